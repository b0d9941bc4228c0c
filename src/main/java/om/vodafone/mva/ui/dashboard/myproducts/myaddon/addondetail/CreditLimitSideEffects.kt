package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import androidx.navigation.Navigation
import om.vodafone.mva.R

/** What the credit-limit sheet asks of the screen it was opened over. */
enum class SideEffect { OnBackward, ChangePlan }

/** Carries out the credit-limit sheet's requests on the app's navigation. */
class CreditLimitSideEffects(private val fragment: BsCreditLimitFragment) {
    fun sideEffect(effect: SideEffect) {
        val navController = Navigation.findNavController(fragment.requireActivity(), R.id.navHost)
        when (effect) {
            // Back from the screen the limit was hit on (the add-on or the plan confirmation).
            SideEffect.OnBackward -> navController.popBackStack()
            // Pick another plan instead.
            SideEffect.ChangePlan -> navController.navigate(R.id.changePlanOptions)
        }
    }
}
