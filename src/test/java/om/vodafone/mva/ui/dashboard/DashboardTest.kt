package om.vodafone.mva.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment
import om.vodafone.mva.ui.dashboard.myaccount.NavigationMenuAdapter
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.screensOpened
import om.vodafone.mva.ui.login.settle
import om.vodafone.mva.ui.login.signInByEmail
import om.vodafone.mva.ui.paymentgateway.PaymentCardAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.LocalServer

/** The dashboard of the local server's customer: its primary tile, bills and once-off top-up. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DashboardTest {

    /** Signed in, the primary tile shows the selected number's balance as the server holds it; a tap on its top opens my products. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun dashboardShowsTheNumbersBalanceInThePrimaryTile() {
        val dashboard = signedInDashboard()
        val number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber
        val balance = "%.3f".format(LocalServer.state().line(number).balance)
        assertTrue("the primary tile did not show $balance: ${texts(dashboard.view)}",
            runUntil(20) { balance in texts(dashboard.view) })
        // The tile's top (its icon and title) takes a real tap and opens my products.
        val top = shownView(dashboard.binding.summaryIncluded.viewPager) { it.id == om.vodafone.mva.R.id.itemLayout }!!
        snap(dashboard.view!!, "primary-tile-top", top)
        touch(top)
        assertTrue("not on my products: ${destinationName(dashboard.requireActivity() as AppActivity)}",
            runUntil(20) { destinationName(dashboard.requireActivity() as AppActivity) == "myProducts" })
    }

    /** The primary tile's pages run by their order (the server lists them last first): the balance first, then data, calls, SMS. */
    @Test
    fun thePrimaryTilesPagesRunByTheirOrder() {
        val dashboard = signedInDashboard()
        val pager = dashboard.binding.summaryIncluded.viewPager
        assertTrue(runUntil(20) { pager.adapter?.itemCount == 4 })
        assertEquals(listOf("Balance", "DATA", "CALLS", "SMS"), dashboard.primaryTileAdapter.currentList.map { it.title })
        assertTrue("the first page: ${texts(pager)}", runUntil(5) { "Balance" in texts(pager) && "SMS" !in texts(pager) })
    }

    /**
     * With the postpaid number as the default, the primary tile's Pay bill opens the bill list,
     * which shows the server's outstanding total and a month per bill; a month opens its bill with its amount.
     */
    @Test
    fun billListShowsTheBillsAndABillsItems() {
        val dashboard = signedInDashboard(default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        assertTrue(runUntil(20) { clickText(dashboard.view, "Pay bill") })
        assertTrue("not on the bill list: ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "billList" })
        val bills = LocalServer.state().line("96891000002").bills
        val open = bills.filter { it["status"] != "PAID" }.sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Number).toDouble() }
        val list = currentFragment(activity) as om.vodafone.mva.ui.dashboard.bills.BillListFragment
        assertTrue("the bill list did not show ${"%.3f".format(open)}: ${texts(list.view)}",
            runUntil(20) { "%.3f".format(open) in texts(list.view) })
        assertFalse("the no-bills title shows beside the bills", list.view!!.findViewById<View>(om.vodafone.mva.R.id.lblEmptyTitle)!!.isShown)

        val months = list.binding.rvGraphMonths
        assertEquals(bills.size, months.adapter!!.itemCount)
        // a month expands on a tap and shows its amount with "See bill", which opens the bill
        months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(om.vodafone.mva.R.id.incName)!!.performClick()
        assertTrue(runUntil(5) { clickText(months, "See bill") })
        assertTrue("the bill did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "billItem" })
        // the months run oldest first; the server keeps its bills newest first
        val amount = "%.3f".format(((bills.last()["billAmount"] as Map<*, *>)["amount"] as Number).toDouble())
        val item = currentFragment(activity)!!
        assertTrue("the bill's amount $amount did not show: ${texts(item.view)}", runUntil(10) { amount in texts(item.view) })
    }

    /**
     * The once-off top-up sheet's own checks: an amount handed to it that is not a whole number of
     * 1 to 50 (here "abc", as a deep link could bring) is replaced by the default 3; and once the
     * saved card is removed (its row's cross) with the balance not used, the check run on each
     * amount change disables Top up, so nothing is sent to the server.
     */
    @Test
    fun topUpRefusesAnInvalidAmountAndAMissingWayToPay() {
        val dashboard = signedInDashboard()
        App.appSettings.autoTopUpState.presetAmounts = listOf("abc")
        val sheet = openTopUp(dashboard)
        assertEquals(3, App.appSettings.autoTopUpState.topUpAmount)
        assertEquals(3.0, App.appSettings.paymentState.amountToPay, 0.0)

        val button = sheet.binding.layTopUpForm.btnTopUp
        assertTrue(runUntil(10) { button.isEnabled })
        sheet.binding.layTopUpForm.layPaymentCards.iconImage.performClick()
        assertFalse(App.appSettings.paymentState.useBalance)
        sheet.updateSubmitButtonState()
        assertFalse(button.isEnabled)
        assertFalse(LocalServer.requests.any { it.startsWith("POST /api/public/topup/v1/onceOffTopups") })
    }

    /** A top-up of the offered amount with the saved card raises the number's balance on the server and on the dashboard. */
    @Test
    fun topUpRaisesTheBalanceOnTheServerAndTheDashboard() {
        val dashboard = signedInDashboard()
        val line = LocalServer.state().line("96891000001")
        val before = line.balance
        val sheet = openTopUp(dashboard)
        val button = sheet.binding.layTopUpForm.btnTopUp
        assertTrue("Top up stays disabled", runUntil(10) { button.isEnabled })
        val amount = App.appSettings.autoTopUpState.topUpAmount!!
        button.performClick()
        assertTrue("the top-up did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertEquals(before + amount, line.balance, 0.0001)

        sheet.binding.laySuccess.btnOk.performClick()
        val shown = "%.3f".format(line.balance)
        assertTrue("the dashboard did not show $shown: ${texts(dashboard.view)}", runUntil(20) { shown in texts(dashboard.view) })
    }

    /** The menu view and the bottom bar's Account both open the my-account menu, which lists its rows. */
    @Test
    fun theMenuOpensByATap() {
        val dashboard = signedInDashboard()
        val menu = openMenu(dashboard)
        assertTrue("the menu lists no rows", runUntil(10) { (menu.binding.rvPredictedItemize.adapter?.itemCount ?: 0) > 0 })
        menu.dismiss()
        pause(1)
        dashboard.requireView().findViewById<View>(om.vodafone.mva.R.id.vAccountClickArea)!!.performClick()
        sheet<BsMyAccountFragment>(dashboard)
    }

    /**
     * The dashboard shows the server's banners and, below the primary tile, the secondary tile
     * (the line's add-ons and plan, with its link) and the tertiary tile (the plan, its price and renewal).
     */
    @Test
    fun bannersAndTheSecondaryAndTertiaryTilesShowTheServersData() {
        val dashboard = signedInDashboard()
        val state = LocalServer.state()
        val line = state.line("96891000001")
        val plan = state.plans[line.planId]!!
        assertTrue("the banners did not show", runUntil(20) { dashboard.binding.footerIncluded.viewPager.adapter?.itemCount == state.banners.size })
        val secondary = dashboard.binding.tileErrorIncluded.root
        assertTrue("the secondary tile did not show: ${texts(secondary)}",
            runUntil(20) { "Buy add-ons" in texts(secondary) && plan["title"].toString() in texts(secondary) })
        val tertiary = dashboard.tertiaryTile
        assertTrue("the tertiary tile did not show: ${texts(tertiary)}",
            runUntil(20) { "Renews on" in texts(tertiary) && "%.3f".format(((plan["price"] as Map<*, *>)["amount"] as Number).toDouble()) in texts(tertiary) })
        assertTrue("the renewal date as the app shows dates: ${texts(tertiary)}", Regex("Renews on \\d\\d [A-Z][a-z]{2} \\d{4}").containsMatchIn(texts(tertiary)))
    }

    /** The emergency top-up link opens its sheet (its lock is its own), and taking the credit raises the balance on the server. */
    @Test
    fun emergencyTopUpOpensAndCreditsTheLine() {
        val dashboard = dashboardWithBanners(listOf("vfo://emergency-top-up"))
        val line = LocalServer.state().line("96891000001")
        val before = line.balance
        tapBanner(dashboard, 0)
        val sheet = sheet<om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment>(dashboard)
        assertTrue("the emergency top-up form did not show", runUntil(20) { sheet.binding.layTopUpFormEmergency.btnTopUp.hasOnClickListeners() })
        sheet.binding.layTopUpFormEmergency.btnTopUp.performClick()
        assertTrue("no emergency credit on the server", runUntil(20) { line.emergencyUsed && line.balance > before })
    }

    /**
     * The dashboard asks for the EIO check as it loads, and the pull-down panel takes its result; a tap on its icons pulls the panel down.
     * A check that brings nothing (the customer's prepaid line not yet on the account) offers Try again, which goes once a check succeeds.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theDashboardAsksForTheEioCheck() {
        LocalServer.reset()
        val customer = LocalServer.state().customers["C1001"]!!
        customer.lines.remove("96891000001")
        LocalServer.state().lines.values.forEach { it.isDefault = it.msisdn == "96891000002" }
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        assertTrue("no EIO request", runUntil(20) { LocalServer.requests.any { it.startsWith("GET /api/public/eio/v1") } })
        val retry = dashboard.binding.lblEioRetry
        assertTrue("the empty check offered no Try again: ${texts(dashboard.view)}", runUntil(20) { App.appSettings.state.eioState == 2 && retry.isShown })
        snap(dashboard.requireView(), "dashboard-eio-retry", retry)
        customer.lines.add("96891000001")
        touch(retry)
        assertTrue("the EIO check did not end without an issue", runUntil(20) { App.appSettings.state.eioState == 3 })
        assertFalse("Try again still shows: ${texts(dashboard.view)}", retry.isShown)
        snap(dashboard.requireView(), "dashboard-eio-icons", dashboard.binding.motionMain)
        touch(dashboard.binding.motionMain)
        assertTrue("the tap did not open the panel", runUntil(5) { dashboard.viewModel.dashboardEioHelper.state == om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullState.PULLED_DOWN })
    }

    /**
     * A plan waiting for its activation: the server's EIO check reports it (status ON), the dashboard
     * tells of the issue (the pull-down panel nudged open over its app bar), whose text's tap closes and restarts
     * the panel, its list built anew; the activate-plan link's
     * sheet sends the event's number and the server's plan becomes active.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anEioPlanActivationShowsAndActivatesThePlan() {
        LocalServer.reset()
        val line = LocalServer.state().line("96891000001")
        line.planStatus = "PENDING"
        val banners = LocalServer.state().banners
        banners.add(0, LinkedHashMap(banners.first()).apply { put("id", "BN-PA"); put("actionUrl", "vfo://activate-plan") })
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        assertTrue("the EIO issue was not shown: ${texts(dashboard.view)}", runUntil(20) { App.appSettings.state.eioState >= 4 })
        assertEquals("96891000001", App.appSettings.supportState.dialogState.number)
        val found = App.localization.get("eio.found_issue")
        assertTrue("the dashboard did not show $found: ${texts(dashboard.view)}", found in texts(dashboard.view))
        pause(2)
        val root = activity.window.decorView
        val at = IntArray(2).also { dashboard.binding.lblName.getLocationInWindow(it) }
        assertTrue("the EIO text lies outside the window", dashboard.binding.lblName.height > 0 && at[1] < root.height)
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/dashboard-eio.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("the panel took no taps after its nudge", runUntil(20) { App.appSettings.state.eioState == 5 })
        val list = dashboard.binding.recyclerItems.adapter
        touch(dashboard.binding.lblName)
        assertTrue("the EIO list was not built anew", runUntil(5) { dashboard.binding.recyclerItems.adapter !== list })

        tapBanner(dashboard, 0)
        val sheet = sheet<om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment>(dashboard)
        assertTrue("the plan was not activated", runUntil(20) { line.planStatus == "ACTIVE" })
        assertTrue("no success shown", runUntil(10) { sheet.binding.headerSection.contentLayout.visibility == View.VISIBLE })
    }

    /**
     * The same plan, reached the user's way: once the panel's nudge is done, a pull down on the
     * dashboard (a drag from the EIO panel) opens the panel, the EIO list shows the plan's row, and
     * its button's sheet activates the plan on the server.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPullOpensTheEioListWhoseRowActivatesThePlan() {
        LocalServer.reset()
        val line = LocalServer.state().line("96891000001")
        line.planStatus = "PENDING"
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        val button = pullToEioRowButton(dashboard)
        assertTrue("the EIO row's words: ${texts(dashboard.binding.recyclerItems)}", "Your plan is waiting to be activated." in texts(dashboard.binding.recyclerItems))
        val text = IntArray(2).also { dashboard.binding.lblEioTitle.getLocationInWindow(it) }
        val panel = IntArray(2).also { dashboard.binding.coordinatorRoot.getLocationInWindow(it) }
        assertTrue("the EIO text left its panel", text[1] + dashboard.binding.lblEioTitle.height <= panel[1] + dashboard.binding.coordinatorRoot.height)
        button.requestRectangleOnScreen(android.graphics.Rect(0, 0, button.width, button.height), true)
        pause(1)
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap)) // this first frame still draws the hidden name's ended blink, as a device's does
        bitmap.eraseColor(0).also { root.draw(android.graphics.Canvas(bitmap)) }
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/dashboard-eio-open.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        button.performClick()
        sheet<om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment>(dashboard)
        assertTrue("the plan was not activated", runUntil(20) { line.planStatus == "ACTIVE" })
    }

    /** A plan that has run out: the EIO list's row for it offers the change of plan, and its button opens the plan choices. */
    @Test
    fun anExpiredPlansEioRowOpensChangePlan() {
        LocalServer.reset()
        LocalServer.state().line("96891000001").planStatus = "INACTIVE"
        val activity = launchApp()
        signInByEmail(activity)
        pullToEioRowButton(currentFragment(activity) as DashboardFragment).performClick()
        assertTrue("at ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
    }

    /** Once the panel's nudge is done, a pull down on the dashboard opens the EIO list; the button of its first row with one. */
    private fun pullToEioRowButton(dashboard: DashboardFragment): View {
        assertTrue("the panel took no pulls after its nudge", runUntil(20) { App.appSettings.state.eioState == 5 })
        (dashboard.binding.root.parent as View).scrollTo(0, 0) // the user scrolls to the dashboard's top
        pause(1)
        drag(dashboard.binding.lblName, 300)
        val pull = dashboard.viewModel.dashboardEioHelper
        assertTrue("the pull did not open the panel", runUntil(5) { pull.state == om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullState.PULLED_DOWN })
        val button = shownView(dashboard.binding.recyclerItems) { it is android.widget.Button }
        assertTrue("the EIO list shows no row with a button: ${texts(dashboard.binding.recyclerItems)}", button != null)
        return button!!
    }

    /**
     * The open panel closes by a pull up: with no issue, a pull down opens it; fully down it takes
     * no pulls until the EIO check runs again (here after a top-up); then, with the dashboard
     * scrolled to its end, a drag up closes it.
     */
    @Test
    fun aPullUpClosesTheOpenPanel() {
        val dashboard = signedInDashboard()
        val pull = dashboard.viewModel.dashboardEioHelper
        assertTrue("the EIO check did not end without an issue", runUntil(20) { App.appSettings.state.eioState == 3 })
        pause(3) // the dashboard's loads have settled
        val scroll = dashboard.binding.root.parent as androidx.core.widget.NestedScrollView
        scroll.scrollTo(0, 0) // the user scrolls to the dashboard's top
        pause(1)
        drag(dashboard.binding.lblName, 300)
        assertTrue("the pull did not open the panel", runUntil(5) { pull.state == om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullState.PULLED_DOWN })
        val checks = LocalServer.requests.count { it.startsWith("GET /api/public/eio/v1") }
        val sheet = openTopUp(dashboard)
        assertTrue(runUntil(10) { sheet.binding.layTopUpForm.btnTopUp.isEnabled })
        sheet.binding.layTopUpForm.btnTopUp.performClick()
        assertTrue(runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        sheet.binding.laySuccess.btnOk.performClick()
        assertTrue("the EIO check did not run again", runUntil(20) {
            LocalServer.requests.count { it.startsWith("GET /api/public/eio/v1") } > checks && App.appSettings.state.eioState == 3 && pull.allowPull
        })
        scroll.scrollBy(0, 100000) // the user scrolls to the dashboard's end
        pause(1)
        drag(scroll, -300, 0.25f) // above the banners, which take horizontal swipes
        assertTrue("the pull up did not close the panel", runUntil(5) { pull.state == om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullState.PULLED_UP })
    }

    /** Auto payments (my-account menu) lists the server's auto top-up; its help icon opens the chat on the auto-payment questions (its own FAQ category). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun autoPaymentsListTheirRowsAndTheirHelp() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 207)
        assertTrue("auto payments did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "autoPayments" })
        val screen = currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment
        assertTrue("no auto top-up row: ${texts(screen.view)}", runUntil(20) { (screen.binding.listSecond.adapter?.itemCount ?: 0) > 0 })
        om.vodafone.mva.ui.onboarding.click(screen.binding.imageIcon)
        val chat = sheet<om.vodafone.mva.ui.dashboard.chat.BsChatFragment>(screen)
        // the sheet opens on the auto payments' own FAQs, not the general ones
        val faqs = chat.binding.layChatMainFaq
        assertTrue("not on the auto payments' FAQs: ${texts(chat.view)}", runUntil(5) {
            faqs.root.isShown && "Auto payments" in texts(faqs.lblFaqQuestion) && "How do auto payments work?" in texts(faqs.layFaqResults.root)
        })
        assertFalse(texts(faqs.root), "How do I reach you?" in texts(faqs.root) || faqs.layFaqResults.lblShowMoreOrLess.isShown)
        snapShown(screen, "auto-payments-help")
    }

    /** The secondary tile's link opens the Low6 sheet, which closes from its icon; a nickname sent there opens the picks page the server names for it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun low6NicknameOpensThePicksPage() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val link = dashboard.binding.tileErrorIncluded.root.findViewById<TextView>(om.vodafone.mva.R.id.lblLink)!!
        assertTrue("the secondary tile has no link", runUntil(20) { link.text.isNotEmpty() })
        link.performClick()
        val first = sheet<om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment>(dashboard)
        snap(first.requireView(), "low6")
        touch(first.binding.splitRight.iconImage)
        assertTrue("the Low6 sheet did not close from its icon", runUntil(10) { first.dialog?.isShowing != true })
        snap(dashboard.requireView(), "low6-closed")
        pause(2) // past the one-second tap lock
        link.performClick()
        val sheet = sheet<om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment>(dashboard)
        sheet.binding.splitRight.inputField.setText("Sammy")
        sheet.binding.splitRight.submitButton.performClick()
        assertTrue("the picks page did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "webView" })
        assertTrue(LocalServer.requests.any { it.startsWith("POST /api/public/games/v1/picks") })
    }

    /**
     * The activate-SIM link opens the scanner sheet; a code the server refuses (no SIM waiting) shows
     * the error's texts, and after a tap on its retry the SIM's code it reads activates the
     * customer's waiting SIM on the server.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aScannedSimCodeActivatesTheSim() {
        val dashboard = dashboardWithBanners(listOf("vfo://activate-sim"))
        val line = LocalServer.state().line("96891000002")
        tapBanner(dashboard, 0)
        val sheet = sheet<om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateFragment>(dashboard)
        // what the sheet's scanner stores when it reads the SIM's barcode (BarcodeSuccessListener)
        App.appSettings.sim.store.postValue("8996802200000000000")
        val error = sheet.binding.adTop
        assertTrue("the refusal shows no error: ${texts(sheet.view)}", runUntil(20) { error.titleText.isShown && error.detailText.text.isNotEmpty() })
        snap(sheet.requireView(), "sim-activate-refused")
        line.simStatus = "INACTIVE"
        touch(error.primaryButton)
        assertTrue("the scanner did not show again", runUntil(5) { sheet.binding.versionSection.root.isShown && !error.titleText.isShown })
        App.appSettings.sim.store.postValue("8996802212345678901")
        assertTrue("the SIM was not activated", runUntil(20) { line.simStatus == "ACTIVE" && line.iccid == "8996802212345678901" })
        assertTrue("no success shown", runUntil(10) { sheet.binding.headerSection.contentLayout.visibility == View.VISIBLE })
    }

    /**
     * On a device whose eSIM manager is enabled, the download-eSIM link's sheet offers the download;
     * once the system reports the profile downloaded (a subscription active), the server gets the confirmation.
     */
    @Test
    @Config(shadows = [DownloadingEuiccManager::class])
    fun anEsimDownloadIsConfirmed() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.telephony.euicc.EuiccManager::class.java)).setIsEnabled(true)
        val dashboard = dashboardWithBanners(listOf("vfo://download-esim"))
        tapBanner(dashboard, 0)
        val sheet = sheet<om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment>(dashboard)
        assertTrue("the download is not offered", runUntil(10) { sheet.binding.priceInclude.panelContainer.visibility == View.VISIBLE })
        // the downloaded profile is the device's active subscription once the system answers
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.telephony.SubscriptionManager::class.java))
            .setActiveSubscriptionInfos(org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo())
        sheet.binding.priceInclude.rightButton.performClick()
        val customer = LocalServer.state().customers["C1001"]!!
        assertTrue("the server got no confirmation", runUntil(20) { customer.uploads.containsKey("eSimDownloaded") })
        assertTrue("no success shown", runUntil(10) { sheet.binding.footerInclude.contentLayout.visibility == View.VISIBLE })
        assertTrue("more than the success shows: ${texts(sheet.view)}", runUntil(5) { !sheet.binding.headerInclude.titleText.isShown && !sheet.binding.priceInclude.rightButton.isShown })
        snap(sheet.requireView(), "esim-download-success")
    }

    /** The emergency top-up link's sheet shows its form; a tap on its button has the server grant the credit, and the sheet its success. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anEmergencyTopUpIsGranted() {
        val dashboard = dashboardWithBanners(listOf("vfo://emergency-top-up"))
        val line = LocalServer.state().line("96891000001")
        tapBanner(dashboard, 0)
        val sheet = sheet<om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment>(dashboard)
        val form = sheet.binding.layTopUpFormEmergency
        assertTrue("the form did not show: ${texts(sheet.view)}", runUntil(10) { form.btnTopUp.isShown })
        settle()
        snap(sheet.requireView(), "emergency-top-up-form")
        touch(form.btnTopUp)
        assertTrue("the server granted no credit", runUntil(20) { line.emergencyUsed })
        assertTrue("no success shown: ${texts(sheet.view)}", runUntil(10) { sheet.binding.laySuccess.laySuccessContent.isShown && !form.btnTopUp.isShown })
        snap(sheet.requireView(), "emergency-top-up-success")
        // the panel shows its own button only, no second one
        assertTrue(sheet.binding.laySuccess.btnOk.isShown)
        assertFalse("a second button shows: ${texts(sheet.binding.laySuccess.root)}", sheet.binding.laySuccess.btnBack.isShown)
    }

    /**
     * A link (here a banner's) opens its screen: the auto top-ups, my orders, the chat, and the
     * statement of all dues, for which the bill list asks the server for the statement.
     */
    @Test
    fun linksOpenTheirScreens() {
        val links = listOf("vfo://auto-top-up" to "manageAutoTopUp", "vfo://my-orders" to "myOrders",
            "vfo://activate-sim-info" to "activateSimInfo", "vfo://statement-of-all-dues" to "billList")
        val dashboard = dashboardWithBanners(links.map { it.first }, default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        val opened = screensOpened(activity) // the bill list moves on to the statement's PDF once it has it
        for ((i, link) in links.withIndex()) {
            pause(2) // past the screens' one-second tap locks
            tapBanner(dashboard, i)
            assertTrue("$link did not open: $opened", runUntil(20) { link.second in opened })
            if (link.second == "billList") break
            opened.clear()
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(runUntil(10) { destinationName(activity) == "dashboard" })
        }
        assertTrue("the statement of all dues was not asked for", runUntil(20) { LocalServer.requests.any { it.startsWith("GET /api/public/numbers/v1/96891000002/bills/999/invoice?type=SOD") } })
    }

    /** The banners turn by themselves: after a few seconds the pager shows the next banner. */
    @Test
    fun theBannersTurnByThemselves() {
        val pager = dashboardWithBanners(listOf("vfo://my-orders", "vfo://auto-top-up")).binding.footerIncluded.viewPager
        assertTrue("the banners did not show", runUntil(20) { pager.adapter?.itemCount == 2 })
        assertTrue("the banners stayed on ${pager.currentItem}", runUntil(12) { pager.currentItem == 1 })
    }

    /**
     * A link that arrives while the dashboard is open loads its data first, as a link at the start
     * does: with the number's SIM not active, the auto payments link opens the SIM activation info.
     */
    @Test
    fun aLinkToTheOpenDashboardLoadsItsDataFirst() {
        val dashboard = dashboardWithBanners(emptyList()) { line("96891000001").simStatus = "INACTIVE" }
        val activity = dashboard.requireActivity() as AppActivity
        pause(2)
        om.vodafone.mva.ui.login.openLink(activity, "vfo://account/auto-payment")
        assertTrue("at ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "activateSimInfo" })
    }

    /** A picked amount is the amount to pay and the amount the top-up sends. */
    @Test
    fun aPickedAmountIsStored() {
        val dashboard = signedInDashboard()
        val line = LocalServer.state().line("96891000001")
        val before = line.balance
        val sheet = openTopUp(dashboard)
        val amounts = sheet.binding.layTopUpForm.rvAmounts
        amounts.smoothScrollToPosition(13)
        assertTrue("the picker did not stop at 14", runUntil(10) { App.appSettings.autoTopUpState.selectedAmount == 14 })
        assertEquals(14.0, App.appSettings.paymentState.amountToPay, 0.0)
        sheet.binding.layTopUpForm.btnTopUp.performClick()
        assertTrue("the top-up did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertEquals(before + 14, line.balance, 0.0001)
    }

    /**
     * The server offers vouchers, so the top-up form shows Scan; the code the scanner reads shows
     * its voucher, whose value becomes the amount to top up, and Top up redeems it into the balance.
     */
    @Test
    fun aScannedVoucherTopsUp() {
        val dashboard = signedInDashboard()
        val line = LocalServer.state().line("96891000001")
        val voucher = LocalServer.state().vouchers["V-1"]!!
        val before = line.balance
        org.robolectric.Shadows.shadowOf(dashboard.requireActivity().application).grantPermissions(android.Manifest.permission.CAMERA)
        val sheet = openTopUp(dashboard)
        val scan = sheet.binding.layTopUpForm.btnBack
        assertTrue("Scan did not show", runUntil(10) { scan.visibility == View.VISIBLE && sheet.binding.layTopUpForm.btnTopUp.isEnabled })
        // the dashboard's loads started before the sheet's end after it and, by the app's shared use-case status, show the form again
        serverQuiet()
        scan.performClick()
        val shown = { sheet.binding.run { listOf(layTopUpForm.layTopUpFormContent, layTopUpQrScan.layTopUpQrScanContent, layProgress, layError.layErrorContent).map { it.visibility == View.VISIBLE } } }
        assertTrue("the scanner did not open: form, scanner, progress, error shown ${shown()}, step ${sheet.viewModel.step}, top ${topSheet(dashboard)}",
            runUntil(10) {
                // a load that lands after the tap shows the form again, as a user sees it and taps Scan once more
                if (sheet.binding.layTopUpForm.layTopUpFormContent.visibility == View.VISIBLE) scan.performClick()
                sheet.binding.layTopUpQrScan.layTopUpQrScanContent.visibility == View.VISIBLE
            })
        // a code that is no voucher: the invalid-voucher panel, whose try-another-voucher button opens the scanner again
        App.appSettings.voucher.store.postValue("NO-SUCH")
        val error = sheet.binding.layError
        assertTrue("the invalid-voucher panel did not show: ${texts(sheet.view)}", runUntil(20) {
            error.layErrorContent.visibility == View.VISIBLE &&
                error.btnAlertErrorAction.text.toString() == App.getLocalization().localized("topups.onceoff.unsuccess.button_try_another_voucher")
        })
        error.btnAlertErrorAction.performClick()
        assertTrue("the scanner did not show again: ${shown()}", runUntil(10) { sheet.binding.layTopUpQrScan.layTopUpQrScanContent.visibility == View.VISIBLE })
        App.appSettings.voucher.store.postValue(voucher.id) // what BarcodeSuccessListener hands on from the camera
        assertTrue("the voucher did not show: ${texts(sheet.view)}",
            runUntil(20) { sheet.binding.layTopUpQrSuccess.layTopUpQrSuccessContent.visibility == View.VISIBLE })
        assertEquals(voucher.value, App.appSettings.paymentState.amountToPay, 0.0001)
        assertEquals(before, line.balance, 0.0001)
        sheet.binding.layTopUpQrSuccess.btnTopUp.performClick()
        assertTrue("the voucher top-up did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertEquals(before + voucher.value, line.balance, 0.0001)
        assertEquals("REDEEMED", voucher.status)
    }

    /** Waits (real time: the loads run on their own threads) until the server has had no request for three seconds. */
    private fun serverQuiet() {
        var seen = -1
        var since = 0L
        runUntil(30) {
            if (LocalServer.requests.size != seen) { seen = LocalServer.requests.size; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 3000
        }
    }

    private fun openTopUp(dashboard: DashboardFragment): BsOnceOffTopUpFragment {
        assertTrue(runUntil(20) { clickText(dashboard.view, "Top up") })
        var sheet: BsOnceOffTopUpFragment? = null
        assertTrue("the top-up sheet did not open", runUntil(20) {
            sheet = topSheet(dashboard) as? BsOnceOffTopUpFragment
            sheet?.binding?.layTopUpForm?.layTopUpFormContent?.visibility == View.VISIBLE
        })
        return sheet!!
    }

    /**
     * The change-plan link from outside (vfo://products/my-plan/manage-plan/change-plan) loads the
     * number's plan and opens the plan options, which list the plans on offer of its type (Max 20).
     */
    @Test
    fun theChangePlanLinkListsThePlansOnOffer() {
        val activity = signedInDashboard().requireActivity() as AppActivity
        settle()
        om.vodafone.mva.ui.login.openLink(activity, om.vodafone.mva.ui.DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN_CHANGEPLAN.uri)
        assertTrue("the plan options did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
        assertTrue("Max 20 is not offered: ${texts(currentFragment(activity)?.view)}",
            runUntil(10) { "Max 20" in texts(currentFragment(activity)?.view) })
    }
}

/** Signs in with the server offering one banner per link of [links] (and [default] as the default number, [seed]'s changes to the server, if given); its dashboard. */
fun dashboardWithBanners(links: List<String>, default: String? = null, seed: stubs.server.State.() -> Unit = {}): DashboardFragment {
    LocalServer.reset()
    val banners = LocalServer.state().banners
    val first = banners.first()
    banners.clear()
    links.forEachIndexed { i, link -> banners.add(LinkedHashMap(first).apply { put("id", "BN-L$i"); put("actionUrl", link) }) }
    if (default != null) LocalServer.state().lines.values.forEach { it.isDefault = it.msisdn == default }
    LocalServer.state().seed()
    val activity = launchApp()
    signInByEmail(activity)
    return currentFragment(activity) as DashboardFragment
}

/**
 * Taps banner [index] of the dashboard: what its image's click (BannerBindingAction) runs. The image
 * is given its click once Glide has drawn it, which waits for the banner's laid-out size.
 */
fun tapBanner(dashboard: DashboardFragment, index: Int) {
    val pager = dashboard.binding.footerIncluded.viewPager
    assertTrue("the banners did not show", runUntil(20) { (pager.adapter?.itemCount ?: 0) > index })
    dashboard.bannerAdapter.onBannerClick(dashboard.bannerAdapter.currentList[index])
}

/** Signs in the local server's customer from a fresh seed, with [default] (if given) as the default number; its dashboard. */
fun signedInDashboard(default: String? = null): DashboardFragment {
    LocalServer.reset()
    if (default != null) LocalServer.state().lines.values.forEach { it.isDefault = it.msisdn == default }
    val activity = launchApp()
    signInByEmail(activity)
    return currentFragment(activity) as DashboardFragment
}

/** Opens the my-account sheet by a tap on the dashboard's menu view, once the dashboard has taken its loads' results (the menu would act on a result left over). */
fun openMenu(dashboard: DashboardFragment): BsMyAccountFragment {
    settle()
    dashboard.binding.imageMenu.performClick()
    return sheet(dashboard)
}

/** Taps the my-account menu's row of [actionId] (202 my orders, 203 my receipts, 204 my vouchers, 211 my profile). */
fun pickMenuItem(dashboard: DashboardFragment, actionId: Int) {
    val rows = openMenu(dashboard).binding.rvPredictedItemize
    pause(2)
    val adapter = rows.adapter as NavigationMenuAdapter
    val position = (0 until adapter.itemCount).first { adapter.currentList[it].actionId == actionId }
    rows.scrollToPosition(position)
    pause(1)
    (rows.findViewHolderForAdapterPosition(position) as NavigationMenuAdapter.NavigationItemViewHolder).binding.profileInfoRow.performClick()
}

/** Signs in, picks [actionId] in the my-account menu and returns the screen it opens at [destination]. */
inline fun <reified T : androidx.fragment.app.Fragment> openFromMenu(actionId: Int, destination: String): T {
    val dashboard = signedInDashboard()
    val activity = dashboard.requireActivity() as AppActivity
    pickMenuItem(dashboard, actionId)
    assertTrue("$destination did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == destination })
    return currentFragment(activity) as T
}

/** The sheet of type [T] shown over [over], once it is. */
inline fun <reified T> sheet(over: androidx.fragment.app.Fragment): T {
    var found: T? = null
    assertTrue("${T::class.simpleName} did not open", runUntil(10) { found = topSheet(over) as? T; found != null })
    return found!!
}

/** The bottom sheet or dialog shown last over [fragment]'s screen, if any. */
fun topSheet(fragment: androidx.fragment.app.Fragment): DialogFragment? =
    (fragment.childFragmentManager.fragments + fragment.parentFragmentManager.fragments + fragment.requireActivity().supportFragmentManager.fragments)
        .filterIsInstance<DialogFragment>().lastOrNull { it.isAdded }

/** Draws the sheet shown over [fragment]'s screen, or the screen, to target/screens-shown/[name].png (native graphics). */
fun snapShown(fragment: androidx.fragment.app.Fragment, name: String) {
    pause(1)
    val view = topSheet(fragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView ?: fragment.requireActivity().window.decorView
    val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    java.io.File("target/screens-shown").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** Clicks the first shown view under [root] whose text is [text]; whether there was one. */
fun clickText(root: View?, text: String): Boolean {
    if (root == null || root.visibility != View.VISIBLE) return false
    if (root is TextView && root.text.toString() == text) return root.performClick().let { true }
    if (root is ViewGroup) for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
    return false
}

/** A finger's drag of [dy] pixels down from the middle of [view] (or from [from] of its height), as touches to its window. */
fun drag(view: View, dy: Int, from: Float = 0.5f) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height * from
    val start = android.os.SystemClock.uptimeMillis()
    for (step in 0..11) {
        val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 11 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
        val event = android.view.MotionEvent.obtain(start, start + step * 50L, action, x, y + dy * minOf(step, 10) / 10f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Touches the new card's row among the ways to pay that [ways] lists, scrolled into sight. */
fun pickNewCard(ways: RecyclerView) {
    assertTrue("no ways to pay listed", runUntil(5) { (ways.adapter?.itemCount ?: 0) > 0 })
    val adapter = ways.adapter as PaymentCardAdapter
    val newCard = (0 until adapter.itemCount).first { adapter.currentList[it].paymentMethod == "CARD" }
    ways.scrollToPosition(newCard)
    assertTrue("the new card's row did not show", runUntil(5) { ways.findViewHolderForAdapterPosition(newCard) != null })
    touch((ways.findViewHolderForAdapterPosition(newCard) as PaymentCardAdapter.PaymentCardViewHolder).binding.rowLayout)
}

/**
 * A finger's tap on [view]: scrolled into sight as a user would, then a down and up at its centre
 * dispatched to its window, so only the view on top there gets it.
 */
fun touch(view: View) {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    pause(1)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$view is not shown", view.isShown && view.width > 0 && view.height > 0)
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}

/** Saves the window [view] is in as target/screens-shown/<name>.png, to look at (the test draws natively), [showing] scrolled into sight first. */
fun snap(view: View, name: String, showing: View? = null) {
    showing?.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
    pause(1)
    val window = view.rootView
    val bitmap = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
    window.draw(android.graphics.Canvas(bitmap))
    val dir = java.io.File("target/screens-shown").apply { mkdirs() }
    java.io.File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** The first shown view under [root] that [match] takes. */
fun shownView(root: View, match: (View) -> Boolean): View? {
    if (root.visibility != View.VISIBLE) return null
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shownView(root.getChildAt(i), match)?.let { return it }
    return null
}

/** The texts of the shown text views under [view], joined by " | ". */
fun texts(view: View?): String {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    view?.let { walk(it) }
    return out.joinToString(" | ")
}

/** The system's eSIM manager of a device that has one: it answers a download by sending the request's callback intent. */
@org.robolectric.annotation.Implements(android.telephony.euicc.EuiccManager::class)
class DownloadingEuiccManager : org.robolectric.shadows.ShadowEuiccManager() {
    @org.robolectric.annotation.Implementation
    protected fun downloadSubscription(subscription: android.telephony.euicc.DownloadableSubscription, switchAfterDownload: Boolean, callbackIntent: android.app.PendingIntent) {
        callbackIntent.send()
    }
}
