/*
 * Function object that runs the fragment's dismiss handling when invoked.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

class PayBillDismissLambda(val fragment: BsPayBillFragment) : () -> Unit {

    override fun invoke() {
        fragment.handleDismiss()
    }
}
