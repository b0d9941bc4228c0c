/*
 * Robolectric tests that drive the app against an in-process local server for auto top-ups, auto
 * payments, port-out and the me-pos prompt. Each test signs in, reaches a screen through the
 * dashboard's menu, banners or sheets, and then asserts on both the views and the server's own
 * state. The tests keep references to the server's live collections and maps, and poll them with
 * runUntil, because the app's calls finish asynchronously. The private helpers open screens and
 * sheets in the order the app needs. For example, pickRecurrence assumes the amount form is
 * already showing in the sheet it is given.
 */
package om.vodafone.mva.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentAdapter
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutFragment
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.signInByEmail
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServer

/** Auto top-ups and auto payments of the local server's customer, from the dashboard. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AutoTopUpTest {

    /** The auto top-up's detail sheet, opened by a tap on its row: Cancel and its confirm; the server no longer holds it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun autoTopUpIsCancelled() {
        val dashboard = signedInDashboard()
        // This is the server's own list, not a copy. The later poll on isEmpty therefore sees the
        // cancel as soon as the server applies it.
        val topUps = LocalServer.state().customers["C1001"]!!.autoTopUps
        val payments = openAutoPayments(dashboard)
        // Row 0 of listSecond is the auto top-up. The test expects the list to be empty after this
        // single cancel.
        tapRow(payments.binding.listSecond, 0)
        val detail = detailSheet(payments)
        // The wait is on a click listener rather than visibility, because clicking before the
        // sheet wires its Cancel button would do nothing.
        assertTrue(runUntil(10) { detail.layTopUpSettings.btnCancel.hasOnClickListeners() })
        snap(detail.root, "auto-top-up-detail")
        detail.layTopUpSettings.btnCancel.performClick()
        // The confirm step is a panel inside the same sheet, not a separate dialog, so it is found
        // through the same binding.
        assertTrue(runUntil(5) { detail.layTopUpReallyCancel.layContent.visibility == View.VISIBLE })
        detail.layTopUpReallyCancel.btnAlertTwoButtonsOK.performClick()
        // The server is checked before the success panel, so a UI that only claims success still
        // fails the test. The message prints the list to show what remains.
        assertTrue("the auto top-up was not cancelled: ${topUps}", runUntil(20) { topUps.isEmpty() })
        assertTrue(runUntil(10) { detail.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        // The null-safe adapter check keeps the poll running while the adapter is not yet set,
        // instead of throwing.
        assertTrue("auto payments still list it: ${texts(payments.binding.listSecond)}", runUntil(10) { payments.binding.listSecond.adapter?.itemCount == 0 })
        snap(payments.requireView(), "auto-payments-cancelled")
    }

    /**
     * A banner opens the auto top-ups; Set up offers the number without one, the amount and the
     * recurrence balance are picked, and Confirm leaves the server holding the new auto top-up.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAutoTopUpIsSetUp() {
        // This adds a prepaid number with no auto top-up to customer C1001. That number is the one
        // Set up is expected to offer.
        val dashboard = dashboardWithBanners(listOf("vfo://auto-top-up")) { addLine(customers["C1001"], "96891000003", "PREPAID", "PRE-FLEX-10", 2.0) }
        val topUps = LocalServer.state().customers["C1001"]!!.autoTopUps
        val manage = openAutoTopUps(dashboard)
        // On this screen reloadButton acts as the Set up button, shown only once the top-ups have
        // loaded.
        assertTrue("no Set up", runUntil(10) { manage.binding.reloadButton.visibility == View.VISIBLE })
        manage.binding.reloadButton.performClick()
        val sheet = sheet<BsAutoTopUpFragment>(manage)
        val form = sheet.binding.layAmountTopUpForm
        assertTrue("the amount form did not show", runUntil(20) { form.layTopUpFormContent.visibility == View.VISIBLE })
        // The form is settled before the number is read, so the state holds the number the form
        // chose.
        settle()
        assertEquals("96891000003", App.appSettings.autoTopUpState.phoneNumber)
        // Picker position p stands for amount p + 1. Here 6 gives 7, and the edit test's 7 gives
        // 8.
        form.rvAmounts.smoothScrollToPosition(6)
        // A smooth scroll is animated, so the selected amount is polled rather than read straight
        // after the call.
        assertTrue("the picker did not stop at 7", runUntil(10) { App.appSettings.autoTopUpState.selectedValue == 7 })
        save(sheet, "auto-top-up-amount")
        // Position 1 of the recurrence list (1, 2, 5, 10) is 2, which the server's
        // recurrenceBalance must later hold.
        val recurrence = pickRecurrence(sheet, 1)
        save(sheet, "auto-top-up-recurrence")
        // btnTopUp on the recurrence form is the Confirm that sends the new auto top-up.
        recurrence.btnTopUp.performClick()
        assertTrue("the server holds no new auto top-up: $topUps", runUntil(20) { topUps.any { it["phoneNumber"] == "96891000003" } })
        val held = topUps.first { it["phoneNumber"] == "96891000003" }
        // The server keeps amounts as nested maps with a Double under "amount". The delta of 0.0
        // demands an exact match.
        assertEquals(7.0, (held["topUpAmount"] as Map<*, *>)["amount"] as Double, 0.0)
        assertEquals(2.0, (held["recurrenceBalance"] as Map<*, *>)["amount"] as Double, 0.0)
        assertTrue("no success shown", runUntil(10) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
    }

    /** An auto top-up's detail, opened from auto payments, edits it: the server holds the new amount and recurrence, and so does the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAutoTopUpIsEdited() {
        val payments = openAutoPayments(signedInDashboard())
        // The first of the server's auto top-ups is the one row 0 shows. The later poll relies on
        // the server updating this same map in place.
        val topUp = LocalServer.state().customers["C1001"]!!.autoTopUps.first()
        tapRow(payments.binding.listSecond, 0)
        val detail = detailSheet(payments)
        Thread.sleep(1100) // past the list's one-second tap lock (a timer of its own)
        // In the detail sheet, btnTopUp opens the edit form as a BsAutoTopUpFragment over the auto
        // payments screen.
        detail.layTopUpSettings.btnTopUp.performClick()
        val sheet = sheet<BsAutoTopUpFragment>(payments)
        val form = sheet.binding.layAmountTopUpForm
        assertTrue("the amount form did not show", runUntil(20) { form.layTopUpFormContent.visibility == View.VISIBLE })
        settle()
        // The form preselects the held amount, 5, before any scroll.
        assertEquals("the auto top-up's amount is not the one picked", 5, App.appSettings.autoTopUpState.selectedValue)
        form.rvAmounts.smoothScrollToPosition(7)
        assertTrue("the picker did not stop at 8", runUntil(10) { App.appSettings.autoTopUpState.selectedValue == 8 })
        // Position 3 of the recurrence list is 10, which the server's recurrenceBalance is checked
        // against below.
        pickRecurrence(sheet, 3).btnTopUp.performClick()
        assertTrue("the server's auto top-up was not edited: $topUp", runUntil(20) { (topUp["topUpAmount"] as Map<*, *>)["amount"] == 8.0 })
        assertEquals(10.0, (topUp["recurrenceBalance"] as Map<*, *>)["amount"] as Double, 0.0)
        assertTrue("no success shown", runUntil(10) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        touch(sheet.binding.laySuccess.btnOk) // Got it
        // The list formats amounts with three decimals, so the new amount of 8 appears as "8.000".
        assertTrue("auto payments do not show the new values: ${texts(payments.binding.listSecond)}", runUntil(10) { texts(payments.binding.listSecond).contains("8.000") })
        snap(payments.requireView(), "auto-payments-edited")
    }

    /**
     * The statement of all dues of a number with no port-out yet leads to port-out: its dues are
     * paid with the saved card, and the server holds the port-out request and the bills paid.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun portOutIsReachedFromTheStatementOfAllDues() {
        // The dashboard opens on the number 96891000002, with one banner that deep-links to the
        // statement of all dues.
        val dashboard = dashboardWithBanners(listOf("vfo://statement-of-all-dues"), default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        val line = LocalServer.state().line("96891000002")
        // The banner tap is held back until the app's use-case status reads NONE.
        assertTrue(runUntil(20) { App.appSettings.useCaseState.status.value.toString() == "NONE" })
        pause(2) // past the dashboard's one-second tap lock
        tapBanner(dashboard, 0)
        assertTrue("port-out did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "portOut" })
        val portOut = currentFragment(activity) as PortOutFragment
        // Pay is tapped only when it is enabled and the main layout is visible.
        assertTrue("Pay is not enabled", runUntil(10) { portOut.binding.btnPay.isEnabled && portOut.binding.layMain.visibility == View.VISIBLE })
        save(activity.window.decorView, "port-out")
        portOut.binding.btnPay.performClick()
        // The port-out request is polled first. The bills are then checked once, with no wait,
        // expecting them to be paid by the time the request exists.
        assertTrue("the server holds no port-out request", runUntil(30) { line.portOutOrder != null })
        assertTrue("the dues are still open", line.bills.none { it["status"] != "PAID" })
        // This wait is the longest in the test, since the payment and the port-out request both
        // complete before the result screen opens.
        assertTrue("the port-out result did not open: ${destinationName(activity)}", runUntil(60) { destinationName(activity) == "portOutResult" })
        // its Download shows the statement, and its Continue leaves the result
        val result = currentFragment(activity) as om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment
        // isShown is true only if the button and every ancestor are visible, so it also catches a
        // hidden parent layout.
        assertTrue("the result shows no buttons", runUntil(10) { result.binding.btnDownload.isShown && result.binding.btnDismiss.isShown })
        snapShown(result, "port-out-result")
        touch(result.binding.btnDownload)
        assertTrue("the statement did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "webView" })
        val pdf = (currentFragment(activity) as om.vodafone.mva.ui.webview.WebViewFragment).binding.pdfView
        // A child inside pdfView means at least one page of the statement was rendered, not just
        // that the view exists.
        assertTrue("no page of the statement shown", runUntil(10) { pdf.isShown && pdf.childCount > 0 })
        snapShown(currentFragment(activity)!!, "port-out-statement")
        // Back goes through the activity's dispatcher, the same path as the system Back.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("the result did not come back: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "portOutResult" })
        // The result fragment is looked up again rather than reusing the earlier reference, since
        // coming back may give a new instance.
        val back = currentFragment(activity) as om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultFragment
        assertTrue(runUntil(10) { back.binding.btnDismiss.isShown })
        touch(back.binding.btnDismiss)
        assertTrue("Continue did not leave the result: ${destinationName(activity)}", runUntil(20) { destinationName(activity) != "portOutResult" })
        settle()
        // Landing on portOut again would mean Continue routed back into the flow that asks for the
        // dues to be paid.
        assertTrue("Continue came back to the port-out, which asks for the dues paid: ${destinationName(activity)}", destinationName(activity) !in listOf("portOut", "portOutResult"))
        snapShown(currentFragment(activity)!!, "port-out-result-continued")
    }

    /**
     * Auto payments lists the plan and the add-ons; the plan's switch, confirmed, turns its auto
     * payment on at the server, and so does an add-on's, tapped at its row's centre.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun autoPaymentIsSwitchedOn() {
        val dashboard = signedInDashboard()
        val line = LocalServer.state().line("96891000001")
        // An add-on with autoRenew off is added to the server before the screen opens, so its list
        // includes it.
        line.addOns.add(mutableMapOf<String, Any>("addOnId" to "ADD-SMS-100", "status" to "ACTIVE", "autoRenew" to false, "expiresOn" to "2030-01-01"))
        val payments = openAutoPayments(dashboard)
        // listFirst holds the add-ons, and its count must match the server's list, including the
        // add-on just added.
        assertTrue("no add-on rows", runUntil(10) { (payments.binding.listFirst.adapter?.itemCount ?: 0) == line.addOns.size })
        // The plan's auto payment must start off, otherwise switching it would not show a change.
        assertTrue(!line.planAutoPay)
        var plan: AutoPaymentAdapter.AutoPaymentViewHolder? = null
        // The view holder is captured inside the poll, because it exists only once listThird has
        // laid out row 0.
        assertTrue("no plan row", runUntil(10) { plan = payments.binding.listThird.findViewHolderForAdapterPosition(0) as? AutoPaymentAdapter.AutoPaymentViewHolder; plan != null })
        // The plan's switch takes performClick, while the add-on's switch below takes a touch at
        // its centre.
        plan!!.binding.switchRoot.performClick()
        // The confirm dialog is found through Robolectric's latest dialog, and only counts while
        // it is showing and holds the OK button.
        assertTrue("no confirm dialog", runUntil(5) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.performClick()
        assertTrue("the plan's auto payment is still off at the server", runUntil(20) { line.planAutoPay })
        settle()
        // The first of the server's add-ons is the one row 0 of listFirst shows. The map is polled
        // for autoRenew as the server changes it.
        val addOn = line.addOns.first()
        var row: AutoPaymentAdapter.AutoPaymentViewHolder? = null
        assertTrue("no add-on row", runUntil(10) { row = payments.binding.listFirst.findViewHolderForAdapterPosition(0) as? AutoPaymentAdapter.AutoPaymentViewHolder; row != null })
        touch(row!!.binding.switchRoot)
        assertTrue("no confirm dialog for the add-on", runUntil(5) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.performClick()
        assertTrue("the add-on's auto payment is still off at the server", runUntil(20) { addOn["autoRenew"] == true })
        settle()
        // The view holder is fetched again inside the poll, because the list may rebind its rows
        // after the server's answer.
        assertTrue("the add-on's switch is off", runUntil(10) { (payments.binding.listFirst.findViewHolderForAdapterPosition(0) as? AutoPaymentAdapter.AutoPaymentViewHolder)?.binding?.switchControl?.isChecked == true })
        snap(payments.requireView(), "auto-payments-addon-on")
    }

    /**
     * The dashboard loads the EIO checks; an order with charges still to pay is offered in the
     * me-pos prompt, whose Continue opens that order's summary and payment screen.
     */
    @Test
    fun anOrderWithChargesIsOfferedInTheMeposPrompt() {
        // The server is reset first, because this test changes an order before the app launches.
        LocalServer.reset()
        val order = LocalServer.state().dxlOrders.values.first { it["_owner"] == "C1001" }
        // Giving the customer's order additional charges of 3.0 is what makes it offerable in the
        // prompt.
        order["additionalCharges"] = stubs.server.State.price(3.0)
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        // The prompt is looked for only after the dashboard has asked the server for the EIO
        // checks.
        assertTrue("no EIO request", runUntil(20) { LocalServer.requests.any { it.startsWith("GET /api/public/eio/v1") } })
        val prompt = sheet<om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment>(dashboard)
        assertTrue(App.appSettings.eioState.eioList.orEmpty().isNotEmpty())
        // btnFirst is the prompt's Continue.
        prompt.binding.btnFirst.performClick()
        assertTrue("the prompt stayed open", runUntil(5) { !prompt.isAdded })
        assertTrue("the order's payment did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "payment" })
        val payment = currentFragment(activity) as om.vodafone.mva.ui.onboarding.payment.PaymentFragment
        // The expected title is the one on the order's PLAN item, compared with the text the
        // payment screen shows.
        val plan = (order["items"] as List<*>).map { it as Map<*, *> }.first { it["type"] == "PLAN" }["title"]
        assertTrue("the order's plan is not shown", runUntil(5) { payment.binding.detailText38.text.toString() == plan })
    }

    /** The menu's Auto payments row opens the auto payments screen. */
    private fun openAutoPayments(dashboard: DashboardFragment): AutoPaymentsFragment {
        val activity = dashboard.requireActivity() as AppActivity
        // Menu item 207 is the Auto payments row.
        pickMenuItem(dashboard, 207)
        assertTrue("auto payments did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "autoPayments" })
        val payments = currentFragment(activity) as AutoPaymentsFragment
        // The pause gives the screen time before callers start tapping its rows.
        pause(2)
        return payments
    }

    /** The auto top-up's detail sheet (BsEditTopUpFragment, internal to the app) shown over [over]: its views. */
    private fun detailSheet(over: androidx.fragment.app.Fragment): app.vodafone.mva.databinding.SimOrderToolbarBinding {
        var found: app.vodafone.mva.databinding.SimOrderToolbarBinding? = null
        assertTrue("the auto top-up's detail did not open", runUntil(10) {
            // The detail sheet is recognised by its binding type, cast through BaseBsFragment,
            // because the sheet's own class is not used here.
            found = (topSheet(over) as? om.vodafone.mva.ui.base.BaseBsFragment<*, *>)?.binding as? app.vodafone.mva.databinding.SimOrderToolbarBinding
            found != null
        })
        return found!!
    }

    /** The auto top-ups screen, opened by the dashboard's first banner. */
    private fun openAutoTopUps(dashboard: DashboardFragment): ManageAutoTopUpFragment {
        val activity = dashboard.requireActivity() as AppActivity
        // Banner 0 is the first banner, which callers set up as the auto top-up link.
        tapBanner(dashboard, 0)
        assertTrue("the auto top-ups did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "manageAutoTopUp" })
        return currentFragment(activity) as ManageAutoTopUpFragment
    }

    /** Next on the amount form, then the recurrence balance at [position] of the server's list (1, 2, 5, 10); the recurrence form. */
    private fun pickRecurrence(sheet: BsAutoTopUpFragment, position: Int): app.vodafone.mva.databinding.PlanListBinding2 {
        // The amount form is settled before Next, so the picked amount is kept.
        settle()
        sheet.binding.layAmountTopUpForm.btnTopUp.performClick()
        val form = sheet.binding.layRecurrenceTopUpForm
        // These values mirror the server's recurrence list, and an index into them gives the
        // expected pick.
        val values = listOf(1, 2, 5, 10)
        // The form counts as ready only when it is visible and the picker holds all four values.
        assertTrue("the recurrence form did not show", runUntil(10) { form.layTopUpFormContent.visibility == View.VISIBLE && (form.rvAmounts.adapter?.itemCount ?: 0) == 4 })
        // the picker first settles on the kept (or default) recurrence
        runUntil(10) { form.rvAmounts.scrollState == RecyclerView.SCROLL_STATE_IDLE && App.appSettings.autoTopUpState.selectedValue in values }
        form.rvAmounts.smoothScrollToPosition(position)
        // A position outside 0 to 3 makes values[position] throw an IndexOutOfBoundsException.
        val stopped = runUntil(20) { App.appSettings.autoTopUpState.selectedValue == values[position] }
        assertTrue("the recurrence picker did not stop at ${values[position]}: ${App.appSettings.autoTopUpState.selectedValue}", stopped)
        return form
    }

    /** Saves what [sheet]'s window shows as target/screens-autotopup/[name].png. */
    private fun save(sheet: androidx.fragment.app.DialogFragment, name: String) = save(sheet.dialog!!.window!!.decorView, name)

    /** Saves what [view] shows as target/screens-autotopup/[name].png. */
    private fun save(view: View, name: String) {
        // The view must already be laid out. A width or height of zero makes createBitmap throw an
        // IllegalArgumentException.
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates any missing folders.
        val dir = java.io.File("target/screens-autotopup").apply { mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        java.io.File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps row [position] of [list] once it is laid out. */
    private fun tapRow(list: RecyclerView, position: Int) {
        var row: View? = null
        // findViewHolderForAdapterPosition returns null until the row is laid out, which is why it
        // is polled.
        assertTrue("row $position of the list is not shown", runUntil(10) { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null })
        settle()
        // The row is touched rather than clicked with performClick.
        touch(row!!)
    }

    /** The me-pos prompt of an order, closed with Continue later, is not offered again as the dashboard reloads on coming back to it. */
    @Test
    fun theMeposPromptIsOfferedOncePerOrder() {
        LocalServer.reset()
        LocalServer.state().dxlOrders.values.first { it["_owner"] == "C1001" }["additionalCharges"] = stubs.server.State.price(3.0)
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        val prompt = sheet<om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment>(dashboard)
        // btnSecond is the prompt's Continue later.
        prompt.binding.btnSecond.performClick()
        assertTrue("the prompt stayed open", runUntil(5) { !prompt.isAdded })
        openAutoPayments(dashboard)
        // The EIO loads are counted before going back, so one more load proves the dashboard
        // reloaded.
        val loads = LocalServer.requests.count { it.startsWith("GET /api/public/eio/v1") }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("the dashboard did not reload", runUntil(20) { LocalServer.requests.count { it.startsWith("GET /api/public/eio/v1") } > loads })
        settle()
        // After the reload settles, the top sheet over the current fragment must not be the prompt
        // again.
        val shown = topSheet(currentFragment(activity)!!)
        assertTrue("the prompt opened again", shown !is om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment)
    }
}
