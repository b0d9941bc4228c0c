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
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        var settle = 0
        // At most 60 s of looper time; once past the splash, 5 s more for the next screen to load.
        for (tick in 0 until 120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100) // real time for the IO threads (local server, the splash's 2 s delay)
            val name = screenName(activity) ?: continue
            if (shown.lastOrNull() != name) shown += name
            save(screenView(activity), File(dir, "${shown.size}-$name.png"))
            if (shown.size >= 2 && ++settle >= 10) break
        }
        println("StartTest screens: $shown (PNGs in $dir)")
        assertEquals("splash", shown.firstOrNull())
        assertTrue("the splash did not move on: $shown", shown.size >= 2)
    }

    /** The current destination's id name in the navigation graph (splash, login, dashboard ...). */
    private fun screenName(activity: AppActivity): String? {
        val id = activity.navController.currentDestination?.id ?: return null
        return runCatching { activity.resources.getResourceEntryName(id) }.getOrElse { "dest$id" }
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
