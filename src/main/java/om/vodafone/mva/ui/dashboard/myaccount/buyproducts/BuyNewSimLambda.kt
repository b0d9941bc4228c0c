/*
 * Callable that, when invoked, asks the fragment's view model to create a new-SIM order.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

class BuyNewSimLambda(private val buyProductsFragment: BuyProductsFragment) : (() -> Unit) {
    override fun invoke() {
        with(buyProductsFragment) {
            viewModel.createOrderDxlForBuyNewSim()
        }
    }
}
