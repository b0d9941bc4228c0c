package om.vodafone.mva

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches AppActivity with App as the application, against the local
 * server (LocalServerForAllTests), runs the main looper until the splash has moved on, and saves
 * each screen shown as screens.dir/<n>-<destination>.png (the last frame drawn of that screen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val dir = File(System.getProperty("screens.dir") ?: "target/screens")

    @Test
    fun startShowsTheSplashThenTheNextScreen() {
        dir.deleteRecursively()
        dir.mkdirs()
        val controller = Robolectric.buildActivity(AppActivity::class.java).create()
        val activity = controller.get()
        val shown = mutableListOf<String>()
        // Saves the current screen's window (again on every tick, so the file holds its last frame).
        fun snap() = shown.lastOrNull()?.let { save(screenView(activity), File(dir, "${shown.size}-$it.png")) }
        // Destinations are recorded as the NavController changes them (when the splash is done during
        // a slow first start, setup itself moves on); the window then still shows the screen being left.
        activity.navController.addOnDestinationChangedListener { _, destination, _ ->
            val name = runCatching { activity.resources.getResourceEntryName(destination.id) }.getOrElse { "dest${destination.id}" }
            if (shown.lastOrNull() != name) { snap(); shown += name }
        }
        try {
            controller.start().postCreate(null).resume().visible().topActivityResumed(true)
            var settle = 0
            // At most 60 s of looper time; once past the splash, 5 s more for the next screen to load.
            for (tick in 0 until 120) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100) // real time for the IO threads (local server, the splash's 2 s delay)
                snap()
                if (shown.size >= 2 && ++settle >= 10) break
            }
        } finally {
            // the app's state is static: a screen left resumed would take the next test's use case results
            controller.pause().stop().destroy()
        }
        println("StartTest screens: $shown (PNGs in $dir)")
        assertEquals("splash", shown.firstOrNull())
        assertTrue("the splash did not move on: $shown", shown.size >= 2)
    }

    /** The window of a bottom sheet or dialog on top, otherwise the activity's window. */
    private fun screenView(activity: AppActivity): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)
        val top = host?.childFragmentManager?.fragments?.lastOrNull()
        val dialog = (top as? DialogFragment)?.dialog
        return dialog?.window?.takeIf { dialog.isShowing }?.decorView ?: activity.window.decorView
    }

    private fun save(view: View, file: File) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
