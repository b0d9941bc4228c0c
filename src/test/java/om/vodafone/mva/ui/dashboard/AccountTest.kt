package om.vodafone.mva.ui.dashboard

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountListAdapter
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer
import java.io.File

/** My profile and account management, reached from the dashboard's my-account menu: the nickname, the email, a new address, the account's name. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {

    /** A new nickname typed in its sheet is saved to the server and shown on my profile. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun nicknameEditIsSavedToTheServer() {
        val profile = openMyProfile()
        profile.binding.btnEditNickname.performClick()
        val sheet = sheet<BsMyProfileEditNickNameFragment>(profile)
        sheet.binding.inputField.setText("Sammy")
        assertTrue(sheet.binding.actionButton.isEnabled)
        snap(sheet.binding.actionButton, "edit-nickname", sheet.binding.actionButton)
        touch(sheet.binding.actionButton) // Save, inside the form's container
        val customer = LocalServer.state().customerByContact("customer@example.com", false)
        assertTrue("the server holds ${customer.preferredName}", runUntil(20) { customer.preferredName == "Sammy" })
        assertTrue("my profile did not show it: ${texts(profile.view)}", runUntil(10) { "Sammy" in texts(profile.view) })
    }

    /** A new email typed in the edit sheet is saved: Save, tapped, sends it and the server holds it. */
    @Test
    fun emailEditIsSavedToTheServer() {
        val profile = openMyProfile()
        profile.binding.btnEditEmail.performClick()
        val sheet = sheet<BsMyProfileEditEmailFragment>(profile)
        sheet.binding.etEmailId.setText("sam@example.org")
        assertTrue(sheet.binding.btnSave.isEnabled)
        touch(sheet.binding.btnSave)
        val customer = LocalServer.state().customers["C1001"]!!
        assertTrue("the server holds ${customer.email}", runUntil(20) { customer.email == "sam@example.org" })
    }

    /** An address that is not an email is refused by the sheet's own check: error shown, Save disabled, nothing sent. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun invalidEmailIsRefused() {
        val profile = openMyProfile()
        profile.binding.btnEditEmail.performClick()
        val sheet = sheet<BsMyProfileEditEmailFragment>(profile)
        sheet.binding.etEmailId.setText("customer.example.com")
        assertEquals(View.VISIBLE, sheet.binding.lblError.visibility)
        assertFalse(sheet.binding.btnSave.isEnabled)
        snap(sheet.binding.btnSave, "edit-email-refused", sheet.binding.btnSave)
        pause(3)
        assertFalse(LocalServer.requests.any { it.startsWith("PATCH /api/public/profile") })
        assertEquals("customer@example.com", LocalServer.state().customers["C1001"]!!.email)
    }

    /**
     * Add new address (the location permission granted): the form's lists start closed and each
     * opens, alone, on one touch on its field; the region, district and city picked there enable
     * Save, and the server holds the new office address as picked; my profile lists it with its text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addressIsAddedAsPicked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val profile = openMyProfile()
        val activity = profile.requireActivity() as AppActivity
        profile.binding.actionButton.performClick()
        assertTrue("the address form did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProfileAddress" })
        val form = currentFragment(activity) as MyProfileAddressFragment
        // the customer has a home address: the form offers the office one
        assertFalse(form.binding.checkOne.isEnabled)
        assertTrue(form.binding.checkTwo.isChecked)
        assertEquals("the lists start closed", listOf<View>(), lists(form).filter { it.visibility == View.VISIBLE })
        pick(form, form.binding.confirmInput, form.binding.listThree, "Muscat")
        pick(form, form.binding.passwordInput, form.binding.listTwo, "Bawshar")
        pick(form, form.binding.emailInput, form.binding.listOne, "Ghala", "new-address-city-list")
        assertTrue("Save stays disabled", form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        val addresses = LocalServer.state().customers["C1001"]!!.addresses
        assertTrue("the server holds $addresses", runUntil(20) { addresses.size == 2 })
        assertEquals(listOf("OFFICE", "Muscat", "Bawshar", "Ghala"), listOf("addressType", "region", "district", "city").map { addresses[1][it] })
        // my profile shows the new address's text (which the server makes from its parts)
        assertTrue("my profile: ${addresses[1]} ${destinationName(activity)} ${texts(activity.window.decorView)}", runUntil(20) { destinationName(activity) == "myProfile" && "Ghala, Bawshar, Muscat" in texts((currentFragment(activity) as MyProfileFragment).binding.itemsList) })
        snap(currentFragment(activity)!!.requireView(), "my-profile-addresses", (currentFragment(activity) as MyProfileFragment).binding.itemsList)
    }

    /** Account management (my-account menu) names the signed-in account as the customer's preferred name. */
    @Test
    fun accountManagementNamesTheCurrentAccount() {
        val screen = openFromMenu<AccountManagementFragment>(214, "accountManagement")
        assertEquals("Sam", screen.binding.innerBinding.lblAccountName.text.toString())
    }

    /**
     * Add new account (account management): a second customer signs in on the login screen it opens
     * and becomes the current account, so the dashboard shows that customer's number; account
     * management then names the second account as current and lists the first among the others.
     * Picking the first there and Confirm go back to the dashboard with the first customer's number
     * and balance (its own activated device signs in), and switching again shows the second's.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSecondAccountIsAddedAndSwitchedTo() {
        val screen = openFromMenu<AccountManagementFragment>(214, "accountManagement")
        val activity = screen.requireActivity() as AppActivity
        val state = LocalServer.state()
        val first = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber
        val second = state.customerByContact("second@example.com", true).apply { enrolment = "ENROLLED"; preferredName = "Alex" }
        state.addLine(second, "96891000009", "PREPAID", "PRE-FLEX-10", 4.0)
        pause(2)
        screen.binding.btnPrimary.performClick()
        assertTrue("the login screen did not open: ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "login" })
        signInByEmail(activity, "second@example.com")
        assertTrue("the dashboard is on ${App.appSettings.phoneNumberState.phoneNumber?.phoneNumber}",
            runUntil(20) { App.appSettings.phoneNumberState.phoneNumber?.phoneNumber == "96891000009" })

        val accounts = reopen(activity) as AccountManagementFragment
        assertEquals("Alex", accounts.binding.innerBinding.lblAccountName.text.toString())
        assertTrue("the first account is not listed: ${texts(accounts.view)}", runUntil(5) { "Sam" in texts(accounts.binding.recyclerView) })
        save(activity, "account-management")

        // Confirm acts once the customer's profile is loaded (DashboardClickListener): My profile is looked at first
        reopen(activity, 211, "myProfile")
        switchTo(reopen(activity) as AccountManagementFragment, "Sam", first!!)
        switchTo(reopen(activity) as AccountManagementFragment, "Alex", "96891000009")
    }

    /**
     * Add new account by Facebook: the login screen's code is exchanged with the verifier that asked
     * for it (not the first account's), so the second customer's number comes on the dashboard.
     */
    @Test
    fun aSecondAccountIsAddedByFacebook() {
        val screen = openFromMenu<AccountManagementFragment>(214, "accountManagement")
        val activity = screen.requireActivity() as AppActivity
        val second = LocalServer.state().customerByContact("second@example.com", true).apply { enrolment = "ENROLLED" }
        LocalServer.state().addLine(second, "96891000009", "PREPAID", "PRE-FLEX-10", 4.0)
        shadowOf(android.accounts.AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(android.accounts.Account("second@example.com", "com.facebook.auth.login"))
        pause(2)
        screen.binding.btnPrimary.performClick()
        assertTrue(runUntil(10) { destinationName(activity) == "login" })
        val login = currentFragment(activity) as om.vodafone.mva.ui.login.LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonTertiary.hasOnClickListeners() })
        login.binding.buttonTertiary.performClick()
        assertTrue("the dashboard is on ${App.appSettings.phoneNumberState.phoneNumber?.phoneNumber}",
            runUntil(20) { App.appSettings.phoneNumberState.phoneNumber?.phoneNumber == "96891000009" })
    }

    /** Taps the other account [name] and Confirm; the dashboard comes back on [number] with its balance as the server holds it. */
    private fun switchTo(accounts: AccountManagementFragment, name: String, number: String) {
        val activity = accounts.requireActivity() as AppActivity
        val list = accounts.binding.recyclerView
        assertTrue("$name is not listed", runUntil(5) { texts(list.findViewHolderForAdapterPosition(0)?.itemView) == name })
        (list.findViewHolderForAdapterPosition(0) as AccountListAdapter.AccountViewHolder).binding.contentLayout.performClick()
        assertTrue("Confirm stays disabled", accounts.binding.btnConfirm.isEnabled)
        accounts.binding.btnConfirm.performClick()
        assertTrue("the dashboard is on ${App.appSettings.phoneNumberState.phoneNumber?.phoneNumber} at ${destinationName(activity)}",
            runUntil(20) { destinationName(activity) == "dashboard" && App.appSettings.phoneNumberState.phoneNumber?.phoneNumber == number })
        val balance = "%.3f".format(LocalServer.state().line(number).balance)
        assertTrue("the primary tile did not show $balance: ${texts(currentFragment(activity)?.view)}",
            runUntil(20) { balance in texts(currentFragment(activity)?.view) })
    }

    /** Goes back to the dashboard and opens [destination] (account management unless told) from its my-account menu. */
    private fun reopen(activity: AppActivity, actionId: Int = 214, destination: String = "accountManagement"): Fragment? {
        if (destinationName(activity) != "dashboard") activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil(10) { destinationName(activity) == "dashboard" })
        pickMenuItem(currentFragment(activity) as DashboardFragment, actionId)
        assertTrue("$destination did not open", runUntil(20) { destinationName(activity) == destination })
        return currentFragment(activity)
    }

    /** Saves the activity's window as target/screens/[name].png to look at. */
    private fun save(activity: AppActivity, name: String) {
        pause(1)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The address form's region, district and city lists (the cards that hold them). */
    private fun lists(form: MyProfileAddressFragment): List<View> = form.binding.run { listOf(cardThree, cardTwo, cardOne) }

    /** Opens the list under [field] by one touch (its list alone shows; saved as [png] if named) and taps its row [name], scrolled to. */
    private fun pick(form: MyProfileAddressFragment, field: View, list: RecyclerView, name: String, png: String? = null) {
        touch(field)
        assertTrue("one touch on the field opens its list alone: ${lists(form).map { it.visibility }}", runUntil(5) { lists(form).filter { it.visibility == View.VISIBLE } == listOf(list.parent) })
        assertTrue("the list did not fill", runUntil(5) { (list.adapter?.itemCount ?: 0) > 0 })
        png?.let { snap(field, it, list) }
        for (i in 0 until list.adapter!!.itemCount) {
            assertTrue("row $i of ${list.adapter?.itemCount} did not show", runUntil(5) {
                list.findViewHolderForAdapterPosition(i) != null || list.scrollToPosition(i).let { false }
            })
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (texts(row) == name) return row.performClick().let { }
        }
        throw AssertionError("$name is not listed")
    }

    /** Signs in, opens the my-account sheet over the dashboard and picks My profile in its menu. */
    private fun openMyProfile(): MyProfileFragment = openFromMenu(211, "myProfile")
}
