/*
 * Keeps an ordered list of section adapters, each flagged as shown or hidden, and presents the
 * shown ones as one ConcatAdapter on a RecyclerView. Sections are registered with
 * addSectionAdapter, then renderView builds the concat adapter from every registered section and
 * immediately hides the empty ones. Callers look up a section's index by title or view-all URL
 * fragment and pass it to the insert, update and remove methods, where -1 means not found. Updates
 * with index -1 reach every section, while inserts and removals re-run the empty-list check so
 * sections disappear or reappear as their item counts change.
 */
package tv.standard.nebula.commonUi.adapters

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

class SectionsAdapterManager {
    // Each section adapter paired with whether it is currently shown in the concat adapter
    private val adaptersList = mutableListOf<Pair<Boolean, SectionRecyclerAdapter>>()
    /**
     * Created lazily by getConcatAdapter and dropped by clearAllSectionAdapters, so the next
     * renderView builds a new one from the current list.
     */
    private var concatAdapter: ConcatAdapter? = null

    fun addSectionAdapter(sectionAdapter: SectionRecyclerAdapter) {
        // Hero sections are never registered, so they never appear in the concat adapter and never
        // take up an index.
        if (sectionAdapter.section.type == SectionType.HERO) return
        // The flag starts true only for sections that already have items.
        adaptersList.add(Pair(sectionAdapter.itemsSize > 0, sectionAdapter))
    }
    fun removeSectionAdapter(sectionIndex: Int) {
        if (sectionIndex >= 0 && sectionIndex < adaptersList.size) {
            concatAdapter?.removeAdapter(adaptersList[sectionIndex].second)
            // The entry is kept rather than deleted, so the indices of later sections, as returned
            // by the lookup methods, stay valid; only the flag changes.
            adaptersList[sectionIndex] = adaptersList[sectionIndex].copy(first = false)
        }
    }

    fun clearAllSectionAdapters() {
        // Each adapter is detached before the list is emptied, and the concat adapter is then
        // discarded so no later call reuses it.
        adaptersList.forEach { concatAdapter?.removeAdapter(it.second) }
        adaptersList.clear()
        concatAdapter?.notifyDataSetChanged()
        concatAdapter = null
    }

    fun renderView(recyclerView: RecyclerView) {
        // The first call builds the concat adapter with every registered section, empty ones
        // included, and the refresh below then removes the empty ones.
        recyclerView.adapter = getConcatAdapter()
        refreshAdaptersForEmptyLists()
        getConcatAdapter()?.notifyDataSetChanged()
    }

    private fun getConcatAdapter(): ConcatAdapter? {
        if (concatAdapter == null) {
            concatAdapter = ConcatAdapter()
            // Every entry is added whatever its flag says.
            for (i in adaptersList) {
                concatAdapter?.addAdapter(i.second)
            }
        }
        return concatAdapter
    }

    /**
     * Returns the first exact title match, or -1; the result is an index into adaptersList, not a
     * position in the concat adapter.
     */
    fun getSectionIndexByTitle(title: String): Int {
        adaptersList.forEachIndexed { index, pair ->
            if (pair.second.section.title == title) return index
        }
        return -1
    }

    fun getSectionIndexByViewAllUrl(urlFragment: String): Int {
        // A section with no view-all URL never matches.
        adaptersList.forEachIndexed { index, pair ->
            if (pair.second.section.viewAllUrl?.contains(urlFragment) == true) return index
        }
        return -1
    }

    fun insertVideo(video: VideoDetail, sectionIndex: Int) {
        // After inserting, the refresh shows the section again if it had been hidden for being
        // empty.
        if (sectionIndex != -1) {
            getAdapterAt(sectionIndex)?.insertVideo(video)
            refreshAdaptersForEmptyLists()
        }
    }

    fun updateVideo(video: VideoDetail, sectionIndex: Int = -1) {
        // No refresh follows an update, so the shown and hidden flags stay as they are.
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updateVideo(video) }
        } else {
            getAdapterAt(sectionIndex)?.updateVideo(video)
        }
    }

    fun removeVideo(video: VideoDetail, sectionIndex: Int = -1) {
        // Unlike updateVideo, the default -1 does nothing here; a removal that empties the section
        // hides it through the refresh.
        if (sectionIndex != -1) {
            getAdapterAt(sectionIndex)?.removeVideo(video)
            refreshAdaptersForEmptyLists()
        }
    }

    fun updatePodcastShow(podcast: Podcast, sectionIndex: Int = -1) {
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updatePodcast(podcast) }
        } else {
            getAdapterAt(sectionIndex)?.updatePodcast(podcast)
        }
    }

    fun updateEpisode(episode: Episode, sectionIndex: Int = -1) {
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updateEpisode(episode) }
        } else {
            getAdapterAt(sectionIndex)?.updateEpisode(episode)
        }
    }

    fun updateChannel(channel: Channel, sectionIndex: Int = -1) {
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updateChannel(channel) }
        } else {
            getAdapterAt(sectionIndex)?.updateChannel(channel)
        }
    }

    /**
     * Hides every section with no items and re-adds a hidden, non-empty one after the shown ones
     * before it,
     * keeping the Boolean flag in step with what the concat adapter holds.
     */
    private fun refreshAdaptersForEmptyLists() {
        adaptersList.forEachIndexed { index, pair ->
            if (pair.second.itemsSize == 0) {
                // This runs for every empty section on each call, whether or not it is currently
                // shown.
                getConcatAdapter()?.removeAdapter(pair.second)
                adaptersList[index] = Pair(false, pair.second)
            } else if (!pair.first) {
                // The count of shown sections before it is used as the concat position, so a
                // section reappears in its original order.
                val position = adaptersList.subList(0, index).count { it.first }
                // Example: with flags [true, false, true] and the middle section now holding
                // items, position is 1, so it goes between the other two and its flag becomes
                // true.
                getConcatAdapter()?.addAdapter(position, pair.second)
                adaptersList[index] = Pair(true, pair.second)
            }
        }
    }

    fun getSectionItemCount(sectionIndex: Int): Int {
        // -1 marks an out-of-range index, so callers can tell it apart from an empty section's 0.
        return if (sectionIndex >= 0 && sectionIndex < adaptersList.size) {
            adaptersList[sectionIndex].second.itemsSize
        } else {
            -1
        }
    }

    fun updateLesson(lesson: Lesson, sectionIndex: Int = -1) {
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updateLesson(lesson) }
        } else {
            getAdapterAt(sectionIndex)?.updateLesson(lesson)
        }
    }

    fun removeLesson(lesson: Lesson, sectionIndex: Int = -1) {
        // As with removeVideo, -1 does nothing, and the refresh hides the section if it is now
        // empty.
        if (sectionIndex != -1) {
            getAdapterAt(sectionIndex)?.removeLesson(lesson)
            refreshAdaptersForEmptyLists()
        }
    }

    fun updateNebulaClass(nebulaClass: NebulaClass, sectionIndex: Int = -1) {
        if (sectionIndex == -1) {
            adaptersList.forEach { it.second.updateNebulaClass(nebulaClass) }
        } else {
            getAdapterAt(sectionIndex)?.updateNebulaClass(nebulaClass)
        }
    }

    private fun getAdapterAt(index: Int): SectionRecyclerAdapter? {
        // Out-of-range indices give null, which turns the callers' safe calls into no-ops.
        return if (index >= 0 && index < adaptersList.size) adaptersList[index].second else null
    }
}
