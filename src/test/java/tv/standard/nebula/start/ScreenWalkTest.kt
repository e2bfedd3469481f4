package tv.standard.nebula.start

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tv.nebula.player.R
import tv.nebula.player.lib.view.custom.DragView
import tv.standard.nebula.stubserver.ApiServer

/**
 * The ways in from the start on a small phone, followed by touch as a user does: each control
 * shown on the way must have a size, lie on the screen and take a touch at its centre. Views'
 * sizes and places are printed; `-Dwalk.out=<dir>` also saves a picture of each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenWalkTest.SMALL_PHONE)
class ScreenWalkTest {

    companion object {
        const val SMALL_PHONE = "w360dp-h740dp-port-xhdpi"
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val host = StartHost(System.getProperty("walk.out")?.let(::File), log = {})
    private val faults = mutableListOf<String>()

    @After
    fun stopHost() = host.stop()

    @Test
    fun everyControlOnTheWayInIsShownAndTakesATouch() {
        StartHost.register(server, "walker@example.com", "walk-password")
        server.setSubscribed("walker@example.com", true)
        host.launch()
        check()
        tap("onboardingIapSignUpButton")
        back()
        tap("onboardingIapLoginButton")
        host.perform("type:loginEmailEditText=walker@example.com")
        host.perform("type:loginPasswordEditText=walk-password")
        tap("loginContinueButton")
        for (tab in listOf("actionLibrary", "actionBrowse", "actionDownloads", "actionFeatured")) tap(tab)
        tap("actionSearch")
        back()
        tap("actionBrowse")
        tapText("Science")
        tapText("First Light")
        tap("imgMore")
        back()
        back()
        tapText("Orbit Lab • May 01, 2024")
        back()
        back()
        tap("browseEverythingButton")
        back()
        tapText("Podcasts")
        tap("browsePodcastsEverythingLayout")
        back()
        tap("actionDownloads")
        tap("emptyPlaceholderCTAButton")
        tap("actionLibrary")
        tapText("CLASSES")
        tapText("PODCASTS")
        tap("actionFeatured")
        tapDescribed(host.activity.getString(tv.standard.nebula.R.string.action_settings))
        tap("settingsUserTextView")
        back()
        tap("videoPlayback")
        back()
        tap("themeLayout")

        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }

    /** Taps the control at its centre with a finger's down and up, after checking the screen it is on. */
    private fun tap(idName: String) {
        check()
        tapView(host.find(idName))
    }

    private fun tapView(view: View) {
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        host.settle(true)
        check()
    }

    private fun tapText(text: String) = tapView(find { it is TextView && it.text.toString().equals(text, ignoreCase = true) } ?: error("no shown $text on ${host.screen()}"))

    private fun tapDescribed(description: String) = tapView(find { it.contentDescription == description } ?: error("no shown $description on ${host.screen()}"))

    private fun find(match: (View) -> Boolean): View? {
        fun walk(view: View): View? = when {
            !view.isShown -> null
            match(view) -> view
            view is ViewGroup -> view.children.firstNotNullOfOrNull(::walk)
            else -> null
        }
        return host.roots().firstNotNullOfOrNull(::walk)
    }

    /** The back key: to the top dialog when one is shown, else to the activity. */
    private fun back() {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: host.activity.onBackPressed()
        host.settle(true)
    }

    /**
     * Records each control on the shown screen (a view that takes touches, or a text) that has no
     * size, lies off the screen, is covered, has no word or picture, or is in its background's
     * colour; a control under another screen must not take touches through it.
     */
    private fun check() {
        val screen = host.screen()
        for (root in host.roots()) {
            val bounds = Rect(0, 0, root.width, root.height)
            fun walk(view: View, scrolledX: Boolean, scrolledY: Boolean) {
                if (!view.isShown || putAway(view, bounds)) return
                val place = rect(view)
                val name = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
                val control = view.isClickable || (view is TextView && view.text.isNotBlank())
                if (name.isNotEmpty() || view.isClickable) println("walk: $screen ${view.javaClass.simpleName} $name $place")
                val scrolledAway = (scrolledX || scrolledY) && !Rect.intersects(place, bounds)
                // Only controls are hit-tested: the drawn view and the touched one are looked up once each.
                val drawn by lazy { drawnAt(root, place.centerX(), place.centerY()) }
                val hit by lazy { touched(root, place.centerX(), place.centerY()) }
                val under by lazy { owner(drawn) !== owner(view) && !within(drawn, view) }
                val fault = when {
                    !control || scrolledAway -> null
                    view.width == 0 || view.height == 0 -> "is ${view.width}x${view.height} px"
                    !Rect.intersects(place, bounds) -> "lies off the screen at $place"
                    !scrolledX && (place.left < 0 || place.right > bounds.right) -> "runs off the screen's side at $place"
                    !scrolledY && place.bottom > bounds.bottom -> "runs off the screen's foot at $place"
                    under && view.isClickable && within(hit, view) -> "takes touches through ${describe(drawn)}"
                    under -> null
                    view.isClickable && !within(hit, view) && !leavesRoom(view, hit) -> "is covered by ${describe(hit)}"
                    view is Button && view.text.isBlank() && view.background == null -> "has no word"
                    view is ImageView && view.isClickable && view.drawable == null && view.background == null -> "has no picture"
                    view is TextView && view.currentTextColor == background(view) -> "is in its background's colour"
                    else -> null
                }
                if (fault != null) faults += "$screen: ${view.javaClass.simpleName} $name $fault".also { println("walk fault: $it") }
                if (view is ViewGroup && (view.width > 0 && view.height > 0)) {
                    val scrollsX = view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
                    val scrollsY = view.canScrollVertically(1) || view.canScrollVertically(-1)
                    view.children.forEach { walk(it, scrolledX || scrollsX, scrolledY || scrollsY) }
                }
            }
            walk(root, false, false)
        }
    }

    private fun rect(view: View): Rect {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun centre(view: View): Pair<Int, Int> = rect(view).let { it.centerX() to it.centerY() }

    /** Whether [cover] is a smaller control lying inside [view]'s bounds, which leave it room for touches around it. */
    private fun leavesRoom(view: View, cover: View?): Boolean =
        cover != null && rect(view).let { it.contains(rect(cover)) && it != rect(cover) }

    /** Whether [view] is [group] or lies in it (a touch on it reaches the group). */
    private fun within(view: View?, group: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it === group }

    /**
     * The part of the drag player that its state puts away: the mini player's row while the
     * player is at full size (the player takes the row's width), and the full player's details,
     * moved off the screen, while it is minimized.
     */
    private fun putAway(view: View, bounds: Rect): Boolean {
        val drag = generateSequence(view.parent as? View) { it.parent as? View }.filterIsInstance<DragView>().firstOrNull()
            ?: return false
        if (drag.isMinimize()) return !Rect.intersects(rect(view), bounds)
        return generateSequence(view) { it.parent as? View }.takeWhile { it !== drag }
            .any { row -> row.id != R.id.playerFragment && (row.parent as? ViewGroup)?.children?.any { it.id == R.id.playerFragment } == true }
    }

    /** The view that takes a touch at a point, as a view group hands touches on: the top child first. */
    private fun touched(root: View, x: Int, y: Int): View? = top(root, x, y) {
        it.isClickable || it.isLongClickable || it is ViewRootForTest || it is RecyclerView || it is ScrollView || it is NestedScrollView
    }

    /** The view drawn on top at a point: the last drawn one with a background, or that shows something itself. */
    private fun drawnAt(root: View, x: Int, y: Int): View? =
        top(root, x, y) { it.background != null || (it !is ViewGroup && it.javaClass != View::class.java) }

    private fun top(at: View, x: Int, y: Int, takes: (View) -> Boolean): View? {
        if (!at.isShown || !rect(at).contains(x, y)) return null
        if (at is ViewGroup) {
            at.children.toList().asReversed().sortedByDescending { it.z }.forEach { child -> top(child, x, y, takes)?.let { return it } }
        }
        return at.takeIf(takes)
    }

    /** The view of the fragment that [view] is part of, or null for the activity's own views. */
    private fun owner(view: View?): View? {
        var at = view
        while (at != null && at.getTag(androidx.fragment.R.id.fragment_container_view_tag) == null) at = at.parent as? View
        return at
    }

    private fun describe(view: View?): String = when {
        view == null -> "nothing"
        view.id == View.NO_ID -> view.javaClass.simpleName
        else -> view.javaClass.simpleName + " " + view.resources.getResourceEntryName(view.id)
    }

    /** The colour of the nearest plain background behind the view. */
    private fun background(view: View): Int? {
        var at: View? = view
        while (at != null) {
            val drawn = at.background
            if (drawn != null && drawn !is ColorDrawable) return null
            (drawn as? ColorDrawable)?.color?.takeIf { Color.alpha(it) == 255 }?.let { return it }
            at = at.parent as? View
        }
        return null
    }
}
