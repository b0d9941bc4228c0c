/*
 * Launches the Low6 picks use case in the view model's scope, which cancels the work when the view
 * model is cleared.
 */
package om.vodafone.mva.ui.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.Low6PicksUseCase

class Low6PicksLaunchAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // A missing secondary tile, link or title sends an empty string.
            viewModel.lazyLow6PicksUseCase.value.execute(
                Low6PicksUseCase.Input(
                    App.appSettings.dashboardState.secondaryTile?.link?.title ?: ""
                ),
                false,
            )
        }
    }
}
