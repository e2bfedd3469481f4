package tv.standard.nebula.classes

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.SignedInTest

/** Classes (JOBS.md G), driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class ClassesTest : SignedInTest("classes") {

    /** G1: a class's detail shows the class and, on its Lessons tab, its lessons in order. */
    @Test
    fun classDetailShowsItsLessons() {
        app.signIn().open("https://nebula.tv/drawing-basics")
        assertTrue(app.host.screen(), app.host.screen().endsWith("ClassDetailFragment"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Drawing Basics", "By C. Teacher", "A placeholder class.")))

        app.selectTab("tabLayout", 1)

        val texts = app.textsWith("Shapes")
        assertTrue(texts.toString(), texts.containsAll(listOf("Lines", "Shapes", "2 lessons")))
        assertTrue(texts.toString(), texts.indexOf("Lines") < texts.indexOf("Shapes"))
        assertFalse(texts.toString(), "Openings" in texts)
    }

    /**
     * G1, C9: a class's title, its Lessons tab and first lesson, and a video's more-options sheet
     * header and rows, each lie in the window one below the other.
     */
    @Test
    fun classDetailAndVideoSheetShowTheirViewsOneBelowTheOther() {
        app.signIn().open("https://nebula.tv/drawing-basics")
        app.selectTab("tabLayout", 1)
        app.textsWith("Shapes")
        assertStacked(app.host.find("nameTextView"), shown(app.host.find("tabLayout"), "Lessons"), shown(app.host.find("viewPager"), "Lines"))

        app.host.activity.onBackPressed()
        app.host.settle(true)
        app.host.perform("click:actionSearch")
        (app.host.find("searchView") as SearchView).setQuery("light", true)
        app.textsWith("First Light")
        app.host.perform("click:itemSearchMoreButton")
        assertStacked(*listOf("titleTextView", "creatorTextView", "txtAddToWatchLater", "txtDownload", "txtMarkAsWatched", "txtShare")
            .map { app.host.find(it) }.toTypedArray())
    }

    private fun shown(root: View, text: String): View = app.find(root) { it is TextView && it.text.toString() == text }!!

    private fun assertStacked(vararg views: View) {
        val rects = views.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        assertTrue(rects.toString(), rects.all { it.height() > 0 } && rects.first().top >= 0)
        assertTrue(rects.toString(), rects.last().bottom <= app.host.activity.window.decorView.height)
        assertTrue(rects.toString(), rects.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    /** G1: saving a class from its detail is recorded on the server. */
    @Test
    fun savingAClassReachesTheServer() {
        app.signIn().open("https://nebula.tv/writing-short")

        app.host.perform("click:saveClassButton")

        assertTrue(app.server("classes/?following=true").contains("\"slug\":\"writing-short\""))
        assertFalse(app.server("classes/?following=true").contains("\"slug\":\"drawing-basics\""))
    }

    /** G4: the all-classes list shows every class with its teacher and lesson count. */
    @Test
    fun allClassesListShowsEveryClass() {
        app.signIn().open("https://nebula.tv/classes/all")

        val texts = app.textsWith("Writing Short")
        assertTrue(texts.toString(), texts.containsAll(listOf("All classes", "Drawing Basics", "Writing Short")))
        assertTrue(texts.toString(), "By C. Teacher • 2 lessons" in texts)
    }

    /** G4: the saved-classes list keeps only the classes the user saved. */
    @Test
    fun savedClassesListShowsOnlySavedClasses() {
        app.signIn()
        assertEquals(200, app.content("POST", "classes/writing-short/follow/").first)

        app.open("https://nebula.tv/library/saved-classes")

        val texts = app.textsWith("Writing Short")
        assertTrue(texts.toString(), "Writing Short" in texts)
        assertFalse(texts.toString(), "Drawing Basics" in texts)
    }

    /**
     * G3, F1, G5: tapping a lesson opens its detail panel, with the next lesson, and plays its
     * stream; the lesson history then lists that lesson, not the one not played.
     */
    @Test
    fun tappingALessonPlaysItAndOffersTheNext() {
        app.signIn().open("https://nebula.tv/drawing-basics")
        app.selectTab("tabLayout", 1)
        app.textsWith("Lines")

        app.tapText("Lines")

        assertTrue(app.host.screen(), app.host.screen().contains("LessonDetailFragment"))
        assertTrue(MediaPlayerRemote.isPlaying)
        val texts = app.textsWith("Shapes")
        assertTrue(texts.toString(), texts.containsAll(listOf("Lines", "Shapes")))

        app.host.activity.onBackPressed()
        app.host.settle(true)
        app.host.perform("click:miniPlayerCloseButton")
        app.open("https://nebula.tv/library/lesson-history")
        val history = app.textsWith("1. Lines")
        assertTrue(history.toString(), history.containsAll(listOf("Lesson history", "1. Lines")))
        assertFalse(history.toString(), history.any { "Shapes" in it })
    }
}
