/*
 * Callable that, when invoked, asks the fragment's view model to create a port-number order.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

class BuyPortNumberLambda(private val buyProductsFragment: BuyProductsFragment) : (() -> Unit) {
    override fun invoke() {
        with(buyProductsFragment) {
            viewModel.createOrderDxlForPortYourNumber()
        }
    }
}
