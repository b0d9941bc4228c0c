/*
 * Holds the chosen customer type and turns it into an order patch and a navigation to eSim. Its
 * config callbacks log out and return to login.
 */
package om.vodafone.mva.ui.onboarding.customercategory

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.inject

class CustomerCategoryViewModel : BaseFragmentViewModel() {

    private val orderUseCase: Lazy<PatchOrderDxlUseCase> =
        inject<PatchOrderDxlUseCase>()

    /**
     * Stays empty until the fragment sets it on a button click, so a save or navigation before
     * that sends or stores the empty string.
     */
    var customerType: String = ""

    /**
     * Type 15 logs out the current user and type 16 logs out with no user. Both then go to login,
     * and other values are ignored.
     */
    override fun onConfigChanged(type: Int) {
        when (type) {
            15 -> {
                UtilsLogin.logout(App.appSettings.userState.currentUser)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboardingStart))
            }

            16 -> {
                UtilsLogin.logout(null)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboardingStart))
            }
        }
    }

    fun saveCustomerCategoryDxl() {
        // No request is made when no order is stored, and the progress indicator is never shown
        // for this patch.
        App.appSettings.orderState.order?.let { order ->
            viewModelScope.launch {
                orderUseCase.value.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        orderId = order.id ?: "",
                        order = OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "CUSTOMER_TYPE",
                                    value = customerType
                                )
                            )
                        )
                    ),
                    showProgress = false
                )
            }
        }
    }

    fun navigateToESim() {
        // selectedCategory is copied from customerType before the navigation event is posted.
        App.appSettings.userState.selectedCategory = customerType
        val destination = ActionOnlyNavDirections(R.id.eSim)
        navigationEvents.postValue(BaseNavigationAction.To(destination))
    }
}
