/*
 * Builds a grid of rows times columns image cells, each given a starting background color by index
 * and its own main-thread Handler runnable that fades the background to another palette color
 * every 1200 ms and re-posts itself. loadImages downloads the first URLs into the cells, cancels
 * those color runnables and starts a chain of replacements: every 2000 ms one random cell loads
 * one random URL from a shrinking copy of the list, which restarts from the full list once it is
 * empty. resetContent rebuilds the cells and color runnables, and onDetachedFromWindow cancels
 * pending posts. After two loads, both loadImages and resetContent return without doing anything.
 */
package tv.standard.ui.view.custom

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlin.random.Random
import tv.standard.ui.R
import tv.standard.ui.databinding.LayoutLandingImagesGridViewBinding
import tv.standard.ui.extensions.download

private const val TIME_TO_CHANGE_COLOR = 1200L
private const val TIME_TO_CHANGE_AVATAR = 2000L
private const val CHANGE_COLOR_ANIMATION = 200L
private const val MAX_VALUE_TO_ADD = 5
private const val PAIR_POSITION = 2
private const val NOUN_POSITION = 3

/**
 * The grid class that changes the avatars and colors from the Landing screen
 */
class LandingImagesGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : GridLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutLandingImagesGridViewBinding =
        LayoutLandingImagesGridViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val columns: Int
    private val rows: Int
    private var imageSize: Int
    private var loadCount = 0
    private val animations = mutableListOf<Pair<Handler, Runnable>>()
    /**
     * Holds the Handler of each pending replacement step; a step removes its own Handler when it
     * runs.
     */
    private val replacementThreads = mutableListOf<Handler>()
    private lateinit var sources: List<String>
    private val evaluator = ArgbEvaluator()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LandingImagesGridView, defStyleAttr, defStyleRes)

        columns = typedArray.getInt(R.styleable.LandingImagesGridView_columnsToShow, 1)
        rows = typedArray.getInt(R.styleable.LandingImagesGridView_rowsToShow, 1)

        typedArray.recycle()

        // One cell's width in pixels, e.g. a 1080 px wide screen with 3 columns gives 360.
        // columnsToShow must be at least 1, or this divides by zero.
        imageSize = Resources.getSystem().displayMetrics.widthPixels / columns
        setupView()
    }

    private fun setupView() {
        binding.imagesGridLayout.columnCount = columns
        binding.imagesGridLayout.rowCount = rows
        repeat(columns * rows) { index ->
            binding.imagesGridLayout.addView(
                GridViewItem(context).apply {
                    id = index
                    // Every column has weight 1 and every row weight 0.7, so the cells share the
                    // space evenly.
                    layoutParams = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 0.7f))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundResource(pickColor(index))
                })
            addAnimation(index)
        }
    }

    /**
     * Runnables are looked up by position in animations, so cells must be added in index order
     * starting at 0, as setupView does.
     */
    private fun addAnimation(position: Int) {
        val runnable = Runnable {
            // The current color is read back as a ColorDrawable, which holds because backgrounds
            // come from color resources and the animator sets backgroundColor. The target adds 1
            // to 4 to the position, e.g. cell 4 plus 1 is 5, which pickColor maps to the third
            // color.
            ObjectAnimator.ofObject(
                binding.imagesGridLayout.getChildAt(position),
                "backgroundColor",
                evaluator,
                (binding.imagesGridLayout.getChildAt(position).background as ColorDrawable).color,
                ContextCompat.getColor(context, pickColor(position + Random.nextInt(1, MAX_VALUE_TO_ADD)))
            ).apply {
                duration = TIME_TO_CHANGE_COLOR
                startDelay = CHANGE_COLOR_ANIMATION
                start()
            }
            startAnimationDelay(position)
        }
        animations.add(Pair(Handler(Looper.getMainLooper()), runnable))
        startAnimationDelay(position)
    }

    private fun startAnimationDelay(position: Int) {
        animations[position].first.postDelayed(animations[position].second, TIME_TO_CHANGE_COLOR)
    }

    private fun removeAnimations() {
        animations.forEach {
            it.first.removeCallbacks(it.second)
        }
    }

    /**
     * Even positions get the first color, odd multiples of 3 the second, and the rest the third:
     * 0, 2 and 6 give the first, 3 and 9 the second, 1, 5 and 7 the third.
     */
    private fun pickColor(position: Int): Int {
        return when {
            position % PAIR_POSITION == 0 -> R.color.systemBackground
            position % NOUN_POSITION == 0 -> R.color.systemFill
            else -> R.color.systemGroupedBackgroundTo
        }
    }

    fun loadImages(imageSource: List<String>) {
        if (loadCount >= 2) return
        sources = imageSource
        (try {
            imageSource.subList(0, columns * rows)
        } catch (exception: IndexOutOfBoundsException) {
            sources.subList(0, sources.size)
        }).forEachIndexed { index, line ->
            showImage(index, line)
        }
        removeAnimations()
        startReplacements(imageSource)
        loadCount++
    }

    private fun startReplacements(imageSource: List<String>) {
        if (imageSource.isEmpty()) return
        // Both upper bounds are exclusive; in a 3x4 grid, cells 0 to 11 can be picked.
        val positionToChange = Random.nextInt(0, columns * rows)
        // Index into the list passed in, which is also the list the working copy below is taken
        // from.
        val imageToChange = Random.nextInt(0, imageSource.size)
        // Working copy: each step removes the URL it used, so no URL repeats until all have been
        // shown. The chain then restarts from the field sources, the list from the last
        // loadImages.
        val sources = imageSource.toMutableList()
        // A missing child or one that is not an ImageView ends the chain with nothing posted.
        val view = binding.imagesGridLayout.getChildAt(positionToChange)
        (view as? ImageView)?.let { imageItem ->
            replacementThreads.add(Handler(Looper.getMainLooper()).also {
                it.postDelayed({
                    replacementThreads.remove(it)
                    try {
                        imageItem.download(sources[imageToChange], imageSize = imageSize)
                        sources.removeAt(imageToChange)
                        if (sources.isEmpty()) startReplacements(this.sources)
                        else startReplacements(sources.toList())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }, TIME_TO_CHANGE_AVATAR)
            })
        }
    }

    private fun stopReplacements() {
        replacementThreads.forEach { thread ->
            thread.removeCallbacksAndMessages(null)
        }
    }

    private fun showImage(position: Int, source: String) {
        (binding.imagesGridLayout.getChildAt(position) as ImageView).download(source, imageSize = imageSize)
    }

    fun resetContent() {
        if (loadCount >= 2) return
        stopReplacements()
        removeAnimations()
        // The list is emptied before setupView so that positions again match the indices of the
        // new runnables.
        animations.clear()
        binding.imagesGridLayout.removeAllViews()
        setupView()
    }

    override fun onDetachedFromWindow() {
        // Pending runnables are posted to the main looper, so without this they would keep running
        // against the detached view.
        removeAnimations()
        stopReplacements()
        super.onDetachedFromWindow()
    }
}
