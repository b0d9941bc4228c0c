package om.vodafone.mva.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vodafone.mva.databinding.ScrollListBinding
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersGroupAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.VouchersAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment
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

/** The my-account menu's orders, vouchers and switch SIM, against the local server's customer. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyAccountTest {

    /**
     * My orders lists the server's order in progress; its detail's Cancel order, confirmed in the
     * cancel sheet, cancels it on the server, and back on my orders the reloaded list has it no
     * longer in progress but in the history.
     */
    @Test
    fun orderIsListedAndCancelled() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val order = LocalServer.state().dxlOrders.values.first { it["_owner"] == "C1001" }
        val id = order["id"] as String
        pickMenuItem(dashboard, 202)
        assertTrue("my orders did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myOrders" })
        val orders = currentFragment(activity) as MyOrdersFragment
        assertTrue("the order $id is not in progress: ${texts(orders.view)}", runUntil(10) { id in texts(page(orders, 0)?.root) })

        assertTrue(clickText(orders.view, App.localization.c("orders.list.summary_button")))
        assertTrue("the order did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "orderItem" })
        val item = currentFragment(activity) as MyOrderItemFragment
        assertTrue(runUntil(5) { clickText(item.view, App.getLocalization().translate("Cancel order")) })
        val sheet = sheet<BsCancelOrderFragment>(item)
        sheet.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the server holds ${order["status"]}", runUntil(20) { order["status"] == "CANCELLED" })
        assertTrue(runUntil(10) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })

        sheet.binding.laySuccess.iconImage.performClick()
        item.binding.layTopContent.btnBackImg.performClick()
        assertTrue(runUntil(20) { destinationName(activity) == "myOrders" })
        val reloaded = currentFragment(activity) as MyOrdersFragment
        assertTrue("not reloaded into the history", runUntil(20) {
            App.appSettings.myOrdersState.completed.orders.orEmpty().any { it.orderId == id } && page(reloaded, 0)?.emptyText?.visibility == View.VISIBLE
        })
        assertTrue(id !in texts(page(reloaded, 0)?.root))
        // the History tab (tapped again should the list's own first-tab selection, run on a timer, come after)
        assertTrue("the history does not show $id", runUntil(20) {
            if (reloaded.binding.headerPager.currentItem != 1) reloaded.binding.headerTabs.getTabAt(1)!!.select()
            id in texts(page(reloaded, 1)?.root)
        })
    }

    /** The my-orders pager's page [index] (0 in progress, 1 history), once laid out. */
    private fun page(orders: MyOrdersFragment, index: Int): ScrollListBinding? =
        ((orders.binding.headerPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)
            as? MyOrdersGroupAdapter.MyOrdersViewHolder)?.binding

    /**
     * My vouchers lists the server's voucher; tapped, its sheet's Redeem and the redeem panel's
     * confirm apply it to the number shown: the server marks it redeemed and adds its value to
     * that number's balance, the sheet shows its success panel, and after Done the reloaded list
     * shows the voucher redeemed.
     */
    @Test
    fun voucherIsListedAndApplied() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val voucher = LocalServer.state().vouchers.values.first { it.ownerId == "C1001" && it.status == "ACTIVE" }
        val line = LocalServer.state().line(App.appSettings.phoneNumberState.phoneNumber!!.phoneNumber)
        val before = line.balance
        pickMenuItem(dashboard, 204)
        assertTrue("my vouchers did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myVouchers" })
        val list = currentFragment(activity) as MyVouchersFragment
        val rows = list.binding.resultsList
        assertTrue("no voucher listed: ${texts(list.view)}", runUntil(20) { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(voucher.id, App.appSettings.voucherState.vouchers!!.single().id)

        (rows.findViewHolderForAdapterPosition(0) as VouchersAdapter.VoucherDoubleViewHolder).binding.leftItem.summaryCard.performClick()
        val sheet = sheet<BsMyVoucherFragment>(list)
        assertTrue(runUntil(5) { sheet.binding.checkoutInclude.root.visibility == View.VISIBLE })
        assertEquals(voucher.secretCode, sheet.binding.checkoutInclude.couponField.text.toString())
        sheet.binding.checkoutInclude.payButton.performClick()
        sheet.binding.progressActionInclude.actionButton.performClick()
        assertTrue("the server holds ${voucher.status}", runUntil(20) { voucher.status == "REDEEMED" })
        assertEquals(before + voucher.value, line.balance, 0.0001)
        assertTrue(runUntil(10) { sheet.binding.imageButtonsInclude.root.visibility == View.VISIBLE })

        // Done: the list loads again and shows the voucher redeemed (a status instead of its manage button)
        sheet.binding.imageButtonsInclude.firstButton.performClick()
        assertTrue("the list did not show it redeemed", runUntil(20) {
            val card = (rows.findViewHolderForAdapterPosition(0) as? VouchersAdapter.VoucherDoubleViewHolder)?.binding?.leftItem
            App.appSettings.voucherState.vouchers?.singleOrNull()?.status == "REDEEMED" &&
                card?.valueTwo?.visibility == View.VISIBLE && card.actionButton.visibility != View.VISIBLE
        })
    }

    /**
     * Switch SIM from the my-account sheet: picking the account's other number (the postpaid one)
     * enables Confirm (picking the current number again disables it), and confirming makes it the
     * dashboard's number, which loads its primary tile from the server and shows its postpaid Pay bill.
     */
    @Test
    fun switchingNumberReloadsTheDashboard() {
        val dashboard = signedInDashboard()
        assertEquals("96891000001", App.appSettings.phoneNumberState.phoneNumber?.phoneNumber)
        val menu = openMenu(dashboard)
        menu.binding.Predpokladana_vyska_vyuctovania_btn.performClick()
        val sheet = sheet<BsSwitchSimFragment>(dashboard)
        val numbers = sheet.binding.recyclerPlans
        assertTrue(runUntil(5) { numbers.findViewHolderForAdapterPosition(0) != null })
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(sheet.binding.buttonPrimary.isEnabled)
        // the sheet's own rule: back on the current number, there is nothing to confirm
        sheet.binding.toolbar.layoutRoot.performClick()
        assertFalse(sheet.binding.buttonPrimary.isEnabled)
        assertTrue(runUntil(5) { numbers.findViewHolderForAdapterPosition(0) != null }) // the list is rebuilt
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(sheet.binding.buttonPrimary.isEnabled)
        sheet.binding.buttonPrimary.performClick()

        assertEquals("96891000002", App.appSettings.phoneNumberState.phoneNumber?.phoneNumber)
        assertTrue("the postpaid tile was not loaded", runUntil(20) {
            LocalServer.requests.any { it.startsWith("GET /api/public/numbers/v1.2/96891000002/dashboard/primaryTile") }
        })
        assertTrue("the dashboard did not show the postpaid number: ${texts(dashboard.view)}", runUntil(20) { "Pay bill" in texts(dashboard.view) })
    }
}
