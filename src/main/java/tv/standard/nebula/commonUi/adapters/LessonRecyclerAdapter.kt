/*
 * Shows lessons as RecyclerView cards: one adapter type serves two layouts, a large one and a
 * regular one, chosen once by isLarge. onCreateViewHolder inflates the matching binding, and
 * ViewHolder's init copies its views into shared fields, so bind can fill either layout the same
 * way. bind decides download state by combining the lesson's own flag with lookups in
 * ExoDownloadTrackerManager. The constructor flags decide which download badge and progress views
 * appear, and the callbacks pass click, long-click, delete and cancel events back to the caller.
 */
package tv.standard.nebula.commonUi.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeSlug
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemContentClassBinding
import tv.standard.nebula.content.featured.databinding.ItemContentClassLargeBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.toVisibility
import tv.standard.ui.extensions.visible
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter
import tv.standard.ui.view.custom.DownloadIconView
import tv.standard.ui.view.custom.VideoBadgeView

/**
 * The flags and callbacks are fixed for the adapter's lifetime, because every ViewHolder reads
 * them through the inner-class reference. The callbacks that take a lambda default to no-ops, and
 * the click listeners may be null, so all of them can be left out.
 */
class LessonRecyclerAdapter(
    private val formatter: DateAndDurationFormatter = DateAndDurationFormatter(),
    private val isLarge: Boolean = false,
    private val showLessonCount: Boolean = true,
    private val showDownloadBadge: Boolean = false,
    private val showDownloadProgress: Boolean = false,
    private val onLessonClicked: ItemClickListener<Lesson>? = null,
    private val onLessonLongClicked: ItemClickListener<Lesson>? = null,
    private val onLessonDownloadDeleted: (lesson: Lesson) -> Unit = {},
    private val onLessonDownloadCancelled: (lesson: Lesson) -> Unit = {},
    private val trackerManager: ExoDownloadTrackerManager,
) : BaseRecyclerViewAdapter<LessonRecyclerAdapter.ViewHolder, Lesson>() {

    // Every holder gets the same binding type because isLarge never changes. ViewHolder's init
    // casts on the same flag.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = when {
            isLarge -> ItemContentClassLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> ItemContentClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(binding)
    }

    // bind accepts a nullable Lesson and skips all work for null. A recycled holder given a null
    // item keeps its old content.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Lessons match either by the uuid and classUuid pair or by the slug and classSlug pair. For
    // example, a lesson with the same slug and classSlug but a different uuid still matches.
    // indexOfFirst returns -1 when nothing matches and the first hit when more than one matches.
    override fun indexOf(item: Lesson): Int {
        return itemsList.indexOfFirst {
            (it.uuid == item.uuid && it.classUuid == item.classUuid) || (it.slug == item.slug && it.classSlug == item.classSlug)
        }
    }

    // Inner class so it can read the adapter's flags, formatter, tracker and callbacks.
    inner class ViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var itemBinding: ViewBinding
        lateinit var itemContentTitleTextView: TextView
        lateinit var itemContentSubtitleTextView: TextView
        lateinit var itemContentCategoryTextView: TextView
        lateinit var itemContentBannerImageView: ImageView
        lateinit var itemContentDurationView: VideoBadgeView
        lateinit var lessonProgress: LinearProgressIndicator
        lateinit var downloadIconView: DownloadIconView
        lateinit var frameDownloadProgress: FrameLayout
        lateinit var videoActionsLayout: RelativeLayout
        lateinit var videoDownloadProgressBar: ProgressBar
        lateinit var imgDownloadOrDelete: AppCompatImageView
        lateinit var imgMore: AppCompatImageView
        lateinit var rootItemLayout: ConstraintLayout

        /**
         * Both binding classes expose views with the same names, so they are copied into the
         * lateinit fields here. The cast must follow isLarge exactly as onCreateViewHolder does,
         * or it throws ClassCastException. Every field is set here, before bind can read it.
         */
        init {
            itemBinding = viewBinding
            if (isLarge) {
                (viewBinding as ItemContentClassLargeBinding).apply {
                    this@ViewHolder.itemContentTitleTextView = itemContentTitleTextView
                    this@ViewHolder.itemContentSubtitleTextView = itemContentSubtitleTextView
                    this@ViewHolder.itemContentCategoryTextView = itemContentCategoryTextView
                    this@ViewHolder.itemContentBannerImageView = itemContentBannerImageView
                    this@ViewHolder.itemContentDurationView = itemContentDurationView
                    this@ViewHolder.lessonProgress = lessonProgress
                    this@ViewHolder.downloadIconView = downloadIconView
                    this@ViewHolder.frameDownloadProgress = frameDownloadProgress
                    this@ViewHolder.videoActionsLayout = videoActionsLayout
                    this@ViewHolder.videoDownloadProgressBar = videoDownloadProgressBar
                    this@ViewHolder.imgDownloadOrDelete = imgDownloadOrDelete
                    this@ViewHolder.imgMore = imgMore
                    this@ViewHolder.rootItemLayout = rootItemLayout
                }
            } else {
                (viewBinding as ItemContentClassBinding).apply {
                    this@ViewHolder.itemContentTitleTextView = itemContentTitleTextView
                    this@ViewHolder.itemContentSubtitleTextView = itemContentSubtitleTextView
                    this@ViewHolder.itemContentCategoryTextView = itemContentCategoryTextView
                    this@ViewHolder.itemContentBannerImageView = itemContentBannerImageView
                    this@ViewHolder.itemContentDurationView = itemContentDurationView
                    this@ViewHolder.lessonProgress = lessonProgress
                    this@ViewHolder.downloadIconView = downloadIconView
                    this@ViewHolder.frameDownloadProgress = frameDownloadProgress
                    this@ViewHolder.videoActionsLayout = videoActionsLayout
                    this@ViewHolder.videoDownloadProgressBar = videoDownloadProgressBar
                    this@ViewHolder.imgDownloadOrDelete = imgDownloadOrDelete
                    this@ViewHolder.imgMore = imgMore
                    this@ViewHolder.rootItemLayout = rootItemLayout
                }
            }
        }

        fun bind(item: Lesson?) {
            item?.let { lesson ->
                itemContentTitleTextView.text = lesson.nebulaClass?.title

                // getQuantityText picks the plural form for the class's lesson count, using 0 when
                // nebulaClass is null. The raw count is also passed to the format string, and it
                // can be null there.
                if (showLessonCount) {
                    val lessonCountResId = itemBinding.root.context.resources.getQuantityText(
                        R.plurals.lessons_string,
                        lesson.nebulaClass?.lessonCount ?: 0
                    )
                    itemContentSubtitleTextView.text = itemBinding.root.context.getString(
                        R.string.by_creator_lessons_count_str,
                        lesson.nebulaClass?.creator,
                        lesson.nebulaClass?.lessonCount,
                        lessonCountResId
                    )
                } else {
                    itemContentSubtitleTextView.text = itemBinding.root.context.getString(
                        R.string.by_creator_str,
                        lesson.nebulaClass?.creator,
                    )
                }

                // Builds the category line from the lesson's order, turned into a string first,
                // and its title.
                itemContentCategoryTextView.text = itemBinding.root.context.getString(
                    R.string.number_title_str,
                    lesson.order.toString(),
                    lesson.title
                )

                // Loads the lesson image with no rounded corners. The three false flags turn off
                // the badge's extra options, so only the duration text is set.
                itemContentBannerImageView.download(lesson.image, NebulaCornerType.None)
                itemContentDurationView.setupDurationBadge(
                    formatter.duration(lesson.duration),
                    false,
                    false,
                    false,
                )
                // The indicator is shown again on each bind, and the value is a whole percentage.
                // For example, progress 30 and duration 120 give 30 * 100 / 120 = 25. Float
                // division means a duration of 0 with progress 0 gives NaN, and toInt turns NaN
                // into 0.
                lessonProgress.visibility = View.VISIBLE
                lessonProgress.setProgressCompat(
                    (lesson.progress * 100f / lesson.duration).toInt(), false
                )

                // A lesson counts as downloaded only if the tracker knows it by id or by slug
                val isDownloaded = lesson.isDownloaded == true && (
                        trackerManager.isDownloadedId(
                            getMergeLessonId(
                                lesson.uuid,
                                lesson.classUuid
                            )
                        ) || trackerManager.isDownloadedId(
                            getMergeSlug(
                                lesson.slug,
                                lesson.classSlug
                            )
                        ))

                // The badge shows when the lesson is downloaded or downloading, and downloaded
                // wins when both hold. If neither holds, the badge is hidden without its icon
                // state being changed.
                if (showDownloadBadge) {
                    downloadIconView.visibility = (lesson.isDownloading || isDownloaded).toVisibility()
                    if (isDownloaded) {
                        downloadIconView.markAsDownloaded()
                    } else if (lesson.isDownloading) {
                        downloadIconView.markAsDownloading()
                    }
                }
                // This part has three states: downloaded, downloading, and not downloaded. Holders
                // are recycled, so each branch sets the icon, its tint and its listener again
                // rather than trusting what an earlier lesson left behind.
                if (showDownloadProgress) {
                    frameDownloadProgress.visible()
                    // The actions layout, which holds the cancel area and the progress bar, is
                    // visible only while a download runs.
                    videoActionsLayout.visibility = lesson.isDownloading.toVisibility()
                    if (isDownloaded) {
                        imgDownloadOrDelete.visible()
                        imgDownloadOrDelete.setImageResource(R.drawable.ic_download_delete)
                        // Clears the blue tint that the not-downloaded branch may have left on
                        // this recycled view, so the delete drawable shows its own colors.
                        ImageViewCompat.setImageTintList(imgDownloadOrDelete, null)
                        imgDownloadOrDelete.setOnClickListener {
                            onLessonDownloadDeleted.invoke(lesson)
                        }
                    } else if (lesson.isDownloading) {
                        // The download/delete icon is hidden while the download runs, so only the
                        // progress bar and cancel area respond.
                        imgDownloadOrDelete.gone()
                        videoDownloadProgressBar.setProgress(lesson.downloadProgress)
                        // A tap anywhere on the visible actions layout cancels the download for
                        // this lesson.
                        videoActionsLayout.setOnClickListener {
                            onLessonDownloadCancelled.invoke(lesson)
                        }
                    } else {
                        imgDownloadOrDelete.visible()
                        // Removes any delete listener left from a downloaded lesson, so tapping
                        // the gray download icon does nothing here.
                        imgDownloadOrDelete.setOnClickListener(null)
                        imgDownloadOrDelete.setImageResource(R.drawable.ic_download_gray)
                        ImageViewCompat.setImageTintList(
                            imgDownloadOrDelete,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    imgDownloadOrDelete.context,
                                    R.color.nebulaBlue
                                )
                            )
                        )
                    }
                }
                // The more-options button is hidden for every lesson in this adapter.
                imgMore.gone()
                // The accessibility description is built from the lesson title and the class
                // creator.
                itemBinding.root.contentDescription =
                    itemBinding.root.context.getString(
                        R.string.featured_videos_tile_description,
                        lesson.title,
                        lesson.nebulaClass?.creator,
                        ""
                    )

                // A normal tap is taken on rootItemLayout, while the long press below is set on
                // the binding root.
                rootItemLayout.setOnClickListener {
                    onLessonClicked?.onItemClick(lesson)
                }

                // Returns true even when no long-click listener was given. This marks the long
                // press as consumed.
                itemBinding.root.setOnLongClickListener {
                    onLessonLongClicked?.onItemClick(lesson)
                    true
                }
            }
        }
    }
}
