package om.vodafone.mva.ui.dashboard

import android.view.View
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.LocalServer

/** My profile, reached from the dashboard's my-account menu: editing the nickname and the email. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {

    /** A new nickname typed in its sheet is saved to the server and shown on my profile. */
    @Test
    fun nicknameEditIsSavedToTheServer() {
        val profile = openMyProfile()
        profile.binding.btnEditNickname.performClick()
        val sheet = sheet<BsMyProfileEditNickNameFragment>(profile)
        sheet.binding.inputField.setText("Sammy")
        assertTrue(sheet.binding.actionButton.isEnabled)
        sheet.binding.actionButton.performClick()
        val customer = LocalServer.state().customerByContact("customer@example.com", false)
        assertTrue("the server holds ${customer.preferredName}", runUntil(20) { customer.preferredName == "Sammy" })
        assertTrue("my profile did not show it: ${texts(profile.view)}", runUntil(10) { "Sammy" in texts(profile.view) })
    }

    /** An address that is not an email is refused by the sheet's own check: error shown, Save disabled, nothing sent. */
    @Test
    fun invalidEmailIsRefused() {
        val profile = openMyProfile()
        profile.binding.btnEditEmail.performClick()
        val sheet = sheet<BsMyProfileEditEmailFragment>(profile)
        sheet.binding.etEmailId.setText("customer.example.com")
        assertEquals(View.VISIBLE, sheet.binding.lblError.visibility)
        assertFalse(sheet.binding.btnSave.isEnabled)
        runUntil(3) { false }
        assertFalse(LocalServer.requests.any { it.startsWith("PATCH /api/public/profile") })
        assertEquals("customer@example.com", LocalServer.state().customers["C1001"]!!.email)
    }

    /** Signs in, opens the my-account sheet over the dashboard and picks My profile in its menu. */
    private fun openMyProfile(): MyProfileFragment {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 211)
        assertTrue("my profile did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProfile" })
        return currentFragment(activity) as MyProfileFragment
    }
}
