package om.vodafone.mva.ui.onboarding.kyc

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.bribetra.android.commons.camera.CameraConfiguration
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import com.bribetra.dot.face.DotFace
import java.nio.ByteBuffer
import java.time.Duration
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardFragment
import om.vodafone.mva.ui.dashboard.openFromMenu
import om.vodafone.mva.ui.dashboard.snap
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.onboarding.kyc.scanid.ScanIdBitmapCapture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The KYC scan from my profile's ID card screen, and the capture kit's document auto-capture
 * that the ID scan screen hosts, fed frames of an ID card of our making (a light card with dark
 * lines on a dark table) in place of the camera.
 */
@RunWith(LocalServerRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KycTest {

    /**
     * Update ID: my profile's ID card row, tapped, opens the ID card screen; there the ID card choice
     * asks the server for the KYC configuration and starts the face
     * engine, which refuses its licence, so the app shows its general error and the scan does not
     * open (the licence check stays in force); the passport choice, which needs no face engine,
     * goes through the passport configuration, countries and nationalities to the passport scan.
     */
    @Test
    fun idCardUpdateStopsAtTheFaceEngineLicenceAndThePassportScanOpens() {
        val profile = openFromMenu<MyProfileFragment>(211, "myProfile")
        val activity = profile.requireActivity() as AppActivity
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        snap(profile.requireView(), "my-profile-id-card-row", profile.binding.btnIdCard)
        touch(profile.binding.btnIdCard)
        assertTrue(runUntil(10) { destinationName(activity) == "myProfileIdCard" })
        val screen = currentFragment(activity) as MyProfileIdCardFragment
        snap(screen.requireView(), "my-profile-id-card")

        chooseInUpdateSheet(screen, R.id.btnAlertTwoButtonsOK)
        assertTrue("no general error after the licence refusal", runUntil(30) { screen.viewModel.errorData.value?.title == "general_error.title" })
        assertTrue(Server.requests().any { it.startsWith("POST /api/public/profile/v1/kyc/configuration") })
        assertNotNull("the KYC configuration was not taken", App.appSettings.kycState.kycConfiguration)
        assertTrue("the face kit did not start", java.io.File(activity.filesDir, "dot").exists()) // its models deployed before the licence
        assertFalse(DotFace.getInstance().isInitialized)
        assertEquals("myProfileIdCard", destinationName(activity))

        screen.viewModel.errorData.value = null
        pause(2) // the sheet's one-second lock
        chooseInUpdateSheet(screen, R.id.btnAlertTwoButtonsCancel)
        assertTrue("the passport scan did not open, at ${destinationName(activity)}",
            runUntil(30) { destinationName(activity) == "kycScanIdPassportScreen" })
    }

    /**
     * The kit's document auto-capture, as the ID scan screen hosts it: a bare table is not taken for
     * a document; a card held steady is, and its image reaches the KYC view model.
     */
    @Test
    fun documentAutoCaptureTakesACardAndNotABareTable() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val capture = ScanIdBitmapCapture()
        capture.arguments = Bundle().apply {
            putSerializable("configuration", DocumentAutoCaptureConfiguration(
                CameraConfiguration(DocumentAutoCaptureConfiguration.DEFAULT_FACING, DocumentAutoCaptureConfiguration.DEFAULT_SCALE_TYPE, null),
                DocumentAutoCaptureConfiguration.DEFAULT_FLAGS, 0.9, 0.43, 0.65, 0.25, 0.9, 0.008, false))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, capture).commitNow()
        pause(2)
        val analyzer = capture.imageAnalyzer
        val photo = App.appSettings.kycViewModel.photoData

        repeat(3) { analyzer.analyze(cardFrame(card = false)); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }
        pause(1)
        assertNull(photo.value)

        // two steady frames start the selection, one more a second later captures
        analyzer.analyze(cardFrame())
        analyzer.analyze(cardFrame())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        analyzer.analyze(cardFrame())
        assertTrue("the card was not taken", runUntil(5) { photo.value != null })
        assertTrue(photo.value!!.width > 0)
    }

    /** Taps the ID card screen's update button, then [button] of the ID card or passport sheet it shows. */
    private fun chooseInUpdateSheet(screen: MyProfileIdCardFragment, button: Int) {
        touch(screen.binding.submitButton)
        assertTrue("the ID card or passport sheet did not show", runUntil(5) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(button) != null
        })
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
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
