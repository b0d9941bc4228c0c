/*
 * Dashboard action that resets a stored three-part selection, then navigates through the
 * fragment's view model.
 */
package om.vodafone.mva.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R

/**
 * Clears the stored product selection and opens My Products.
 */
class NavigateToMyProductsAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            val model = viewModel
            // All three values of myProductsSelection are set to null before navigating, so
            // nothing chosen earlier stays stored.
            App.appSettings.myProductsSelection.first.value = null
            App.appSettings.myProductsSelection.second.value = null
            App.appSettings.myProductsSelection.third.value = null
            model.navigateTo(ActionOnlyNavDirections(R.id.myProducts))
        }
    }
}
