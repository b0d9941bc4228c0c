/*
 * Drives the app from launch against the local server and saves each screen it reaches as a PNG
 * for a person to look at. Most tests sign in, or start from a signed-in dashboard, then open
 * screens through touches dispatched at a control's centre, so that a view lying on top would take
 * the touch instead. Each step waits with runUntil for the expected destination before snap saves
 * the window on top. The menu and product screens are also checked for showing no remote-string
 * keys.
 */
package om.vodafone.mva.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.dashboard.dashboardWithBanners
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment
import om.vodafone.mva.ui.dashboard.sheet
import om.vodafone.mva.ui.dashboard.tapBanner
import om.vodafone.mva.ui.onboarding.OnboardingFragment
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryFragment
import om.vodafone.mva.ui.onboarding.esim.ESimFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.myaccount.NavigationMenuAdapter
import om.vodafone.mva.ui.dashboard.bills.BillListFragment
import om.vodafone.mva.ui.dashboard.clickText
import om.vodafone.mva.ui.dashboard.openMenu
import om.vodafone.mva.ui.dashboard.pickMenuItem
import om.vodafone.mva.ui.dashboard.signedInDashboard
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.login.LoginFragment
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.email.LoginEmailFragment
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.openLink
import om.vodafone.mva.ui.login.reachLogin
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.MyPreferencesFragment
import om.vodafone.mva.ui.webview.WebViewFragment
import om.vodafone.mva.ui.welcome.WelcomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer

/**
 * The screens show their views in place: from the start, signed in against the local server by real
 * touches (a down and up dispatched to the window at a control's centre reach only the view on top),
 * each screen is saved as target/screens-shown/<name>.png to look at.
 */
@RunWith(LocalServerRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreensShownTest {
    /**
     * The folder is created when the test class is constructed, so snap can write into it right
     * away.
     */
    private val dir = File("target/screens-shown").apply { mkdirs() }

    /** Login's email button, the email screen's submit button and a my-account menu row take real touches. */
    @Test
    fun realTouchesSignInAndOpenAMenuRow() {
        // Starts from a clean server state, so the sign-in below takes the same path on every run.
        LocalServer.reset()
        val activity = launchApp()
        // The first snap is taken before reachLogin moves past the splash.
        snap(activity, "splash")
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        // The button only takes clicks once its listener is set, so the test waits for that before
        // touching it.
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        pause(1)
        snap(activity, "login")
        touch(login.binding.buttonSecondary)
        // Failing here means the touch reached some other view, or reached the button before the
        // screen was ready.
        assertTrue("a touch on the email button did not open the email screen", runUntil(10) { destinationName(activity) == "loginEmail" })

        val email = currentFragment(activity) as LoginEmailFragment
        pause(2)
        email.binding.inputField.setText("customer@example.com")
        pause(1) // the field's hint moves up
        snap(activity, "login-email")
        touch(email.binding.submitButton)
        // The confirm screen appears only after the server has accepted the address and sent the
        // code.
        assertTrue("a touch on submit did not send the code", runUntil(30) { destinationName(activity) == "loginEmailConfirm" })
        pause(1)
        snap(activity, "login-email-confirm")

        // The sign-in link comes from the last message the server sent to this address and is
        // opened as a deep link.
        openLink(activity, Regex("vfo://login/\\S+").find(Server.lastMessage("customer@example.com")!!)!!.value)
        // The result of this wait is not asserted, because either destination is acceptable at
        // this point. The check follows after the welcome branch.
        runUntil(60) { destinationName(activity) == "dashboard" || destinationName(activity) == "welcome" }
        // The welcome screen is passed with performClick rather than a touch, because only its
        // snapshot matters here.
        if (destinationName(activity) == "welcome") {
            pause(1)
            snap(activity, "welcome")
            (currentFragment(activity) as WelcomeFragment).binding.btnGoToDashboard.performClick()
        }
        assertTrue(runUntil(30) { destinationName(activity) == "dashboard" })
        val dashboard = currentFragment(activity) as DashboardFragment
        // Gives the dashboard time to load its tiles before the snapshot.
        pause(5)
        snap(activity, "dashboard")

        val rows = openMenu(dashboard).binding.rvPredictedItemize
        pause(2)
        snap(activity, "my-account-menu")
        val adapter = rows.adapter as NavigationMenuAdapter
        // Unlike indexOfFirst, first throws if no row has action id 211, which fails the test at
        // this line.
        val profile = (0 until adapter.itemCount).first { adapter.currentList[it].actionId == 211 }
        // Every row must be drawn, or the view holder looked up next could be null.
        assertTrue("the menu draws ${rows.childCount} of ${adapter.itemCount} rows", rows.childCount == adapter.itemCount)
        touch((rows.findViewHolderForAdapterPosition(profile) as NavigationMenuAdapter.NavigationItemViewHolder).binding.profileInfoRow)
        assertTrue("a touch on the my profile row did not open it: ${destinationName(activity)}",
            runUntil(20) { destinationName(activity) == "myProfile" })
        pause(3)
        snap(activity, "my-profile")

        // Goes back to the dashboard and fetches it again as a new fragment reference, so the
        // scroll and swipe below act on the view currently on screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil(10) { destinationName(activity) == "dashboard" })
        val home = currentFragment(activity) as DashboardFragment
        (home.binding.root.parent as View).scrollBy(0, 1000) // the tiles below the window, reached by scrolling the dashboard
        pause(2)
        snap(activity, "dashboard-tiles")
        val pager = home.binding.summaryIncluded.viewPager // the primary tile's next page (data) by a swipe, and back
        // Page 1 is reached with a drag to the left and page 0 with a drag back to the right. Only
        // the data page is saved.
        for (page in listOf(1, 0)) {
            pager.beginFakeDrag()
            // On a pager 720 px wide, the drag moves 432 px, which is past half the width and
            // therefore changes the page.
            pager.fakeDragBy(pager.width * if (page == 1) -0.6f else 0.6f)
            pager.endFakeDrag()
            assertTrue(runUntil(3) { pager.currentItem == page })
            pause(1)
            if (page == 1) snap(activity, "dashboard-data-tile")
        }
        // clickText is retried until the "Top up" text is present and clickable in the dashboard.
        assertTrue(runUntil(20) { clickText(home.view, "Top up") })
        // The top-up screen opens as a sheet over the dashboard, so the check looks at the top
        // sheet instead of the destination.
        assertTrue("the top-up sheet did not open", runUntil(20) { topSheet(home) is BsOnceOffTopUpFragment })
        pause(3)
        snap(activity, "top-up-sheet")
    }

    /**
     * Manage SIM, payment methods, auto payments (and the chat its help icon opens), my preferences
     * (and the terms its row opens, the server's PDF), my orders, receipts and vouchers, each from its
     * my-account menu row; my products from the primary tile. Each shows words, no remote-string key.
     */
    @Test
    fun menuScreens() {
        // Signs in through the shared helper and returns the dashboard fragment, whose activity
        // each menu screen is opened from.
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        // Pairs of menu action id and snapshot name. Each screen is opened, saved, checked for
        // keys and closed before the next one is opened.
        for ((id, name) in listOf(205 to "manage-sim", 206 to "payment-methods", 207 to "auto-payments", 209 to "my-preferences",
                202 to "my-orders", 203 to "my-receipts", 204 to "my-vouchers")) {
            pickMenuItem(dashboard, id)
            // Any destination other than the dashboard counts as the screen having opened.
            assertTrue("$name did not open", runUntil(20) { destinationName(activity) != "dashboard" })
            pause(5)
            snap(activity, name)
            assertNoKeys(name, activity.window.decorView)
            // Auto payments also opens the chat from its help icon. The chat is dismissed before
            // the back press, so that the back press leaves the payments screen itself.
            if (name == "auto-payments") {
                val payments = currentFragment(activity) as AutoPaymentsFragment
                touch(payments.binding.imageIcon)
                val chat = sheet<BsChatFragment>(payments)
                pause(3)
                snap(activity, "chat")
                assertNoKeys("chat", chat.dialog!!.window!!.decorView)
                chat.dismiss()
                pause(2)
            }
            if (name == "my-preferences") { // terms and conditions, the second useful-information row
                val rows = (currentFragment(activity) as MyPreferencesFragment).binding.thirdList
                // Index 1 is the terms row. The view holder must already be laid out, or the
                // double-bang throws.
                touch(rows.findViewHolderForAdapterPosition(1)!!.itemView)
                assertTrue("the terms did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "webView" })
                val pdf = (currentFragment(activity) as WebViewFragment).binding.pdfView
                // The page counts as shown once the PDF view is visible and holds at least one
                // child.
                assertTrue("the terms show no page", runUntil(10) { pdf.isShown && pdf.childCount > 0 })
                pause(2)
                snap(activity, "terms")
                activity.onBackPressedDispatcher.onBackPressed()
                assertTrue(runUntil(10) { destinationName(activity) == "myPreferences" })
            }
            // Every screen returns to the dashboard, so the next loop pass can pick its menu item
            // from there.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue("back from $name", runUntil(10) { destinationName(activity) == "dashboard" })
        }
        // The pager's first child is treated as the RecyclerView holding its pages. Position 0 is
        // the primary tile.
        val tiles = dashboard.binding.summaryIncluded.viewPager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(20) { tiles.findViewHolderForAdapterPosition(0) != null })
        // The touch goes to the tile's main content, which opens my products.
        touch((tiles.findViewHolderForAdapterPosition(0) as PrimaryTileAdapter.TileViewHolder).binding.layCenterContent.layMainContent)
        assertTrue("my products did not open", runUntil(20) { destinationName(activity) == "myProducts" })
        pause(5)
        snap(activity, "my-products")
        assertNoKeys("my-products", activity.window.decorView)
    }

    /** [view]'s texts hold no remote-string key (what a key the server has no text for shows). */
    private fun assertNoKeys(name: String, view: View) {
        // Collects the texts under the view that are shown as keys. An empty list means every text
        // resolved to words.
        val keys = om.vodafone.mva.ui.onboarding.keysShown(view)
        assertTrue("$name shows keys: $keys", keys.isEmpty())
    }

    /** The Ramadan registration sheet and the store locator, each from a dashboard banner's link. */
    @Test
    fun ramadanSheetAndStoreLocator() {
        // Location permission is granted up front, so that opening the store locator is not
        // stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The dashboard's banners are built from these two links in order: banner 0 opens the
        // Ramadan sheet and banner 1 the store locator.
        val dashboard = dashboardWithBanners(listOf(DeepLink.RAMADAN_NEW.uri, DeepLink.STORELOCATOR.uri))
        val activity = dashboard.requireActivity() as AppActivity
        pause(2)
        // The sheet opens over the dashboard and has to be dismissed before the second banner can
        // be tapped.
        tapBanner(dashboard, 0)
        val ramadan = sheet<BsRamadanRegFragment>(dashboard)
        pause(3)
        snap(activity, "ramadan-registration")
        ramadan.dismiss()
        pause(2)
        tapBanner(dashboard, 1)
        assertTrue(runUntil(20) { destinationName(activity) == "storeLocator" })
        pause(5)
        snap(activity, "store-locator")
    }

    /** A new customer's screens: customer category, the onboarding hub and choose plan, by their buttons. */
    @Test
    fun onboardingScreens() {
        // A reset server with an address other than the existing customer's leads sign-in into the
        // new-customer screens.
        LocalServer.reset()
        val email = "new.customer@example.com"
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        // The login steps use performClick, because only the onboarding screens are under test
        // here.
        login.binding.buttonSecondary.performClick()
        assertTrue(runUntil(10) { destinationName(activity) == "loginEmail" })
        val emailScreen = currentFragment(activity) as LoginEmailFragment
        pause(2)
        emailScreen.binding.inputField.setText(email)
        emailScreen.binding.submitButton.performClick()
        assertTrue(runUntil(30) { destinationName(activity) == "loginEmailConfirm" })
        openLink(activity, Regex("vfo://login/\\S+").find(Server.lastMessage(email)!!)!!.value)
        // After the link is opened, a new customer lands on customer category instead of the
        // dashboard.
        assertTrue(runUntil(60) { destinationName(activity) == "customerCategory" })
        pause(3)
        snap(activity, "customer-category")
        touch((currentFragment(activity) as CustomerCategoryFragment).binding.primaryButton) // resident
        assertTrue(runUntil(30) { destinationName(activity) == "eSim" })
        pause(2)
        touch((currentFragment(activity) as ESimFragment).binding.tertiaryButton) // a physical SIM
        assertTrue(runUntil(30) { destinationName(activity) == "onboarding" })
        // Choosing the plan type, prepaid, is what makes the PLAN step current. The next call
        // waits for that step before the snapshot.
        touch(stepButton(activity, "PLAN_TYPE")) // prepaid
        stepButton(activity, "PLAN")
        pause(2)
        snap(activity, "onboarding-hub")
        touch(stepButton(activity, "PLAN"))
        assertTrue(runUntil(30) { destinationName(activity) == "choosePlan" })
        pause(5)
        snap(activity, "choose-plan")
    }

    /** The first button of the onboarding hub's step [name], once that step is the current one, scrolled to. */
    private fun stepButton(activity: AppActivity, name: String): View {
        // The holder is assigned inside the retried block and is read after the assertion has
        // passed.
        var holder: OnboardingStepAdapter.StepViewHolder? = null
        assertTrue("step $name not current", runUntil(20) {
            // The index is -1 while the step is not yet in the order state. In that case there is
            // neither a holder nor a scroll, and the wait simply tries again.
            val i = App.appSettings.orderState.steps.items.indexOfFirst { it.itemId == name }
            val list = (currentFragment(activity) as? OnboardingFragment)?.binding?.offersList
            holder = list?.findViewHolderForAdapterPosition(i) as? OnboardingStepAdapter.StepViewHolder
            // A step that is off screen has no view holder, so the list is scrolled to it and a
            // later retry finds the holder.
            if (i >= 0 && holder == null) list?.scrollToPosition(i)
            // The step counts as current once its first button is visible.
            holder?.binding?.firstButton?.visibility == View.VISIBLE
        })
        // This cannot be null here, because the assertion above passed only when the holder's
        // button was visible.
        return holder!!.binding.firstButton
    }

    /** The postpaid number's bill list and a bill. */
    @Test
    fun billListAndABill() {
        // This session starts on the second number, whose dashboard shows the pay bill text.
        val dashboard = signedInDashboard(default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        assertTrue(runUntil(20) { clickText(dashboard.view, "Pay bill") })
        assertTrue(runUntil(10) { destinationName(activity) == "billList" })
        val list = currentFragment(activity) as BillListFragment
        pause(5)
        snap(activity, "bill-list")
        // Clicking the first month's name reveals that month's "See bill" text, which is clicked
        // next.
        list.binding.rvGraphMonths.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.incName)!!.performClick()
        // clickText is retried until the revealed text is present and clickable.
        assertTrue(runUntil(5) { clickText(list.binding.rvGraphMonths, "See bill") })
        assertTrue(runUntil(20) { destinationName(activity) == "billItem" })
        pause(5)
        snap(activity, "bill")
    }

    /** Saves the window on top (a sheet's or dialog's, else the activity's) as [name].png. */
    private fun snap(activity: AppActivity, name: String) {
        val host = currentFragment(activity)
        // The window of a sheet or dialog that is showing is preferred. Otherwise the activity's
        // window is saved.
        val view = host?.let { topSheet(it) }?.dialog?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        // A window that has not been laid out has zero size, and createBitmap would throw on that
        // size, so nothing is saved.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Writes the PNG at quality 100, replacing any file of the same name from an earlier run.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
