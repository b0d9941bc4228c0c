package om.vodafone.mva.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.login.LoginFragment
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.email.LoginEmailFragment
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.openLink
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.reachLogin
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.settle
import om.vodafone.mva.ui.welcome.WelcomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer

/** Diagnostic walk at 360x740 dp. */
@RunWith(LocalServerRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {
    private val dir = File("target/screens-phone").apply { mkdirs() }
    private val faults = mutableListOf<String>()

    @Test
    fun walk() {
        LocalServer.reset()
        val activity = launchApp()
        pause(1)
        look(activity, "splash")
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        pause(1)
        look(activity, "login")
        touch(login.binding.buttonSecondary)
        assertTrue(runUntil(10) { destinationName(activity) == "loginEmail" })
        val email = currentFragment(activity) as LoginEmailFragment
        pause(2)
        look(activity, "login-email")
        email.binding.inputField.setText("customer@example.com")
        pause(1)
        touch(email.binding.submitButton)
        assertTrue(runUntil(30) { destinationName(activity) == "loginEmailConfirm" })
        pause(1)
        look(activity, "login-email-confirm")
        openLink(activity, Regex("vfo://login/\\S+").find(Server.lastMessage("customer@example.com")!!)!!.value)
        runUntil(60) { destinationName(activity) == "dashboard" || destinationName(activity) == "welcome" }
        if (destinationName(activity) == "welcome") {
            pause(1)
            look(activity, "welcome")
            touch((currentFragment(activity) as WelcomeFragment).binding.btnGoToDashboard)
        }
        assertTrue(runUntil(30) { destinationName(activity) == "dashboard" })
        val dashboard = currentFragment(activity) as DashboardFragment
        settle()
        pause(3)
        look(activity, "dashboard")
        touch(dashboard.binding.imageMenu)
        pause(3)
        look(activity, "menu")
        om.vodafone.mva.ui.dashboard.topSheet(dashboard)!!.dismiss()
        pause(2)
        touch(dashboard.requireView().findViewById<android.view.View>(om.vodafone.mva.R.id.vProductsClickArea)!!)
        assertTrue(runUntil(20) { destinationName(activity) == "myProducts" })
        pause(4)
        look(activity, "my-products")
        println("PHONE FAULTS:\n" + faults.joinToString("\n"))
    }

    private fun look(activity: AppActivity, name: String) { faults += lookAt(activity, name) }
}
