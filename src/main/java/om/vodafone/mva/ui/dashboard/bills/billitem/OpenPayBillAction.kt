/*
 * Copies the selected bill into billState.currentBillItem, then opens the pay-bill bottom sheet on
 * the given fragment.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem

import om.vodafone.mva.App
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment

class OpenPayBillAction(private val fragment: BillItemFragment) : () -> Unit {
    override fun invoke() {
        App.appSettings.billState.currentBillItem = App.appSettings.billState.selectedBillItem
        fragment.showBottomSheet(BsPayBillFragment())
    }
}
