/*
 * Callable that, when invoked, shows an error alert through the view model, with empty first two
 * strings, the localized too-many-SIMs message, the localized OK label and 0 as the last argument.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import om.vodafone.mva.App

class TooManySimsDialogLambda(private val buyProductsFragment: BuyProductsFragment) : (() -> Unit) {
    override fun invoke() {
        with(buyProductsFragment) {
            viewModel.showErrorAlert(
                "",
                "",
                App.getLocalization().getString("buy_stuff.additional_sim.too_many"),
                App.getLocalization().getString("general.ok"),
                0
            )
        }
    }
}
