/*
 * Routes each AppNavigation request according to the interfaces the calling activity implements:
 * RootActivity, Navigation, FragmentNavigation, MainActivity, PlayerViewDelegate or
 * DeeplinkListener. Most methods use an `as?` cast and do nothing when the activity does not
 * match. navigateTo is the exception: it throws when no route applies. Lesson, episode and video
 * requests push no fragment; they pass an id, a ContentType and an argument object to the
 * activity's player. The class keeps no state, and its injected constructor takes no dependencies.
 */
package tv.standard.nebula.main.view.managers

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import tv.standard.nebula.app.tools.views.fragments.FeatureFlagsFragment
import tv.standard.nebula.app.tools.views.fragments.InternalToolsFragment
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassDetailFragment
import tv.standard.nebula.classes.home.view.fragments.ClassesArgs
import tv.standard.nebula.classes.home.view.fragments.ClassesFragment
import tv.standard.nebula.classes.lessondetail.views.LessonDetailArgs
import tv.standard.nebula.content.featured.view.fragments.DeeplinkListener
import tv.standard.nebula.content.featured.view.fragments.FeaturedFeedSelectorFragment
import tv.standard.nebula.content.webview.view.fragments.WebViewFragment
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment
import tv.standard.nebula.main.view.activities.MainActivity
import tv.standard.nebula.navigation.Navigation
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailArgs
import tv.standard.nebula.root.RootActivity
import tv.standard.nebula.videos.channel.view.fragments.ChannelFragment
import tv.standard.ui.view.fragments.ContextSheet
import tv.standard.ui.view.navigation.FragmentNavigation
import tv.standard.ui.view.navigation.PlayerViewDelegate

class GlobalAppNavigation @Inject constructor() : AppNavigation {
    override fun navigateTo(fragment: Fragment, from: FragmentActivity, root: Boolean) {
        // A root request made from a RootActivity is handled in place through its own navigateTo
        // with the root flag set. The `is` check has already fixed the type, so the `as?` cast on
        // the next line always succeeds.
        if (root && from is RootActivity) {
            (from as? RootActivity)?.navigateTo(fragment, true)
            return
        }
        // A root request from another activity launches a new RootActivity and returns
        if (root) {
            RootActivity.launch(fragment, from)
            return
        }
        // Navigation is checked before FragmentNavigation, so an activity that implements both
        // always takes this branch. Swapping the two checks would change which container receives
        // the fragment.
        if (from is Navigation) {
            from.navigateTo(fragment)
            return
        }
        if (from is FragmentNavigation) {
            from.navigateToFragment(fragment)
            return
        }
        // Reached for a non-root request when the current activity implements neither
        // interface.
        throw UnsupportedOperationException("navigateTo called from a fragment not into a [Navigation] activity")
    }

    override fun navigateWithDeepLink(from: FragmentActivity, url: String, title: String) {
        (from as? DeeplinkListener)?.onHandleDeeplink(url, title)
    }

    override fun navigateToBrowsePodcasts(from: FragmentActivity) {
        (from as? MainActivity)?.showBrowsePodcastsFragment(false)
    }

    override fun navigateToBrowseVideos(from: FragmentActivity) {
        (from as? MainActivity)?.showBrowseVideosFragment()
    }

    override fun navigateToChannelDetails(
        from: FragmentActivity,
        channelId: String?,
        title: String?,
    ) {
        // A null channelId returns before any fragment is built. Otherwise FragmentNavigation is
        // tried first, then this class's navigateTo, which tries its remaining routes and throws
        // UnsupportedOperationException for a non-root request if none fits.
        val fragment = channelId?.let { ChannelFragment.newInstance(channelId, title) } ?: return
        (from as? FragmentNavigation)?.navigateToFragment(fragment)
            ?: navigateTo(fragment, from = from)
    }

    /**
     * Only the class id reaches the detail fragment's args, not the whole NebulaClass. Activities
     * that are not FragmentNavigation ignore the call.
     */
    override fun navigateToClassDetails(from: FragmentActivity, nebulaClass: NebulaClass) {
        (from as? FragmentNavigation)?.navigateToFragment(
            ClassDetailFragment.newInstance(ClassDetailArgs(nebulaClass.id))
        )
    }

    override fun navigateToClassesTab(from: FragmentActivity) {
        (from as? MainActivity)?.openAllClassesModal()
    }

    override fun navigateToAllClasses(
        from: FragmentActivity,
        classesFilter: ClassesFilter,
        title: String
    ) {
        (from as? FragmentNavigation)?.navigateToFragment(
            ClassesFragment.newInstance(ClassesArgs(classesFilter = classesFilter, title = title))
        )
    }

    /**
     * Takes a Navigation directly, so there is no cast and no silent no-op. The plans screen
     * always opens in SELECT mode with its toolbar shown.
     */
    override fun navigateToPlans(from: Navigation) {
        from.navigateTo(
            PlansFragment.newInstance(PlanArgs(mode = PlanMode.SELECT, showToolbar = true))
        )
    }

    override fun navigateToLessonDetails(
        from: FragmentActivity,
        lesson: Lesson,
        shouldStartFromStart: Boolean
    ) {
        // The args carry the full Lesson as well as its class and lesson ids. The player is keyed
        // by lesson.uuid.
        val args = LessonDetailArgs(
            classId = lesson.classUuid,
            lessonId = lesson.uuid,
            shouldStartFromStart = shouldStartFromStart,
            lesson = lesson
        )
        (from as? PlayerViewDelegate)?.playMedia(lesson.uuid, ContentType.Lesson, args)
    }

    override fun navigateToEpisodeDetails(
        from: FragmentActivity,
        episode: Episode,
        isDownloaded: Boolean
    ) {
        val args = EpisodeDetailArgs(episode = episode, isDownloaded = isDownloaded)
        (from as? PlayerViewDelegate)?.playMedia(episode.id, ContentType.Podcast, args)
    }

    /**
     * The player key comes from possibleDownloadId() rather than a plain id, and the VideoDetail
     * itself is the argument object.
     */
    override fun navigateToVideoDetails(from: FragmentActivity, video: VideoDetail) {
        (from as? PlayerViewDelegate)?.playMedia(
            video.possibleDownloadId(),
            ContentType.Video,
            video
        )
    }

    override fun launchFeaturedHomeScreen(from: FragmentActivity) {
        // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity becomes its
        // only activity and Back cannot return to earlier screens. Android honours CLEAR_TASK only
        // when NEW_TASK is also set.
        val homeIntent = Intent(from, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        from.startActivity(homeIntent)
    }

    /**
     * The order here is the reverse of navigateTo: FragmentNavigation first, Navigation only as
     * the elvis fallback. Each branch builds its own fragment instance.
     */
    override fun showFeaturedFeedSelector(from: FragmentActivity) {
        (from as? FragmentNavigation)?.navigateToFragment(FeaturedFeedSelectorFragment())
            ?: (from as? Navigation)?.navigateTo(FeaturedFeedSelectorFragment())
    }

    override fun showFeatureFlags(from: FragmentActivity) {
        (from as? FragmentNavigation)?.navigateToFragment(FeatureFlagsFragment())
            ?: (from as? Navigation)?.navigateTo(FeatureFlagsFragment())
    }

    override fun showInternalTools(from: FragmentActivity) {
        (from as? FragmentNavigation)?.navigateToFragment(InternalToolsFragment())
            ?: (from as? Navigation)?.navigateTo(InternalToolsFragment())
    }

    /**
     * The web view is shown through the given FragmentManager as a forced full-screen
     * ContextSheet, not through the activity. The inner fragment's arguments carry the url and a
     * full-url flag that is always true.
     */
    override fun showWebView(url: String, fragmentManager: FragmentManager) {
        ContextSheet.makeAndShow(fragmentManager, WebViewFragment::class) {
            this.forceFullscreen = true
            this.contextSheetInnerFragmentArguments = Bundle().apply {
                putString("EXTRA_URL", url)
                putBoolean("EXTRA_FULL_URL", true)
            }
        }
    }
}
