/*
 * Refreshes notification channel IDs, channels and categories in the background for subscribed
 * users, at most once every twelve hours unless forced. sync checks the subscription, then the
 * throttle and connectivity. When skipped, it marks both flags done at once; otherwise it clears
 * them, launches four sibling coroutines on the IO dispatcher and sets both flags again when the
 * parent job completes. Callers poll isSynced and isChannelsSynced to learn when the work has
 * finished.
 */
package tv.standard.nebula.content.common.data.managers

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.content.common.domain.managers.SyncManager
import tv.standard.nebula.content.common.domain.repositories.ContentRepository
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager

class DataSyncManager(
    private val networkManager: NetworkManager,
    private val authManager: AuthManager,
    private val preferencesManager: PreferenceManager,
    private val categoryRepository: CategoryRepository,
    private val contentRepository: ContentRepository,
    private val channelNotificationManager: ChannelNotificationManager,
) : SyncManager {

    companion object {
        private const val TAG = "DataSyncManager"
        private const val PREF_LAST_SYNC = "PREF_LAST_SYNC"
    }

    /**
     * Both flags start false and stay false for users who are not subscribed, because sync returns
     * before touching them; after that they are false only while launched work runs.
     */
    private var didSynced: Boolean = false
    private var didChannelsSynced: Boolean = false

    override suspend fun isSynced(): Boolean {
        return didSynced
    }

    override suspend fun isChannelsSynced(): Boolean {
        return didChannelsSynced
    }

    override suspend fun sync(force: Boolean) {
        // A null user counts as not subscribed, so the flags are left unchanged.
        if (authManager.currentUser()?.isSubscribed != true) return

        // Being offline or throttled still reports synced, so callers waiting on the flags are
        // released.
        if (!shouldSync(force) || !networkManager.hasInternetConnection()) {
            Log.d(TAG, "Sync not needed")
            didSync()
            didChannelsSync()
            return
        }

        didSynced = false
        didChannelsSynced = false
        val start = System.currentTimeMillis()
        // The scope belongs to no lifecycle, and sync returns without awaiting it. The parent job
        // completes only after all four children finish. The timestamp write runs alongside the
        // fetches whatever their outcome, so failed fetches still restart the twelve-hour window.
        CoroutineScope(Dispatchers.IO).launch {
            launch { makeSyncPushOperation() }
            launch { makeSyncChannelsOperation() }
            launch { makeSyncCategoriesOperation() }
            launch { makeUpdateLastSyncOperation() }
        }.invokeOnCompletion {
            didChannelsSync()
            didSync()
            println("debug: Entire channels sync took: ${System.currentTimeMillis() - start}")
        }
    }

    private fun didSync() {
        didSynced = true
    }

    private fun didChannelsSync() {
        didChannelsSynced = true
    }

    private fun makeUpdateLastSyncOperation() {
        updateLastSync()
    }

    private suspend fun makeSyncPushOperation() {
        // Catching here keeps one failing fetch from cancelling the parent job and its siblings.
        try {
            channelNotificationManager.fetchServerNotifyingChannelIDs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun makeSyncCategoriesOperation() {
        try {
            categoryRepository.syncAllCategories()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun makeSyncChannelsOperation() {
        try {
            contentRepository.syncChannels()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun lastSync(): Long {
        return preferencesManager.getLong(PREF_LAST_SYNC)
    }

    private fun updateLastSync() {
        preferencesManager.save(System.currentTimeMillis(), PREF_LAST_SYNC)
    }

    // Syncs when forced or when the last sync is older than 12 hours.
    private fun shouldSync(force: Boolean): Boolean {
        if (force) return true
        println("debug: last time interval ${timeIntervalSince(lastSync())}")
        // 12 * 60 * 60 * 1000 is 43,200,000 ms. With the last sync 10 hours ago, 36,000,000 is not
        // greater, so this returns false.
        if (timeIntervalSince(lastSync()) > 12 * 60 * 60 * 1000L) {
            return true
        } else println("debug: Force sync not needed yet")
        return false
    }

    // Milliseconds elapsed since the given timestamp.
    private fun timeIntervalSince(lastSync: Long): Long {
        return System.currentTimeMillis() - lastSync
    }
}
