/*
 * Hosts QueueListViewFragment under a toolbar and keeps an empty-queue message in step with the
 * receiver's queue. onAttach gets the shared CastContext, registers a session listener and, if a
 * connected session exists, a media client callback; onDetach removes both. The session listener
 * replaces the remoteMediaClient reference as sessions start, resume, suspend or end, moving the
 * callback registration with it. Status updates from that callback hide or show the empty text.
 * The toolbar menu carries the cast route button and a clear-queue action.
 */
package tv.standard.nebula.cast.view.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteActionProvider

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import dagger.hilt.android.AndroidEntryPoint

import tv.nebula.cast.view.custom.NebulaMediaRouteDialogFactory
import tv.standard.nebula.R
import tv.standard.nebula.content.cast.QueueDataProvider
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.databinding.ActivityQueueListViewBinding
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 *  Hosts the [QueueListViewFragment]
 */
@AndroidEntryPoint
class QueueListViewHostFragment :
    Hilt_QueueListViewHostFragment(R.layout.activity_queue_list_view),
    FragmentDynamicNavigation {

    /**
     * View binding for activity_queue_list_view; the toolbar and the empty text are reached
     * through it.
     */
    private val binding by FragmentViewBindingDelegate(ActivityQueueListViewBinding::class.java, this)

    override fun getTitle() = StringUtils.getString(R.string.title_activity_queue)

    /**
     * All four flags return false, so the host navigation shows none of these elements on this
     * screen.
     */
    override fun showToolbar() = false
    override fun showBottomNavigation() = false
    override fun showTitle() = false
    override fun showSearchIcon() = false

    /**
     * Set in onAttach and used by getRemoteMediaClient and onDetach; null before attach.
     */
    private var castContext: CastContext? = null
    /**
     * Client of the connected session, or null; the callback is unregistered from it before it is
     * replaced or cleared.
     */
    private var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Single instances, so the object unregistered is always the one that was registered.
     */
    private val mRemoteMediaClientCallback = MyRemoteMediaClientCallback()
    private val sessionManagerListener = MySessionManagerListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tablets get an unspecified orientation; on other devices the activity's setting is left
        // alone.
        if (resources.getBoolean(R.bool.isTablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // The tag check keeps a recreated view from adding a second list fragment while the child
        // fragment manager still holds one.
        if (childFragmentManager.findFragmentByTag(QueueListViewFragment::class.java.name) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.queueContainer, QueueListViewFragment(), QueueListViewFragment::class.java.name)
                .commit()
        }

        setupActionBar()

        // castContext is assigned in onAttach. Here the empty text is only hidden when the queue
        // has items. It is never shown here.
        val mediaQueueItems = remoteMediaClient?.mediaStatus?.queueItems
        // isNullOrEmpty covers a null client, a null status and an empty list alike.
        if (!mediaQueueItems.isNullOrEmpty()) {
            binding.queueEmptyTextView.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        castContext = CastContext.getSharedInstance(context)
        // The listener receives events for CastSession only.
        castContext?.sessionManager?.addSessionManagerListener(
            sessionManagerListener,
            CastSession::class.java,
        )
        // An existing client is kept; a lookup happens only when none is held.
        if (remoteMediaClient == null) remoteMediaClient = getRemoteMediaClient()
        remoteMediaClient?.let { remoteMediaClient ->
            remoteMediaClient.registerCallback(mRemoteMediaClientCallback)
        }
    }

    override fun onDetach() {
        // Undoes both registrations made in onAttach.
        remoteMediaClient?.unregisterCallback(mRemoteMediaClientCallback)
        castContext?.sessionManager?.removeSessionManagerListener(
            sessionManagerListener,
            CastSession::class.java,
        )
        super.onDetach()
    }

    private fun getRemoteMediaClient(): RemoteMediaClient? {
        // Unlike the list fragment's version, this uses the castContext from onAttach.
        val castSession = castContext?.sessionManager?.currentCastSession
        return if (castSession != null && castSession.isConnected) {
            castSession.remoteMediaClient
        } else {
            null
        }
    }

    private fun setupActionBar() {
        binding.queueToolbar.inflateMenu(R.menu.activity_queue_list_view)
        // Places the cast button in the actionCast item; its dialogs then come from
        // NebulaMediaRouteDialogFactory instead of the default factory.
        val mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
            requireActivity().applicationContext,
            binding.queueToolbar.menu,
            R.id.actionCast,
        )

        (MenuItemCompat.getActionProvider(mediaRouteMenuItem) as MediaRouteActionProvider?)?.dialogFactory =
            NebulaMediaRouteDialogFactory()

        binding.queueToolbar.apply {
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.actionClearQueue -> {
                        val context = requireActivity().applicationContext
                        // The empty text is shown at once rather than waiting for the next status
                        // update.
                        QueueDataProvider.getInstance(context).removeAll()
                        binding.queueEmptyTextView.isVisible = true
                    }
                    // The home item and the navigation icon both lead to the activity's back
                    // handling.
                    android.R.id.home -> activity?.onBackPressed()
                }
                // Returning true marks every menu click as handled, including ids that match no
                // branch.
                true
            }
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private inner class MySessionManagerListener : SessionManagerListener<CastSession> {
        /**
         * With the session gone there is no queue, so the client is dropped and the empty text
         * shown.
         */
        override fun onSessionEnded(session: CastSession, error: Int) {
            if (remoteMediaClient != null) {
                remoteMediaClient?.unregisterCallback(mRemoteMediaClientCallback)
            }
            remoteMediaClient = null
            binding.queueEmptyTextView.isVisible = true
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            // A fresh lookup, registered only if the session is connected.
            remoteMediaClient = getRemoteMediaClient()
            if (remoteMediaClient != null) {
                remoteMediaClient?.registerCallback(mRemoteMediaClientCallback)
            }
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            // Same as on resume: look up the new client and register the callback if one is found.
            remoteMediaClient = getRemoteMediaClient()
            if (remoteMediaClient != null) {
                remoteMediaClient?.registerCallback(mRemoteMediaClientCallback)
            }
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            // The client is dropped but the empty text is left unchanged, unlike onSessionEnded.
            if (remoteMediaClient != null) {
                remoteMediaClient?.unregisterCallback(mRemoteMediaClientCallback)
            }
            remoteMediaClient = null
        }

        override fun onSessionEnding(session: CastSession) {
            // nothing to do
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            // nothing to do
        }

        override fun onSessionStarting(session: CastSession) {
            // nothing to do
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            // nothing to do
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            // nothing to do
        }
    }

    private inner class MyRemoteMediaClientCallback : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            // Both status callbacks run the same visibility check.
            updateMediaQueue()
        }

        override fun onQueueStatusUpdated() {
            updateMediaQueue()
        }

        private fun updateMediaQueue() {
            // Example: a queue of 3 items hides the text; an empty list, no status or no client
            // shows it.
            val mediaQueueItems = remoteMediaClient?.mediaStatus?.queueItems
            if (mediaQueueItems.isNullOrEmpty()) {
                binding.queueEmptyTextView.isVisible = true
            } else {
                binding.queueEmptyTextView.visibility = View.GONE
            }
        }
    }
}
