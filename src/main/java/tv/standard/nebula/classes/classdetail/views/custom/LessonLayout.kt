/*
 * Renders one lesson row of a class: title, order number, formatted duration, rounded thumbnail, a
 * more button, a completed, current or locked indicator, and a download icon. Callers construct
 * the view, then call renderLesson for each lesson bound to it. That method fills the text and
 * image fields itself and hands the indicator and download icon to two private helpers. Each
 * branch of those helpers sets the visibility of every view it controls, so re-rendering a reused
 * row with other lesson data does not keep the previous lesson's state. Click handling is wired
 * separately through clickListener and moreClickListener.
 */
package tv.standard.nebula.classes.classdetail.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.LayoutLessonBinding
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.formatters.DateAndDurationFormatter

class LessonLayout : ConstraintLayout {

    /**
     * Property initializers run after the superclass constructor, so context is already available
     * when the lesson layout is inflated into this view.
     */
    private var binding = LayoutLessonBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Requires trackerManager; the three flags default to false, which gives a plain, unselected,
     * not-queued row.
     */
    fun renderLesson(
        lesson: Lesson,
        selected: Boolean = false,
        isWatchNext: Boolean = false,
        isInQueue: Boolean = false,
        trackerManager: ExoDownloadTrackerManager,
    ) {
        binding.viewLine.isVisible = !isWatchNext
        binding.lessonNameTextView.text = lesson.title
        binding.lessonNumberTextView.text = lesson.order.toString()
        binding.lessonDurationTextView.text = DateAndDurationFormatter().duration(lesson.duration)
        binding.lessonThumbnailImageView.download(lesson.image, NebulaCornerType.All(8))
        // The more button appears only for entitled lessons outside watch-next mode.
        binding.imgMore.isVisible = isWatchNext.not() && lesson.entitled
        // This always sets a background color, so the watch-next drawable applied further down
        // must come after it or it would be overwritten.
        renderCompletedAndCurrentState(lesson.completed, selected, lesson.entitled)
        // A lesson counts as downloaded only when its own flag and the tracker agree, and the
        // tracker is queried with the merged id built from the lesson and class uuids; for
        // example, isDownloaded true with the tracker not knowing the id gives false, so the icon
        // falls to the downloading or hidden case.
        renderDownloadState(
            lesson.isDownloaded && trackerManager.isDownloadedId(getMergeLessonId(lesson.uuid, lesson.classUuid)),
            lesson.isDownloading,
            isInQueue
        )
        if (isWatchNext) {
            binding.lessonBackgroundLayout.setBackgroundResource(R.drawable.background_watch_next)
        }
    }

    /**
     * Checks run by priority: downloaded beats downloading, and the queue flag matters only while
     * downloading; with all three false the icon is gone and takes no space.
     */
    private fun renderDownloadState(
        isDownloaded: Boolean,
        isDownloading: Boolean,
        isInQueue: Boolean
    ) {
        if (isDownloaded) {
            binding.downloadIconView.isVisible = true
            binding.downloadIconView.markAsDownloaded()
        } else if (isDownloading) {
            binding.downloadIconView.isVisible = true
            if (isInQueue) {
                binding.downloadIconView.markAsQueued()
            } else {
                binding.downloadIconView.markAsDownloading()
            }
        } else {
            binding.downloadIconView.isGone = true
        }
    }

    /**
     * Selected overrides both completion and entitlement, so a selected locked lesson still shows
     * the play icon.
     */
    private fun renderCompletedAndCurrentState(
        complete: Boolean,
        selected: Boolean,
        entitled: Boolean
    ) {

        if (selected) {
            binding.lessonBackgroundLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.lessonSelectedColor
                )
            )

            binding.lessonCompletedImageView.isVisible = true
            // The completed circle background is cleared so the play icon shows on its own; the
            // unselected branch restores it.
            binding.lessonCompletedImageView.background = null
            binding.lessonCompletedImageView.setImageResource(R.drawable.ic_play_black)

            // Invisible rather than gone, so the number keeps its space in the layout.
            binding.lessonNumberTextView.isInvisible = true
            binding.lessonLockedImageView.isGone = true
        } else {
            binding.lessonBackgroundLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.systemFill
                )
            )
            binding.lessonCompletedImageView.background =
                AppCompatResources.getDrawable(
                    binding.lessonCompletedImageView.context,
                    R.drawable.ic_lesson_completed
                )
            binding.lessonCompletedImageView.setImageResource(R.drawable.ic_check)
            // Example: complete true with entitled false falls through to the locked case, since
            // completion is shown only for entitled lessons.
            if (complete && entitled) {
                binding.lessonCompletedImageView.isVisible = true
                binding.lessonNumberTextView.isInvisible = true
                binding.lessonLockedImageView.isGone = true
            } else if (entitled) {
                binding.lessonCompletedImageView.isGone = true
                binding.lessonLockedImageView.isGone = true
                binding.lessonNumberTextView.isVisible = true
            } else {
                binding.lessonCompletedImageView.isGone = true
                binding.lessonNumberTextView.isInvisible = true
                binding.lessonLockedImageView.isVisible = true
            }
        }
    }

    fun clickListener(clickListener: View.OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }

    fun moreClickListener(clickListener: View.OnClickListener) {
        binding.imgMore.setOnClickListener(clickListener)
    }
}
