package om.vodafone.mva.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentAdapter
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.signInByEmail
import om.vodafone.mva.ui.login.runUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServer

/** Auto top-ups and auto payments of the local server's customer, from the dashboard. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AutoTopUpTest {

    /** The auto top-up's detail sheet: Cancel and its confirm; the server no longer holds it. */
    @Test
    fun autoTopUpIsCancelled() {
        val dashboard = signedInDashboard()
        val topUps = LocalServer.state().customers["C1001"]!!.autoTopUps
        val payments = openAutoPayments(dashboard)
        tapRow(payments.binding.listSecond, 0)
        val detail = detailSheet(payments)
        assertTrue(runUntil(10) { detail.layTopUpSettings.btnCancel.hasOnClickListeners() })
        detail.layTopUpSettings.btnCancel.performClick()
        assertTrue(runUntil(5) { detail.layTopUpReallyCancel.layContent.visibility == View.VISIBLE })
        detail.layTopUpReallyCancel.btnAlertTwoButtonsOK.performClick()
        assertTrue("the auto top-up was not cancelled: ${topUps}", runUntil(20) { topUps.isEmpty() })
        assertTrue(runUntil(10) { detail.laySuccess.laySuccessContent.visibility == View.VISIBLE })
    }

    /** Auto payments lists the plan and the add-ons; the plan's switch, confirmed, turns its auto payment on at the server. */
    @Test
    fun autoPaymentIsSwitchedOn() {
        val dashboard = signedInDashboard()
        val line = LocalServer.state().line("96891000001")
        val payments = openAutoPayments(dashboard)
        assertTrue("no add-on rows", runUntil(10) { (payments.binding.listFirst.adapter?.itemCount ?: 0) == line.addOns.size })
        assertTrue(!line.planAutoPay)
        var plan: AutoPaymentAdapter.AutoPaymentViewHolder? = null
        assertTrue("no plan row", runUntil(10) { plan = payments.binding.listThird.findViewHolderForAdapterPosition(0) as? AutoPaymentAdapter.AutoPaymentViewHolder; plan != null })
        plan!!.binding.switchRoot.performClick()
        assertTrue("no confirm dialog", runUntil(5) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.performClick()
        assertTrue("the plan's auto payment is still off at the server", runUntil(20) { line.planAutoPay })
    }

    /** The auto payments help icon opens the chat sheet. */
    @Test
    fun autoPaymentsHelpOpensTheChat() {
        val payments = openAutoPayments(signedInDashboard())
        payments.binding.imageIcon.performClick()
        sheet<om.vodafone.mva.ui.dashboard.chat.BsChatFragment>(payments)
    }

    /**
     * The dashboard loads the EIO checks; an order with charges still to pay is offered in the
     * me-pos prompt, which Continue later closes.
     */
    @Test
    fun anOrderWithChargesIsOfferedInTheMeposPrompt() {
        LocalServer.reset()
        LocalServer.state().dxlOrders.values.first { it["_owner"] == "C1001" }["additionalCharges"] = stubs.server.State.price(3.0)
        val activity = launchApp()
        signInByEmail(activity)
        val dashboard = currentFragment(activity) as DashboardFragment
        assertTrue("no EIO request", runUntil(20) { LocalServer.requests.any { it.startsWith("GET /api/public/eio/v1") } })
        val prompt = sheet<om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptFragment>(dashboard)
        assertTrue(App.appSettings.eioState.eioList.orEmpty().isNotEmpty())
        prompt.binding.btnSecond.performClick()
        assertTrue("the prompt stayed open", runUntil(5) { !prompt.isAdded })
    }

    /** The menu's Auto payments row opens the auto payments screen. */
    private fun openAutoPayments(dashboard: DashboardFragment): AutoPaymentsFragment {
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 207)
        assertTrue("auto payments did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "autoPayments" })
        val payments = currentFragment(activity) as AutoPaymentsFragment
        runUntil(2) { false }
        return payments
    }

    /** The auto top-up's detail sheet (BsEditTopUpFragment, internal to the app) shown over [over]: its views. */
    private fun detailSheet(over: androidx.fragment.app.Fragment): app.vodafone.mva.databinding.SimOrderToolbarBinding {
        var found: app.vodafone.mva.databinding.SimOrderToolbarBinding? = null
        assertTrue("the auto top-up's detail did not open", runUntil(10) {
            found = (topSheet(over) as? om.vodafone.mva.ui.base.BaseBsFragment<*, *>)?.binding as? app.vodafone.mva.databinding.SimOrderToolbarBinding
            found != null
        })
        return found!!
    }

    /** Taps row [position] of [list] once it is laid out. */
    private fun tapRow(list: RecyclerView, position: Int) {
        var row: View? = null
        assertTrue("row $position of the list is not shown", runUntil(10) { row = list.findViewHolderForAdapterPosition(position)?.itemView; row != null })
        (row!!.findViewById<View>(om.vodafone.mva.R.id.rowLayout) ?: row!!).performClick()
    }
}
