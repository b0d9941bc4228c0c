/*
 * Holds the SIM type choice and sends it to the order backend. selectSimType records the type,
 * sends an analytics event with a readable label, and then patches the onboarding order through
 * saveSimTypeDxl. proceedToSteps resets the UI state and navigates to the onboarding steps.
 */
package om.vodafone.mva.ui.onboarding.esim

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import org.koin.core.component.inject

class ESimViewModel : BaseFragmentViewModel() {

    // region useCases
    private val useCase: PatchOrderDxlUseCase by inject()

    /**
     * Value sent as the SIM_TYPE item. It is null until selectSimType runs.
     */
    private var simType: String? = null


    fun selectSimType(type: String) {
        simType = type

        val contentMap = HashMap<String, String>()

        // Translates the type code into the analytics label, for example "PHYSICALSIM" gives
        // "SIM". Unrecognised codes are sent with an empty label.
        val simTypeValue = when (type) {
            "NEWESIM" -> "eSIM"
            "PHYSICALSIM" -> "SIM"
            "HAVESIM" -> "have SIM"
            else -> ""
        }

        contentMap["sim_type"] = simTypeValue

        // The event is sent before the order is patched.
        UtilsBoxever.sendEvent("reg_simType_clicked", "Choose SIM type", contentMap)

        //Save data
        saveSimTypeDxl()


    }

    fun saveSimTypeDxl() {
        // If no onboarding order exists, nothing is sent.
        val order = App.appSettings.onboarding.order
        order?.let {
            // viewModelScope cancels the request if the view model is cleared before it finishes.
            viewModelScope.launch {
                useCase.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        orderId = order.id ?: "",
                        order = OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "SIM_TYPE",
                                    value = this@ESimViewModel.simType
                                )
                            )
                        )
                    ),
                    false
                )
            }
        }
    }

    /**
     * Resets the UI state and navigates to the onboarding steps.
     */
    fun proceedToSteps() {
        // The UI state is reset to Idle before leaving, so the next screen starts from Idle.
        App.appSettings.appState.setUiState(UiState.Idle)
        val action = ActionOnlyNavDirections(R.id.stepsFromOnboardingStart)
        navigateTo(action)
    }

}
