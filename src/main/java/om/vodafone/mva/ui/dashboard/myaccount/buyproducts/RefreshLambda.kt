/*
 * Callable that, when invoked, calls the fragment's showChooseSimForBnsDialog to show that dialog.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

class RefreshLambda(private val buyProductsFragment: BuyProductsFragment) : (() -> Unit) {
    override fun invoke() {
        with(buyProductsFragment) {
            showChooseSimForBnsDialog()
        }
    }
}
