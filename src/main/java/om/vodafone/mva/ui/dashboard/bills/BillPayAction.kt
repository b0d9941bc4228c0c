/*
 * Stores the given bill as the session's selected bill and then opens the pay-bill bottom sheet,
 * serving as a no-argument callback for BillListFragment.
 */
package om.vodafone.mva.ui.dashboard.bills

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BillItem
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment

class BillPayAction(private val billItem: BillItem, private val fragment: BillListFragment): () -> Unit {
    override fun invoke() {
        App.session.billing.selectedBill=billItem
        fragment.showBottomSheet(BsPayBillFragment())
    }
}
