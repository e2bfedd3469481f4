/*
 * Fills one inflated layout (a title line, a secondary text line and an image) from one of six
 * content models, with one render method per model. Each method writes the title and secondary
 * text, then loads the model's image through the download extension with the same rounded-corner
 * setting. The episode and podcast methods also change the image's layout params to a square of
 * fixed height and show the secondary line only when it has text. The channel method shows that
 * line only when the genre is not null or empty.
 */
package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.ui.R
import tv.standard.ui.databinding.LayoutClassThumbnailBinding
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.visibilityBoolean

class ClassThumbnailLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the binding's views become children of this layout and
     * no separate root is added.
     */
    private val binding: LayoutClassThumbnailBinding =
        LayoutClassThumbnailBinding.inflate(LayoutInflater.from(context), this)

    fun renderClassThumbnail(nebulaClass: NebulaClass) {
        binding.titleTextView.text = nebulaClass.title
        // The creator is formatted into a string resource rather than shown as-is.
        binding.creatorTextView.text = context.getString(R.string.by_creator_str, nebulaClass.creator)
        binding.classThumbnailImageView.download(
            url = nebulaClass.image,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }

    fun renderLessonThumbnail(lesson: Lesson) {
        binding.titleTextView.text = lesson.title
        // A lesson without a class gives null text, so the line is blank, but its visibility is
        // not changed here.
        binding.creatorTextView.text = lesson.nebulaClass?.title
        binding.classThumbnailImageView.download(
            url = lesson.image,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }

    fun renderVideoThumbnail(videoDetail: VideoDetail) {
        binding.titleTextView.text = videoDetail.title
        binding.creatorTextView.text = videoDetail.channelName
        binding.classThumbnailImageView.download(
            url = videoDetail.thumbnailUrl,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }

    fun renderEpisodeThumbnail(episode: Episode) {
        binding.titleTextView.text = episode.title
        binding.creatorTextView.text = episode.showTitle
        // An empty show title hides the secondary line; the class, lesson and video methods never
        // set its visibility, so they leave it as it was.
        binding.creatorTextView.visibilityBoolean(episode.showTitle.isNotEmpty())
        (binding.classThumbnailImageView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.dimensionRatio = "1:1"
            it.height = resources.getDimensionPixelSize(R.dimen.marginLarge)
        }
        binding.classThumbnailImageView.download(
            url = episode.assets?.thumbImage ?: episode.assets?.regularImage,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }

    fun renderPodcastThumbnail(podcast: Podcast) {
        binding.titleTextView.text = podcast.title
        binding.creatorTextView.text = podcast.channel
        binding.creatorTextView.visibilityBoolean(podcast.channel.isNotEmpty())
        (binding.classThumbnailImageView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.dimensionRatio = "1:1"
            it.height = resources.getDimensionPixelSize(R.dimen.marginLarge)
        }
        // Podcast assets are non-null here, so only the two image fields can fall back.
        binding.classThumbnailImageView.download(
            url = podcast.assets.thumbImage ?: podcast.assets.regularImage,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }

    fun renderChannelThumbnail(channel: Channel) {
        binding.titleTextView.text = channel.title
        binding.creatorTextView.text = channel.genre
        // Genre is nullable, so both a null and an empty genre hide the line.
        binding.creatorTextView.visibilityBoolean(
            !channel.genre.isNullOrEmpty()
        )
        binding.classThumbnailImageView.download(
            url = channel.mobileHero,
            nebulaCornerType = NebulaCornerType.All(8)
        )
    }
}
