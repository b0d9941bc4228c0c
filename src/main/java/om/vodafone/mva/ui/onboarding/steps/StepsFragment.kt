/*
 * Sends the user on as soon as its activity is created. It reads the flow type from the shared app
 * session and posts a one-shot navigation action to its view model, which carries the navigation.
 * There are four possible destinations: three for the named migration and retail flows, and
 * onboarding for everything else.
 */
package om.vodafone.mva.ui.onboarding.steps

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.BaseEmptyBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.FlowType

class StepsFragment : BaseFragment<BaseEmptyBinding, StepsViewModel>(
    StepsViewModel::class,
    R.layout.fragment_steps
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.navigationEvents.value = BaseNavigationAction.To(
            ActionOnlyNavDirections(
                when (App.appState.userSession.flowType) {
                    FlowType.FlowPrepaidToPostpaid -> R.id.migrateToPostpaidFromSteps
                    FlowType.FlowPostpaidToPrepaid -> R.id.migrateToPrepaidFromSteps
                    FlowType.FlowRetailMarket -> R.id.buyProductsFromSteps
                    else -> R.id.onboardingFromSteps
                }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
