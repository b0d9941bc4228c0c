package om.vodafone.mva.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment
import om.vodafone.mva.ui.dashboard.myaccount.NavigationMenuAdapter
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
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

    /** Signed in, the primary tile shows the selected number's balance as the server holds it. */
    @Test
    fun dashboardShowsTheNumbersBalanceInThePrimaryTile() {
        val dashboard = signedInDashboard()
        val number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber
        val balance = "%.3f".format(LocalServer.state().line(number).balance)
        assertTrue("the primary tile did not show $balance: ${texts(dashboard.view)}",
            runUntil(20) { balance in texts(dashboard.view) })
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

    private fun openTopUp(dashboard: DashboardFragment): BsOnceOffTopUpFragment {
        assertTrue(runUntil(20) { clickText(dashboard.view, "Top up") })
        var sheet: BsOnceOffTopUpFragment? = null
        assertTrue("the top-up sheet did not open", runUntil(20) {
            sheet = topSheet(dashboard) as? BsOnceOffTopUpFragment
            sheet?.binding?.layTopUpForm?.layTopUpFormContent?.visibility == View.VISIBLE
        })
        return sheet!!
    }

}

/** Signs in the local server's customer from a fresh seed, with [default] (if given) as the default number; its dashboard. */
fun signedInDashboard(default: String? = null): DashboardFragment {
    LocalServer.reset()
    if (default != null) LocalServer.state().lines.values.forEach { it.isDefault = it.msisdn == default }
    val activity = launchApp()
    signInByEmail(activity)
    return currentFragment(activity) as DashboardFragment
}

/** Opens the my-account sheet over the dashboard once the dashboard has taken its loads' results (the menu would act on a result left over). */
fun openMenu(dashboard: DashboardFragment): BsMyAccountFragment {
    assertTrue(runUntil(20) { App.appSettings.useCaseState.status.value.toString() == "NONE" })
    dashboard.showBottomSheet(BsMyAccountFragment())
    return sheet(dashboard)
}

/** Taps the my-account menu's row of [actionId] (202 my orders, 203 my receipts, 204 my vouchers, 211 my profile). */
fun pickMenuItem(dashboard: DashboardFragment, actionId: Int) {
    val rows = openMenu(dashboard).binding.rvPredictedItemize
    runUntil(2) { false }
    val adapter = rows.adapter as NavigationMenuAdapter
    val position = (0 until adapter.itemCount).first { adapter.currentList[it].actionId == actionId }
    rows.scrollToPosition(position)
    runUntil(1) { false }
    (rows.findViewHolderForAdapterPosition(position) as NavigationMenuAdapter.NavigationItemViewHolder).binding.profileInfoRow.performClick()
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

/** Clicks the first shown view under [root] whose text is [text]; whether there was one. */
fun clickText(root: View?, text: String): Boolean {
    if (root == null || root.visibility != View.VISIBLE) return false
    if (root is TextView && root.text.toString() == text) return root.performClick().let { true }
    if (root is ViewGroup) for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
    return false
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
