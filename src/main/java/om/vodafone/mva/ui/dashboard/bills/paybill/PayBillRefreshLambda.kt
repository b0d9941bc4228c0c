/*
 * Function object that recomputes the fragment's confirm button whenever invoked.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

class PayBillRefreshLambda(val fragment: BsPayBillFragment) : () -> Unit {

    override fun invoke() {
        fragment.updateConfirmButton()
    }
}
