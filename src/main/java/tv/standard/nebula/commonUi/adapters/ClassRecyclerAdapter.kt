/*
 * Displays NebulaClass items in a RecyclerView in one of two layouts chosen by isLarge.
 * onCreateViewHolder inflates the large or regular binding, and ViewHolder's init casts the
 * binding by the same flag and copies its same-named views into shared fields, so bind can fill
 * either layout the same way. bind sets the title, a creator-and-lesson-count subtitle, category,
 * banner, duration badge with progress, saved marker, spoken description and click handlers.
 * Clicks and long presses hand the bound class to the optional listeners passed to the
 * constructor.
 */
package tv.standard.nebula.commonUi.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemContentClassBinding
import tv.standard.nebula.content.featured.databinding.ItemContentClassLargeBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.extensions.isWhatPercentOf
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter
import tv.standard.ui.view.custom.VideoBadgeView

@Suppress("LongParameterList")
class ClassRecyclerAdapter(
    private val formatter: DateAndDurationFormatter = DateAndDurationFormatter(),
    private val isLarge: Boolean = false,
    private val onClassClicked: ItemClickListener<NebulaClass>? = null,
    private val onClassMoreOptionsClicked: ItemClickListener<NebulaClass>? = null
) : BaseRecyclerViewAdapter<ClassRecyclerAdapter.ViewHolder, NebulaClass>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // isLarge is fixed for the adapter's lifetime, so every holder of one adapter uses the
        // same layout, and the cast in ViewHolder's init depends on this choice.
        val itemBinding = if (isLarge) {
            ItemContentClassLargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            ItemContentClassBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Matches by id rather than equality, so an updated copy of a class still finds its row;
     * indexOfFirst gives -1 when no item has that id.
     */
    override fun indexOf(item: NebulaClass): Int =
        itemsList.indexOfFirst { it.id == item.id }

    /**
     * The fields are lateinit because init fills them from whichever binding type was inflated;
     * both branches assign every one of them, so they are all set before bind runs.
     */
    inner class ViewHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        lateinit var itemBinding: ViewBinding
        lateinit var itemContentTitleTextView: TextView
        lateinit var itemContentSubtitleTextView: TextView
        lateinit var itemContentCategoryTextView: TextView
        lateinit var itemContentBannerImageView: ImageView
        lateinit var itemContentDurationView: VideoBadgeView
        lateinit var imgMore: AppCompatImageView
        lateinit var imgSaved: ImageView
        lateinit var rootItemLayout: ConstraintLayout

        init {
            itemBinding = viewBinding
            // The cast must match the type inflated in onCreateViewHolder, which uses the same
            // isLarge flag; a mismatch would throw ClassCastException.
            if (!isLarge) {
                (viewBinding as ItemContentClassBinding).apply {
                    this@ViewHolder.itemContentTitleTextView = this.itemContentTitleTextView
                    this@ViewHolder.itemContentSubtitleTextView = this.itemContentSubtitleTextView
                    this@ViewHolder.itemContentCategoryTextView = this.itemContentCategoryTextView
                    this@ViewHolder.itemContentBannerImageView = this.itemContentBannerImageView
                    this@ViewHolder.itemContentDurationView = this.itemContentDurationView
                    this@ViewHolder.imgMore = this.imgMore
                    this@ViewHolder.imgSaved = this.imgSaved
                    this@ViewHolder.rootItemLayout = this.rootItemLayout
                }
            } else {
                (viewBinding as ItemContentClassLargeBinding).apply {
                    this@ViewHolder.itemContentTitleTextView = this.itemContentTitleTextView
                    this@ViewHolder.itemContentSubtitleTextView = this.itemContentSubtitleTextView
                    this@ViewHolder.itemContentCategoryTextView = this.itemContentCategoryTextView
                    this@ViewHolder.itemContentBannerImageView = this.itemContentBannerImageView
                    this@ViewHolder.itemContentDurationView = this.itemContentDurationView
                    this@ViewHolder.imgMore = this.imgMore
                    this@ViewHolder.imgSaved = this.imgSaved
                    this@ViewHolder.rootItemLayout = this.rootItemLayout
                }
            }
        }

        /**
         * A null item leaves the views as they were.
         */
        fun bind(item: NebulaClass?) {
            item?.apply {
                itemContentTitleTextView.text = item.title
                // A null lessonCount is treated as 0 only for choosing the plural form (for
                // example, 1 picks the singular word under English rules), while the raw count is
                // what goes into the subtitle's format arguments.
                val quantityText: CharSequence =
                    itemBinding.root.context.resources.getQuantityText(
                        R.plurals.lessons_string,
                        item.lessonCount ?: 0
                    )
                itemContentSubtitleTextView.text = itemBinding.root.context.resources.getString(
                    R.string.by_creator_lessons_count_str,
                    item.creator,
                    item.lessonCount,
                    quantityText
                )
                itemContentCategoryTextView.text = item.genreCategoryTitle
                itemContentBannerImageView.download(
                    item.image,
                    NebulaCornerType.All(8)
                )
                itemContentDurationView.setupDurationBadge(
                    formatter.classDuration(item.duration),
                    false,
                    false,
                    false
                )
                // Progress is shown as the share of the class duration already watched, computed
                // with isWhatPercentOf, together with the completed flag.
                itemContentDurationView.showClassProgress()
                itemContentDurationView.updateClassProgress(item.progress.isWhatPercentOf(item.duration), item.completed)
                imgSaved.visibilityBoolean(item.following)
                // The spoken description joins title, creator and lesson count, with the count
                // turned into text.
                itemBinding.root.contentDescription = itemBinding.root.context.getString(
                    R.string.featured_videos_tile_description,
                    item.title,
                    item.creator,
                    item.lessonCount?.toString()
                )
                // The long press and the more icon both go to onClassMoreOptionsClicked; returning
                // true consumes the long press so no ordinary click follows.
                itemBinding.root.setOnLongClickListener {
                    onClassMoreOptionsClicked?.onItemClick(item)
                    return@setOnLongClickListener true
                }
                imgMore.setOnClickListener {
                    onClassMoreOptionsClicked?.onItemClick(item)
                }
                // A click handler is attached only when a click listener was supplied; each bind
                // replaces it with one that captures the current item.
                onClassClicked?.let { retryOnClick ->
                    rootItemLayout.setOnClickListener {
                        retryOnClick.onItemClick(item)
                    }
                }
            }
        }
    }
}
