/*
 * Supplies the pages of a class-detail ViewPager2, reading each position as a TabType ordinal, so
 * createFragment and getPageTitleId must agree on that mapping. Without resources the page count
 * drops by one, which removes the last tab. refreshLessons finds the live lessons page through the
 * child fragment manager.
 */
package tv.standard.nebula.classes.classdetail.views.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tv.standard.nebula.classes.classdetail.views.fragments.ClassAboutArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassAboutFragment
import tv.standard.nebula.classes.classdetail.views.fragments.ClassLessonsArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassLessonsFragment
import tv.standard.nebula.classes.classdetail.views.fragments.ClassResourcesArgs
import tv.standard.nebula.classes.classdetail.views.fragments.ClassResourcesFragment
import tv.standard.nebula.content.featured.R

class ClassDetailPagerAdapter(
    fragment: Fragment,
    private val classId: String,
    private val resources: String?,
    private val about: String?
) : FragmentStateAdapter(fragment) {

    /**
     * Holds the pages, including those restored after a configuration change.
     */
    private val pageFragmentManager = fragment.childFragmentManager

    // The Resources tab is left out when there are no resources
    override fun getItemCount(): Int =
        if (resources.isNullOrEmpty()) TabType.values().size - 1 else TabType.values().size

    /**
     * Position 0 builds About with the about text, 1 builds Lessons for classId, and 2 builds
     * Resources; each page gets its data only through these args.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (TabType.values()[position]) {
            TabType.Lessons -> ClassLessonsFragment.newInstance(ClassLessonsArgs(classId))
            TabType.About -> ClassAboutFragment.newInstance(ClassAboutArgs(about))
            TabType.Resources -> ClassResourcesFragment.newInstance(ClassResourcesArgs(resources))
        }
        return fragment
    }

    /**
     * Uses the same ordinal mapping as createFragment so each tab label matches its page, e.g.
     * position 1 gives the lessons title.
     */
    @StringRes
    fun getPageTitleId(position: Int) = when (TabType.values()[position]) {
        TabType.About -> R.string.fr_class_detail_about_tab_title
        TabType.Lessons -> R.string.fr_class_detail_lessons_tab_title
        TabType.Resources -> R.string.fr_class_detail_resources_tab_title
    }

    /**
     * Does nothing when no lessons page has been created yet.
     */
    fun refreshLessons() {
        (pageFragmentManager.fragments.filterIsInstance<ClassLessonsFragment>().firstOrNull())?.refreshLessons()
    }

    /**
     * Resources must stay last: getItemCount hides it by cutting the count by one, which only
     * removes the final ordinal.
     */
    enum class TabType {
        About,
        Lessons,
        Resources
    }
}
