/*
 * Declares the navigation actions screens call to open other screens, dialogs and tools; how each
 * is shown is left to the implementation. All but two methods take the FragmentActivity to
 * navigate from: navigateToPlans takes a Navigation and showWebView a FragmentManager.
 */
package tv.standard.nebula.core.domain.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.navigation.Navigation
import tv.standard.nebula.podcasts.content.domain.models.Episode

/**
 * App-wide navigation to screens of every area.
 */
interface AppNavigation {
    /**
     * root defaults to false; the podcasts search tab opens a podcast's page with that default.
     */
    fun navigateTo(fragment: Fragment, from: FragmentActivity, root: Boolean = false)
    fun navigateWithDeepLink(from: FragmentActivity, url: String, title: String)
    fun navigateToBrowsePodcasts(from: FragmentActivity)
    fun navigateToBrowseVideos(from: FragmentActivity)
    /**
     * channelId may be null, and title defaults to null.
     */
    fun navigateToChannelDetails(from: FragmentActivity, channelId: String?, title: String? = null)
    fun navigateToClassDetails(from: FragmentActivity, nebulaClass: NebulaClass)
    fun navigateToClassesTab(from: FragmentActivity)
    fun navigateToAllClasses(from: FragmentActivity, classesFilter: ClassesFilter, title: String)
    fun navigateToPlans(from: Navigation)
    fun navigateToLessonDetails(from: FragmentActivity, lesson: Lesson, shouldStartFromStart: Boolean = false)
    /**
     * isDownloaded defaults to false, the value the podcasts search tab relies on.
     */
    fun navigateToEpisodeDetails(from: FragmentActivity, episode: Episode, isDownloaded: Boolean = false)
    fun navigateToVideoDetails(from: FragmentActivity, video: VideoDetail)
    fun launchFeaturedHomeScreen(from: FragmentActivity)
    fun showFeaturedFeedSelector(from: FragmentActivity)
    fun showFeatureFlags(from: FragmentActivity)
    fun showInternalTools(from: FragmentActivity)
    fun showWebView(url: String, fragmentManager: FragmentManager)
}
