/*
 * Declares an empty class that has no members, state or behavior.
 */
package tv.nebula.player.lib.service

class TrackSelectionManagerKt
