package tv.nebula.player.view.custom.doubletap

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import tv.nebula.player.databinding.YtSecondsViewBinding

/**
 * The three triangles and the "N seconds" text of the double-tap overlay. While started, the
 * triangles light up one after another in a loop; for a rewind they point the other way.
 */
class SecondsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = YtSecondsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A whole cycle of the triangle animation; each of its five steps takes a fifth.
     */
    var cycleDuration: Long = 750L
        set(value) {
            field = value
            steps.forEach { it.duration = value / 5 }
        }

    var seconds: Int = 0
        set(value) {
            field = value
            binding.tvSeconds.text = "$value seconds"
        }

    var isForward: Boolean = true
        set(value) {
            field = value
            binding.triangleContainer.rotation = if (value) 0f else 180f
        }

    // Step n fades icon n in (steps 1-3) or fades icons 1-2 out again (steps 4-5), then starts the
    // next step; the last starts the first again.
    private val steps: List<ValueAnimator> = listOf(
        step({ setAlphas(0f, 0f, 0f) }) { binding.icon1.alpha = it },
        step({ setAlphas(1f, 0f, 0f) }) { binding.icon2.alpha = it },
        step({ setAlphas(1f, 1f, 0f) }) {
            binding.icon1.alpha = 1f - it
            binding.icon3.alpha = it
        },
        step({ setAlphas(0f, 1f, 1f) }) { binding.icon2.alpha = 1f - it },
        step({ setAlphas(0f, 0f, 1f) }) { binding.icon3.alpha = 1f - it },
    )

    private var running = false

    init {
        steps.forEachIndexed { index, animator ->
            animator.doOnEnd { if (running) steps[(index + 1) % steps.size].start() }
        }
    }

    fun start() {
        stop()
        running = true
        steps.first().start()
    }

    fun stop() {
        running = false
        steps.forEach { it.cancel() }
        setAlphas(0f, 0f, 0f)
    }

    private fun setAlphas(first: Float, second: Float, third: Float) {
        binding.icon1.alpha = first
        binding.icon2.alpha = second
        binding.icon3.alpha = third
    }

    private fun step(onStart: () -> Unit, onUpdate: (Float) -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = cycleDuration / 5
            addUpdateListener { onUpdate(it.animatedValue as Float) }
            doOnStart { onStart() }
        }
    }
}
