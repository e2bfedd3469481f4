/*
 * Contract to run a sync, optionally forced, and to query sync state.
 */
package tv.standard.nebula.content.common.domain.managers

interface SyncManager {
    suspend fun sync(force: Boolean)
    suspend fun isSynced(): Boolean
    suspend fun isChannelsSynced(): Boolean
}
