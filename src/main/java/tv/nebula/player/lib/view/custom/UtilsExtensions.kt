/*
 * Helpers that start ValueAnimators, either a linear float sweep or a multi-property animation
 * built from ValuesHolder entries whose per-frame values are passed out by key. Both cancel once
 * the exact target is reached.
 */
package tv.nebula.player.lib.view.custom

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * Sweeps from minValue to maxValue over duration milliseconds. onEnd fires from onAnimationEnd,
 * which Android also delivers after cancel, so the early cancel still ends with onEnd.
 */
fun linearAnimation(minValue: Float, maxValue: Float, duration: Long, onUpdate: (it: Float) -> Unit, onEnd: () -> Unit) {
    val animation = ValueAnimator.ofFloat()
    with(animation) {
        setFloatValues(minValue, maxValue)
        this.duration = duration
        // Moves at a constant rate.
        interpolator = LinearInterpolator()
        addUpdateListener {
            val progress = it.animatedValue as Float
            onUpdate(progress)
            if (progress == maxValue) cancel()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        start()
    }
}

fun ArrayList<ValuesHolder>.animation(
    duration: Long,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
) = this.toTypedArray().animation(duration, onUpdate, onEnd)

fun Array<ValuesHolder>.animation(
    duration: Long,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
) = this.animation(duration, LinearInterpolator(), onUpdate, onEnd)

fun Array<ValuesHolder>.animation(
    duration: Long,
    timeInterpolator: TimeInterpolator,
    onUpdate: (HashMap<String, Any>, ValueAnimator) -> Unit,
    onEnd: () -> Unit
) {
    // Keys and targets are kept in the array's order, so index i in targets matches index i in
    // currentValues.
    val keys = ArrayList<String>()
    val targets = ArrayList<Any>()
    this.forEach {
        keys.add(it.key)
        targets.add(it.to)
    }
    val animation = ValueAnimator.ofPropertyValuesHolder(*this.to())
    animation.addUpdateListener { animator ->
        val values = HashMap<String, Any>()
        // For holders x from 0f to 100f and alpha from 0f to 1f, the frame that yields x=100f and
        // alpha=1f makes every pair equal, so the animator is cancelled.
        val currentValues = ArrayList<Any>()
        keys.forEach {
            val currentValue = animator.getAnimatedValue(it)
            values[it] = currentValue
            currentValues.add(currentValue)
        }
        onUpdate(values, animator)
        // Stop once every property has reached its target value
        if (targets.indices.all { index -> targets[index] == currentValues[index] }) animator.cancel()
    }
    animation.withEndAction { onEnd() }
    animation.interpolator = timeInterpolator
    animation.duration = duration
    animation.start()
}

/**
 * Removes every listener on the animator, including any added elsewhere, before running the
 * action, so the action runs once and does not run again if the animator is reused.
 */
fun Animator.withEndAction(runnable: Runnable) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            animation.removeAllListeners()
            runnable.run()
        }
    })
}

/**
 * Converts each holder to its PropertyValuesHolder, in array order.
 */
fun Array<ValuesHolder>.to() = this.map { it.to() }.toTypedArray()
