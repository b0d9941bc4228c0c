package om.vodafone.mva.ui.onboarding.kyc

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.bribetra.dot.document.autocapture.AutoCaptureAnalyzer
import com.evnorix.android.zenauthnext.model.AccessToken
import java.nio.ByteBuffer
import java.time.Duration
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdFragment
import om.vodafone.mva.ui.login.Server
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
 * The KYC scan screens with the capture kit: the camera is replaced by frames handed to the kit's
 * own image analyzer (the one the screen's capture fragment gives CameraX), pictures of an ID card
 * of our making: a light card with dark lines on a dark table.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KycTest {

    @Test
    fun scanIdCapturesBothSidesUploadsThemAndMovesToTheFaceScan() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runUntil(60) { name(activity) != null && name(activity) != "splash" }
        // a customer the local server knows, signed in as the ID update flow has it
        val email = "kyc.user@example.com"
        App.appSettings.zenAuthState.secondaryToken =
            AccessToken(server("tokenFor", email) as String, "Bearer", null, null)
        // the ID card screen of my profile starts the ID update flow; it opens the scan by the
        // kycScanId action once the face engine is set up, which this engine refuses without a
        // licence, so the test takes that action itself
        activity.navController.navigate(R.id.myProfileIdCard)
        assertTrue(runUntil(5) { name(activity) == "myProfileIdCard" && App.appSettings.kycState.isUpdateFlow })
        activity.navController.navigate(R.id.kycScanId)
        assertTrue(runUntil(5) { name(activity) == "kycScanIdScreen" })
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as KycScanIdFragment
        runUntil(2) { false }
        val analyzer = screen.autoCaptureFragment.imageAnalyzer

        // the bare table is not taken for a document
        repeat(3) { analyzer.analyze(cardFrame(card = false)); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }
        runUntil(1) { false }
        assertEquals(1, screen.viewModel.scanStep)

        // front side: two steady frames start the selection, one more a second later captures
        analyzer.analyze(cardFrame())
        analyzer.analyze(cardFrame())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        analyzer.analyze(cardFrame())
        assertTrue("the front side was not taken", runUntil(5) { screen.viewModel.scanStep == 2 })
        assertTrue(screen.viewModel.frontImage!!.width > 0)

        // the screen restarts the capture for the back side
        assertTrue("the capture did not restart", runUntil(10) { (analyzer as AutoCaptureAnalyzer).running.get() })
        analyzer.analyze(cardFrame())
        assertTrue("the back side was not taken", runUntil(5) { screen.viewModel.backImage != null })
        // both sides go to the local server; the screen then moves on to the face scan
        assertTrue("the scan did not move on, at ${name(activity)}", runUntil(30) { name(activity) == "kycScanFaceScreen" })
        val customer = server("customerByContact", email, false)!!
        val uploads = customer.javaClass.getField("uploads").get(customer) as Map<*, *>
        val parts = uploads["identityDocumentData"] as Map<*, *>
        assertEquals(setOf("frontSideImage", "backSideImage"), parts.keys)
    }

    /**
     * Calls a method of the local server's state. The server runs in surefire's class loader
     * (LocalServerForAllTests); this test's own copy of LocalServer is not started.
     */
    private fun server(method: String, vararg args: Any): Any? {
        val state = Server.state()
        return state.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(state, *args)
    }

    private fun name(activity: AppActivity): String? {
        val id = activity.navController.currentDestination?.id ?: return null
        return runCatching { activity.resources.getResourceEntryName(id) }.getOrNull()
    }

    private fun runUntil(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(40)
        }
        return done()
    }

    /**
     * A 480 × 640 YUV 4:2:0 frame, upright: a dark table (luma 30) with a light card (luma 200,
     * 280 × 170 pixels, in the middle of the frame where the kit's placeholder lies) bearing dark
     * lines (luma 90) as print.
     */
    private fun cardFrame(card: Boolean = true): ImageProxy {
        val w = 480
        val h = 640
        val y = ByteArray(w * h) { i ->
            val x = i % w
            val row = i / w
            val onCard = card && x in 100 until 380 && row in 235 until 405
            val print = onCard && x in 120 until 360 && (row - 250) % 12 in 0 until 4 && row in 250 until 390
            (if (print) 90 else if (onCard) 200 else 30).toByte()
        }
        val chroma = ByteArray(w * h / 4) { 128.toByte() }
        return Frame(w, h, arrayOf(Plane(y, w), Plane(chroma.copyOf(), w / 2), Plane(chroma.copyOf(), w / 2)))
    }

    private class Plane(private val bytes: ByteArray, private val rowStride: Int) : ImageProxy.PlaneProxy {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    private class Frame(private val w: Int, private val h: Int, private val planes: Array<ImageProxy.PlaneProxy>) : ImageProxy {
        private var crop = Rect(0, 0, w, h)
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, w, h)
        }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes() = planes
        override fun getImage(): Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(builder: ExifData.Builder) {}
        }
    }
}
