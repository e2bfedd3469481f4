package tv.standard.nebula.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
import android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline
import android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
import android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileMain
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.mediarouter.media.MediaRouter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.standard.nebula.stubserver.ApiServer

/**
 * The README's start command: the app as Android starts it, with Robolectric as the host. The
 * stand-in API server runs on this machine and `nebula.api.base` points the app at it before the
 * application (the manifest's `App`) is created; the manifest's launcher activity is launched,
 * the actions named by `-Dstart.actions` are performed, and each screen shown is saved as a PNG
 * in `-Dstart.out` (default target/screens).
 *
 *     mvn -B -q test -Dtest=StartRunner -Dstart.out=target/screens \
 *         -Dstart.actions="click:onboardingIapLoginButton,type:loginEmailEditText=a@b.c"
 *
 * Surefire leaves it out of a plain `mvn test` (pom.xml); `-Dtest` names it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartHost.PHONE)
class StartRunner {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartHost.startServer()
            println("start: stand-in API server at ${server.baseUrl()} (nebula.api.base)")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val out = File(System.getProperty("start.out") ?: "target/screens")
        val host = StartHost(out)
        host.launch()
        System.getProperty("start.actions").orEmpty().split(',')
            .map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { host.perform(it) }
        host.stop()
        println("start: done, screens in ${out.absolutePath}")
    }
}

/**
 * The host's part, as Android does it for the app: launches the manifest's launcher activity,
 * opens the activities the app starts, runs the main looper while the app works, performs clicks
 * and typed input on views named by their id, and saves a PNG of each screen shown when [out] is
 * given. Used by [StartRunner] and the start test.
 */
class StartHost(private val out: File? = null, private val log: (String) -> Unit = { println("start: $it") }) {

    companion object {
        /** A phone in portrait. */
        const val PHONE = "w411dp-h891dp-port-xhdpi"

        /**
         * The device's key store and the stand-in API server on a free port, with
         * `nebula.api.base` pointing the app at it, its certificate trusted; call before the
         * application is created.
         */
        fun startServer(): ApiServer {
            AndroidKeyStoreProvider.install()
            trustServer()
            val server = ApiServer.start(0)
            System.setProperty("nebula.api.base", server.baseUrl())
            return server
        }

        /** Makes the server's self-signed certificate this machine's trust store, as a device would install it. */
        private fun trustServer() {
            if (System.getProperty("javax.net.ssl.trustStore") != null) return
            val store = File.createTempFile("stand-in-server", ".p12").apply { deleteOnExit() }
            ApiServer.openKeyStore().use { input -> store.outputStream().use { input.copyTo(it) } }
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", ApiServer.KEY_STORE_PASSWORD)
        }

        /** Status of a sign-up on the users API, as the app's sign-up sends it. */
        fun register(server: ApiServer, email: String, password: String): Int =
            usersApiPost(server, "auth/registration/", """{"email":"$email","password":"$password","agreed_to_terms":true}""")

        /** Status of a JSON POST to the users API. */
        fun usersApiPost(server: ApiServer, path: String, json: String): Int {
            val connection = URL(server.baseUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
            return connection.responseCode
        }

        /** The server's user record, read with a token of a fresh sign-in. */
        fun user(server: ApiServer, email: String, password: String): JsonObject {
            val login = URL(server.baseUrl() + "api/v1/auth/login/").openConnection() as HttpURLConnection
            login.requestMethod = "POST"
            login.doOutput = true
            login.setRequestProperty("Content-Type", "application/json")
            login.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
            val token = JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject.get("token").asString
            val connection = URL(server.baseUrl() + "api/v1/auth/user/").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Token $token")
            return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableListOf<ServiceController<out Service>>()
    private var lastSaved = ""
    private var lastFile: File? = null
    private var shots = 0

    /** The activity on top. */
    val activity: Activity get() = activities.last().get()

    /**
     * Launches the activity the manifest names for MAIN/LAUNCHER, as the launcher does, on a
     * device whose network is up and validated (this machine's loopback).
     */
    fun launch() {
        log("application ${app.javaClass.name}")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        bindSessionServices()
        addVideoDecoder()
        // A new application is a new process: androidx's global media router starts afresh.
        // Robolectric resets the platform router it was built on between tests, not this one.
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        // Animations off, as on a test device: a spinner's endless animation would otherwise keep
        // the main looper from ever idling here, each of its frames moving the clock on.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A device with picture-in-picture, which the app's player goes to on Home.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        out?.mkdirs()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        open(intent)
        // The splash stays up a while on one screen, so the launch waits at least the default.
        settle(true, atLeastMs = 3000)
    }

    /**
     * The app's media session services, as Android binds them: each is created, and the binder its
     * onBind gives reaches whoever binds it with the session service action.
     */
    private fun bindSessionServices() {
        val action = "androidx.media3.session.MediaSessionService"
        for (info in app.packageManager.queryIntentServices(Intent(action).setPackage(app.packageName), 0)) {
            val component = ComponentName(info.serviceInfo.packageName, info.serviceInfo.name)
            val bind = Intent(action).setComponent(component)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Service>
            val service = Robolectric.buildService(type, bind).create().also { services += it }.get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind))
        }
    }

    /**
     * The device's H.264 decoder, which Robolectric lacks: listed up to 1080p, and made as a codec
     * that passes each frame through, so ExoPlayer selects and decodes the video track instead of
     * dropping it as unsupported.
     */
    private fun addVideoDecoder() {
        val name = "c2.android.avc.decoder"
        val profiles = intArrayOf(AVCProfileBaseline, AVCProfileConstrainedBaseline, AVCProfileMain, AVCProfileHigh)
            .map { CodecProfileLevel().apply { profile = it; level = CodecProfileLevel.AVCLevel51 } }
        val capabilities = CodecCapabilitiesBuilder.newBuilder().setProfileLevels(profiles.toTypedArray())
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
    }

    /** Runs a service of the app that was started, as Android does: created once, then each start. */
    private fun startService(intent: Intent) {
        val name = intent.component?.className ?: return
        log("start service $name")
        val running = services.firstOrNull { it.get().javaClass.name == name }
        @Suppress("UNCHECKED_CAST")
        val controller = running ?: Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            .also { services += it }
        controller.withIntent(intent).startCommand(0, services.size)
    }

    /**
     * Brings the top activity back as Android does after ending the app's process in the
     * background: a new instance from the saved state alone, with no view models kept.
     */
    fun restoreFromSavedState() {
        val old = activities.removeAt(activities.lastIndex)
        val state = Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        activities += Robolectric.buildActivity(old.get().javaClass, old.intent)
            .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible()
        settle(true)
    }

    /** Closes what the launch opened, as Android does when the app's task and services end. */
    fun stop() {
        activities.reversed().forEach { it.pause().stop().destroy() }
        activities.clear()
        services.forEach { it.destroy() }
        services.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the login screen, from onboarding, as the user does. */
    fun logIn(email: String, password: String) {
        perform("click:onboardingIapLoginButton")
        perform("type:loginEmailEditText=$email")
        perform("type:loginPasswordEditText=$password")
        perform("click:loginContinueButton")
    }

    /** Texts of the shown text views, dialogs first. */
    fun shownTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        roots().forEach(::walk)
        return texts
    }

    /** The composed nodes of the shown Compose views. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun composeNodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun nodes(node: SemanticsNode) {
            out += node
            node.children.forEach(::nodes)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                // A device lays Compose out as it draws each frame; Robolectric draws no frames.
                view.measureAndLayoutForTest()
                nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        roots().forEach(::walk)
        return out
    }

    /** The texts (or content descriptions) of the shown composed nodes. */
    fun composeLabels(): List<String> = composeNodes().map { it.label() }.filter { it.isNotEmpty() }

    /** `click:<id name>` or `type:<id name>=<text>`. */
    fun perform(action: String) {
        val kind = action.substringBefore(':')
        val target = action.substringAfter(':')
        when (kind) {
            "click" -> {
                val view = find(target)
                if (view.isEnabled) {
                    log("click $target (${view.javaClass.simpleName})")
                    view.performClick()
                } else {
                    // A tap on a disabled view does nothing on a device either.
                    log("click $target: not enabled, nothing happens")
                }
            }
            "type" -> {
                val name = target.substringBefore('=')
                val view = find(name) as? TextView ?: error("$name is no text field")
                log("type $name = ${target.substringAfter('=')}")
                view.requestFocus()
                view.text = target.substringAfter('=')
            }
            else -> error("unknown action $action (click:<id> or type:<id>=<text>)")
        }
        settle(true)
    }

    /** The screen: top activity, its visible fragments and any dialog fragments. */
    fun screen(): String {
        val top = activities.lastOrNull()?.get() ?: return ""
        val fragments = (top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        val shown = fragments.filter { it.isVisible }.map { it.javaClass.simpleName } +
            fragments.flatMap { it.childFragmentManager.fragments }
                .filter { it is DialogFragment && it.isAdded }.map { it.javaClass.simpleName }
        return (listOf(top.javaClass.simpleName) + shown).joinToString(" > ")
    }

    /** The shown view with this id name, in the top activity or a dialog on it. */
    fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no view id $idName" }
        return roots().firstNotNullOfOrNull { find(it, id) } ?: error("no shown view $idName on ${screen()}")
    }

    private fun find(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The shown dialogs' windows, the top one first, then the top activity's. */
    fun roots(): List<View> = dialogs().reversed().mapNotNull { it.window?.decorView } +
        activity.window.decorView

    private fun open(intent: Intent) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return allow(intent)
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }
                ?.let { ComponentName(it.packageName, it.name) }
        if (component == null) {
            log("not opened (no activity of the app for it): $intent")
            return
        }
        val clearTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        activities.lastOrNull()?.pause()?.stop()
        activities.filter { clearTask || it.get().isFinishing }.forEach {
            it.destroy()
            activities.remove(it)
        }
        log("start activity ${component.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        activities += Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup()
    }

    /**
     * The system's permission dialog, answered as the user's tap on Allow answers it: the
     * permissions are granted and the result reaches the activity that asked.
     */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        log("allow ${names.joinToString()}")
        shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { PackageManager.PERMISSION_GRANTED }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    }

    private val inPictureInPicture = mutableSetOf<Activity>()

    /** Tells each activity that entered or left picture-in-picture, as the system does once its window has. */
    private fun reportPictureInPicture() {
        for (shown in activities.map { it.get() }) {
            val now = shown.isInPictureInPictureMode
            if (now == shown in inPictureInPicture) continue
            if (now) inPictureInPicture += shown else inPictureInPicture -= shown
            log("picture-in-picture ${if (now) "entered" else "left"}: ${shown.javaClass.simpleName}")
            shown.onPictureInPictureModeChanged(now, shown.resources.configuration)
        }
    }

    /**
     * Taps the action titled [title] on the top activity's picture-in-picture window: its
     * broadcast goes out as from the system's window.
     */
    fun tapPictureInPictureAction(title: String) {
        val window = Shadow.extract<PictureInPictureWindow>(activity)
        log("picture-in-picture action $title")
        window.actions.single { it.title == title }.actionIntent.send()
        settle(true)
    }

    /**
     * Runs the main looper (its clock with it) while the app works: opens the activities it
     * starts, and stops once the screen has stayed the same for `start.settleMs` (3000 ms).
     * Saves each screen that stayed up; [always] saves the last one even if unchanged.
     */
    fun settle(always: Boolean = false, atLeastMs: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        val quiet = maxOf(atLeastMs, (System.getProperty("start.settleMs") ?: "3000").toLong())
        val end = System.currentTimeMillis() + 30_000
        var current = screen()
        var since = System.currentTimeMillis()
        var savedHere = false
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { open(it) }
            shadowOf(app).nextStartedService?.let { startService(it) }
            reportPictureInPicture()
            if (activity.isFinishing && activities.size > 1) {
                activities.removeAt(activities.size - 1).pause().stop().destroy()
                activities.last().restart().resume()
            }
            val now = screen()
            if (now != current) {
                current = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since > quiet) {
                break
            } else if (System.currentTimeMillis() - since > 500 && current != lastSaved) {
                save(null)
                savedHere = true
            }
            Thread.sleep(50)
        }
        log("screen: $current")
        when {
            // The settled look replaces the picture this screen got while it was coming up.
            savedHere && current == lastSaved -> save(lastFile)
            always || current != lastSaved -> save(null)
        }
    }

    /** Draws the top activity's window, and any dialogs on it, into a PNG ([over] or a new one). */
    private fun save(over: File?) {
        lastSaved = screen()
        val dir = out ?: return
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window?.decorView ?: continue
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = over ?: File(dir, "%02d-%s.png".format(++shots, lastSaved.replace(" > ", "-")))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (file != over) log("saved ${file.path}")
        lastFile = file
    }
}

fun SemanticsNode.label(): String =
    (config.getOrNull(SemanticsProperties.Text) ?: config.getOrNull(SemanticsProperties.ContentDescription))
        ?.joinToString("").orEmpty()
