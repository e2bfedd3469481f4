/*
 * Shows a class's lessons in a RecyclerView and keeps their watch and download state in step with
 * outside events. Each update swaps in a modified copy of the list, finding the lesson by uuid or
 * position, then notifies just the touched row or, for bulk changes, the whole list. Two shared
 * indexes, selectedPosition and currentlyDownloading, start at -1 for none and are read by each
 * view holder when it binds, so a change to either repaints both the old and the new row.
 */
package tv.standard.nebula.classes.classdetail.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.featured.databinding.ItemLessonBinding
import tv.standard.nebula.core.domain.models.Lesson

class ClassLessonsAdapter(
    private val listener: ((lesson: Lesson) -> Unit),
    private val moreClickListener: ((lesson: Lesson) -> Unit),
    private val trackerManager: ExoDownloadTrackerManager
) : RecyclerView.Adapter<ClassLessonsAdapter.ClassLessonViewHolder>() {

    /**
     * Replaced rather than edited in place; each mutator assigns a new list.
     */
    private var items: List<Lesson> = emptyList()
    private var selectedPosition = -1
    private var currentlyDownloading = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassLessonViewHolder {
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder passes its adapter position at click time, so the lesson is read from
        // whatever list is current then.
        return ClassLessonViewHolder(binding, { listener(items[it]) })
    }

    override fun onBindViewHolder(holder: ClassLessonViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<Lesson>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * A position of -1, as indexOfFirst returns when nothing matches, is ignored.
     */
    fun markLessonAsComplete(position: Int) {
        if (position != -1) {
            val updatedList = this.items.toMutableList()
            // A completed lesson counts as watched through its whole duration
            updatedList[position] = items[position].copy(
                progress = items[position].duration,
                completed = true
            )
            this.items = updatedList
            notifyItemChanged(position)
        }
    }

    fun markLessonAsDownloading(lesson: Lesson, progress: Int, isInQueue: Boolean = true) {
        val position = items.indexOfFirst { it.uuid == lesson.uuid }
        // Only a call with isInQueue false moves the active-download marker; both the old and the
        // new row are repainted so that just one shows as active.
        if (!isInQueue && currentlyDownloading != position) {
            notifyItemChanged(currentlyDownloading)
            currentlyDownloading = position
            notifyItemChanged(currentlyDownloading)
        }
        // Progress is written only when the lesson first turns downloading; later calls for the
        // same lesson leave its row as it is.
        if (position != -1 && !items[position].isDownloading) {
            val updatedList = this.items.toMutableList()
            updatedList[position] = items[position].copy(
                isDownloaded = false,
                isDownloading = true,
                downloadProgress = progress
            )
            this.items = updatedList
            notifyItemChanged(position)
        }
    }

    fun markLessonAsDownloaded(lesson: Lesson) {
        val position = items.indexOfFirst { it.uuid == lesson.uuid }
        if (position != -1) {
            val updatedList = this.items.toMutableList()
            updatedList[position] = items[position].copy(
                isDownloading = false,
                isDownloaded = true
            )
            this.items = updatedList
            notifyItemChanged(position)
        }
    }

    fun cancelDownload(lesson: Lesson) {
        val position = items.indexOfFirst { it.uuid == lesson.uuid }
        if (position != -1) {
            val updatedList = this.items.toMutableList()
            updatedList[position] = items[position].copy(
                isDownloading = false,
                isDownloaded = false
            )
            this.items = updatedList
            notifyItemChanged(position)
        }
    }

    /**
     * Only lessons still downloading are reset; finished downloads keep isDownloaded.
     */
    fun cancelAllDownloading() {
        this.items = this.items.map { lesson ->
            if (lesson.isDownloading) {
                lesson.copy(
                    isDownloading = false,
                    isDownloaded = false
                )
            } else {
                lesson
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike cancelAllDownloading, this clears the download state of every lesson, including
     * finished downloads.
     */
    fun removeAllDownloads() {
        val updatedList = this.items.toMutableList()
        for(index in updatedList.indices) {
            updatedList[index] = items[index].copy(
                isDownloading = false,
                isDownloaded = false
            )
        }
        this.items = updatedList
        notifyDataSetChanged()
    }

    fun updateLesson(updatedLesson: Lesson, highlight: Boolean = true) {
        val updatePosition = items.indexOfFirst { existingLesson -> existingLesson.uuid == updatedLesson.uuid }
        if (updatePosition != -1) {
            val updatedList = this.items.toMutableList().also { items ->
                items[updatePosition] = updatedLesson
            }
            this.items = updatedList
            notifyItemChanged(updatePosition)
            // The new row was already notified above and rebinds after this returns, so it sees
            // the new selectedPosition; the old row is notified so it drops its highlight.
            if(highlight) {
                val previousSelectedPosition = selectedPosition
                selectedPosition = updatePosition
                notifyItemChanged(previousSelectedPosition)
            }
        }
    }

    inner class ClassLessonViewHolder(private val binding: ItemLessonBinding, private val clickListener: (position: Int) -> (Unit)) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: Lesson, position: Int) {
            with(binding.lessonLayout) {
                // The row counts as selected when it sits at selectedPosition; the fourth argument
                // is false only for the row at currentlyDownloading.
                renderLesson(lesson, selectedPosition == position, false, currentlyDownloading != position, trackerManager)
                clickListener(clickListener = { clickListener(bindingAdapterPosition) })
                // The more action captures the lesson as bound, while the row click reads
                // bindingAdapterPosition when tapped.
                moreClickListener(clickListener = { moreClickListener(lesson) })
            }
        }
    }
}
