package tv.nebula.player.view.custom.doubletap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws the half-screen background, clipped by an arc toward the middle, on the tapped side, and
 * a circle that grows from the tap point. performAtEnd runs when the circle has finished growing,
 * unless the animation was restarted by a further tap.
 */
class CircleClipTapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.argb(0x20, 0xEE, 0xEE, 0xEE)
    }

    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.argb(0x30, 0xEE, 0xEE, 0xEE)
    }

    private val shapePath = Path()
    private var isLeft = true

    private var centerX = 0f
    private var centerY = 0f
    private var currentRadius = 0f
    private val minRadius = 30f * resources.displayMetrics.density
    private val maxRadius = 400f * resources.displayMetrics.density

    private var restarting = false

    var performAtEnd: () -> Unit = {}

    var arcSize: Float = 80f * resources.displayMetrics.density
        set(value) {
            field = value
            updatePathShape()
        }

    var animationDuration: Long = 650L
        set(value) {
            field = value
            circleAnimator.duration = value
        }

    private val circleAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = animationDuration
        addUpdateListener {
            currentRadius = minRadius + (maxRadius - minRadius) * (it.animatedValue as Float)
            invalidate()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!restarting) performAtEnd()
            }
        })
    }

    /**
     * Moves the circle's centre to the tap; the background switches side when the tap is on the
     * other half.
     */
    fun updatePosition(x: Float, y: Float) {
        centerX = x
        centerY = y
        val newIsLeft = x <= width / 2
        if (isLeft != newIsLeft) {
            isLeft = newIsLeft
            updatePathShape()
        }
    }

    /**
     * Ends the running animation without calling performAtEnd, runs [body] and starts it again.
     */
    fun resetAnimation(body: () -> Unit) {
        restarting = true
        circleAnimator.end()
        body()
        restarting = false
        circleAnimator.start()
    }

    private fun updatePathShape() {
        val halfWidth = width * 0.5f
        val edge = if (isLeft) 0f else width.toFloat()
        val direction = if (isLeft) 1 else -1

        shapePath.reset()
        shapePath.moveTo(edge, 0f)
        shapePath.lineTo(direction * (halfWidth - arcSize) + edge, 0f)
        shapePath.quadTo(
            direction * (halfWidth + arcSize) + edge,
            height / 2f,
            direction * (halfWidth - arcSize) + edge,
            height.toFloat()
        )
        shapePath.lineTo(edge, height.toFloat())
        shapePath.close()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePathShape()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.clipPath(shapePath)
        canvas.drawPath(shapePath, backgroundPaint)
        canvas.drawCircle(centerX, centerY, currentRadius, circlePaint)
    }
}
