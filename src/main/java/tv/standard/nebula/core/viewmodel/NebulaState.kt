/*
 * Declares an empty marker interface that state types can implement to share one common supertype.
 */
package tv.standard.nebula.core.viewmodel

interface NebulaState
