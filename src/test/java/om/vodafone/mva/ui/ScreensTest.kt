package om.vodafone.mva.ui

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.PictureActivity
import om.vodafone.mva.ui.finalmessage.FinalMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every destination of the app's navigation graphs opens in the activity that hosts the graph
 * (nav_graph in AppActivity, nav_final_message in FinalMessageActivity, nav_picture in
 * PictureActivity): the NavController navigates to it with the graph's argument defaults, and its
 * fragment is resumed with a view. The test device gets a back camera for the capture screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreensTest {

    private class Host(val name: String, val activityClass: Class<out FragmentActivity>, val navHostId: Int)

    private val hosts = listOf(
        Host("app", AppActivity::class.java, R.id.navHost),
        Host("finalMessage", FinalMessageActivity::class.java, R.id.navHostFinalMessage),
        Host("picture", PictureActivity::class.java, R.id.nav_picture),
    )

    private var activity: FragmentActivity? = null

    /** Classes of the fragments resumed with a view since the last navigation. */
    private val resumed = mutableSetOf<String>()

    @Test
    fun everyDestinationOfEachGraphOpens() {
        val securityManager = System.getSecurityManager()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        addBackCamera()
        // A screen that ends the process (Runtime.exit, the crash handler's exit) fails, not the test run.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("the screen ended the process (exit $status)")
        })
        try {
            openAll()
        } finally {
            System.setSecurityManager(securityManager)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** Hands uncaught exceptions on to the app's handler, keeping the last one for the report. */
    private inner class Recorder(val appHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            uncaught = e
            appHandler?.uncaughtException(t, e)
        }
    }

    private var uncaught: Throwable? = null

    /** The test device's camera (Robolectric's has none): a back camera, as the capture screens bind. */
    private fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        val size = Size(640, 480)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(ImageFormat.YUV_420_888, size)
            .addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB: JPEG */, size).build())
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(cameraManager).addCamera("0", characteristics)
    }

    private fun openAll() {
        val failures = mutableMapOf<String, String>()
        var count = 0
        for (host in hosts) {
            activity = null
            val destinations = allDestinations(navController(start(host), host).graph)
            count += destinations.size
            for (destination in destinations) {
                val name = host.name + "/" + (activity ?: start(host)).resources.getResourceEntryName(destination.id)
                println("ScreensTest opens $name")
                uncaught = null
                val problem = try {
                    open(host, destination)
                } catch (e: Throwable) {
                    activity = null // the fragment manager may be left broken: next screen in a new activity
                    val cause = generateSequence(uncaught ?: e) { it.cause }.last()
                    "$e" + (if (cause !== e) " <- $cause" else "") + " at " + cause.stackTrace.filter { it.className.startsWith("om.") || it.className.startsWith("app.") }
                        .take(4).joinToString(" < ").ifEmpty { cause.stackTrace.take(4).joinToString(" < ") }
                }
                if (problem != null) failures[name] = problem
            }
        }
        failures.forEach { (name, problem) -> println("ScreensTest failure: $name: $problem") }
        assertEquals("destinations failing (${failures.size} of $count)", emptyMap<String, String>(), failures)
    }

    /** Navigates to the destination on a cleared back stack; null when its fragment is resumed with a view. */
    private fun open(host: Host, destination: NavDestination): String? {
        val activity = activity ?: start(host)
        val nav = navController(activity, host)
        // a nested graph is entered by its own id, as the app does (nav_onboarding_start)
        val parent = destination.parent!!
        val target = if (parent !== nav.graph && parent.startDestination == destination.id) parent.id else destination.id
        resumed.clear()
        nav.navigate(target, null, NavOptions.Builder().setPopUpTo(nav.graph.id, true).build())
        idle(1000)
        val fragment = shownFragment(activity, host)
        val expected = (destination as FragmentNavigator.Destination).className
        return when {
            // resumed with its view, even if it has moved on by itself since (steps -> onboarding)
            expected in resumed -> null
            nav.currentDestination?.id != destination.id ->
                "current destination is ${nav.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }}"
            fragment == null -> "no fragment shown"
            fragment.javaClass.name != expected -> "shows ${fragment.javaClass.name}"
            !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> "fragment ${fragment.lifecycle.currentState}"
            fragment.view == null -> "fragment has no view"
            else -> null
        }
    }

    /** Starts the host; AppActivity is given up to 30 s for its splash to load the app and move on. */
    private fun start(host: Host): FragmentActivity {
        val started = Robolectric.buildActivity(host.activityClass).setup().get()
        started.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.view != null) resumed += f.javaClass.name
            }
        }, true)
        val nav = navController(started, host)
        for (tick in 0 until 60) {
            idle(500)
            if (host.activityClass != AppActivity::class.java || nav.currentDestination?.id != R.id.splash) break
        }
        activity = started
        // the app's crash handler (AppCenter) ends the process: keep what it was given, for the report
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (appHandler !is Recorder) Thread.setDefaultUncaughtExceptionHandler(Recorder(appHandler))
        return started
    }

    private fun navController(activity: FragmentActivity, host: Host): NavController =
        Navigation.findNavController(activity, host.navHostId)

    private fun shownFragment(activity: FragmentActivity, host: Host): Fragment? =
        activity.supportFragmentManager.findFragmentById(host.navHostId)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Runs the main looper's tasks due in the next [millis] ms (with short real pauses for the IO
     * threads), at most 20000 of them: a screen whose tasks never end (a binding that keeps asking
     * for a new frame) fails instead of hanging the test.
     */
    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        var tasks = 0
        while (SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) {
                Thread.sleep(20)
                if (looper.nextScheduledTaskTime.toMillis().let { it == 0L || it > end }) break
                continue
            }
            check(++tasks <= 20000) { "the main looper never idles" }
            looper.runOneTask()
        }
    }

    private fun allDestinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) allDestinations(it) else listOf(it) }
}
