/*
 * Walks a signed-in session on a 360 by 740 dp phone, from launch to the dashboard's menu, a menu
 * row and the bottom click areas, moving only by touches. At each named screen, look pauses and
 * then adds the faults lookAt reports to one shared list. The single assertion at the end
 * therefore shows every screen's faults together rather than stopping at the first. The steps must
 * run in this order, because each touch expects the screen the step before it reached.
 */
package om.vodafone.mva.ui

import android.view.View
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment
import om.vodafone.mva.ui.dashboard.myaccount.NavigationMenuAdapter
import om.vodafone.mva.ui.dashboard.sheet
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
import om.vodafone.mva.ui.onboarding.at
import om.vodafone.mva.ui.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer

/**
 * On a phone of 360 by 740 dp, from the start by touches only: sign-in by email, the dashboard, its menu and
 * a menu row, and the bottom bar's tabs. Each screen is saved as target/screens-phone/<name>.png with its
 * views' places printed; none of its controls that code uses is 0 px, off the screen or out of a touch's reach.
 */
@RunWith(LocalServerRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {
    /**
     * Faults from every look are gathered here and are only checked once the whole walk is done.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenFromTheStartTakesItsTouches() {
        // Clears the local server's state so that sign-in and the dashboard start from the same
        // data on every run.
        LocalServer.reset()
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        // The button gets its click listener some time after the screen appears, and a touch
        // before that would do nothing.
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        look(activity, "login")
        touch(login.binding.buttonSecondary)
        at(activity, "loginEmail")
        val email = currentFragment(activity) as LoginEmailFragment
        email.binding.inputField.setText("customer@example.com")
        look(activity, "login-email")
        touch(email.binding.submitButton)
        at(activity, "loginEmailConfirm")
        look(activity, "login-email-confirm")
        // The sign-in link is taken from the last message the server sent to the address, matched
        // from its scheme up to the first whitespace.
        openLink(activity, Regex("vfo://login/\\S+").find(Server.lastMessage("customer@example.com")!!)!!.value)
        // Some runs stop at the welcome screen first. The walk handles both outcomes, and the next
        // step touches through welcome when it appears.
        runUntil(60) { destinationName(activity) == "dashboard" || destinationName(activity) == "welcome" }
        if (destinationName(activity) == "welcome") {
            look(activity, "welcome")
            touch((currentFragment(activity) as WelcomeFragment).binding.btnGoToDashboard)
        }
        at(activity, "dashboard")
        val dashboard = currentFragment(activity) as DashboardFragment
        settle()
        look(activity, "dashboard")

        touch(dashboard.binding.imageMenu)
        val menu = sheet<BsMyAccountFragment>(dashboard)
        look(activity, "menu")
        val rows = menu.binding.rvPredictedItemize
        // Action id 211 is the row expected to open myProfile.
        val profile = (rows.adapter as NavigationMenuAdapter).currentList.indexOfFirst { it.actionId == 211 }
        rows.scrollToPosition(profile)
        // The pause lets the scrolled row get laid out, so that the next line finds its view
        // holder.
        pause(1)
        touch((rows.findViewHolderForAdapterPosition(profile) as NavigationMenuAdapter.NavigationItemViewHolder).binding.profileInfoRow)
        at(activity, "myProfile")
        look(activity, "my-profile")
        activity.onBackPressedDispatcher.onBackPressed()
        at(activity, "dashboard")

        // The click areas are looked up by id in the dashboard's view, because the test has no
        // binding field for them.
        touch(dashboard.requireView().findViewById<View>(R.id.vProductsClickArea)!!)
        at(activity, "myProducts")
        look(activity, "my-products")
        activity.onBackPressedDispatcher.onBackPressed()
        at(activity, "dashboard")
        touch(dashboard.requireView().findViewById<View>(R.id.vAccountClickArea)!!)
        sheet<BsMyAccountFragment>(dashboard)
        // Comparing the joined faults with an empty string puts every fault line into the failure
        // message.
        assertEquals("faults on a 360x740 dp phone", "", faults.joinToString("\n"))
    }

    /**
     * The two-unit pause lets the screen load and draw its data before lookAt saves and measures
     * it.
     */
    private fun look(activity: AppActivity, name: String) {
        pause(2)
        faults += lookAt(activity, name)
    }
}
