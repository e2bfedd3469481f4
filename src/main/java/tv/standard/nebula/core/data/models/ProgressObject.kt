/*
 * Holds a progress value together with its completion flag and update time.
 */
package tv.standard.nebula.core.data.models

data class ProgressObject(val completed: Boolean, val updatedAt: String, val value: Double)
