/*
 * Runs the onboarding screen's network calls: each public fetch or order method launches a
 * coroutine in viewModelScope that runs an injected use case, and none of them returns a result.
 * Use cases are injected lazily through Koin, so each is created on its first .value access. Order
 * state is shared through App.appSettings.orderInfo: patchOrderDxl sends a PLAN_TYPE item built
 * from planType, and getPlans reads the first such item from the current order. Config codes 15
 * and 16 end the session and return to login.
 */
package om.vodafone.mva.ui.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.GetDataForQrLoginUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.inject
import om.vodafone.mva.ui.onboarding.getPassportConfiguration as getPassportConfigurationSuspend
import om.vodafone.mva.ui.onboarding.getPois as getPoisSuspend
import om.vodafone.mva.ui.onboarding.getUserInfo as getUserInfoSuspend

class OnboardingViewModel : BaseFragmentViewModel() {
    /**
     * The public fields can be reached by the helper classes that are handed this ViewModel.
     */
    private val planOrderUseCase: Lazy<PatchOrderDxlUseCase> = inject()
    private val plansUseCase: Lazy<GetPlansDxlUseCase> = inject()
    private val telNumbersUseCase: Lazy<GetTelNumbersUseCase> = inject()
    val offersUseCase: Lazy<GetKycConfigurationUseCase> = inject()
    val bundlesUseCase: Lazy<GetPassportConfigurationUseCase> = inject()
    val countriesUseCase: Lazy<GetCountriesUseCase> = inject()
    val contractUseCase: Lazy<GetNationalitiesUseCase> = inject()
    val addressUseCase: Lazy<PoisUseCase> = inject()
    val configUseCase: Lazy<GetAddressDetailsUseCase> = inject()
    val paymentUseCase: Lazy<GetUserInfoUseCase> = inject()
    val sgwUseCase: Lazy<GetDataForQrLoginUseCase> = inject()
    val provisionUseCase: Lazy<DeleteOrderUseCase> = inject()
    /**
     * Holds the flag passed to getCountries; it is set before the request starts and is not reset
     * here.
     */
    var loadingCountries = false

    val sessionUseCase: Lazy<CreateOrderDxlUseCase> = inject()



    /**
     * Does nothing when there is no current order. A missing order id is sent as an empty string,
     * and the second argument is true only when planType is exactly "PREPAID"; for example,
     * "POSTPAID" gives false.
     */
    fun patchOrderDxl() {
        App.appSettings.orderInfo.currentOrder?.let {
            viewModelScope.launch {
                planOrderUseCase.value.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        it.id ?: "", OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "PLAN_TYPE", value = App.appSettings.orderInfo.planType
                                )
                            )
                        )
                    ), App.appSettings.orderInfo.planType == "PREPAID"
                )
            }
        }
    }

    /**
     * Codes other than 15 and 16 are ignored. Code 15 logs out with the last login data and code
     * 16 logs out with null; both then navigate with the loginFromOnboarding action.
     */
    override fun onConfigChanged(configCode: Int) {
        when (configCode) {
            15 -> {
                UtilsLogin.logout(App.appSettings.loginData.lastLogin)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboarding))
            }
            16 -> {
                UtilsLogin.logout(null)
                navigateTo(ActionOnlyNavDirections(R.id.loginFromOnboarding))
            }
        }
    }

    fun getCountries(loading: Boolean) {
        loadingCountries = loading
        viewModelScope.launch {
            countriesUseCase.value.apply {
                // These values are set on the shared use case instance, so eventName and
                // delayMillis are cleared only around this one execute call.
                eventName = ""
                delayMillis = 0L
                execute(EmptyInput(), false)
                // Restore the delay unless this is a debug build
                delayMillis = if ("production" != "debug") 1000L else 0L
            }
        }
    }



    fun getPlans() {
        viewModelScope.launch {
            // Uses the value of the first PLAN_TYPE item in the current order; with no order, no
            // such item or a null value, the input is an empty string.
            val input = GetPlansDxlUseCase.Input(App.appSettings.orderInfo.currentOrder?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value?:"")
            plansUseCase.value.execute(input, false)
        }
    }
    fun getTelNumbers() {
        viewModelScope.launch {
            val input =
                GetTelNumbersUseCase.Input(
                    null
                )
            telNumbersUseCase.value.execute(input, false)
        }
    }

    fun getPassportConfiguration() {
        // Each wrapper only launches its suspending helper in viewModelScope, so the work is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch { getPassportConfigurationSuspend() }
    }

    fun getPois() {
        viewModelScope.launch { getPoisSuspend() }
    }

    fun getUserInfo() {
        viewModelScope.launch { getUserInfoSuspend() }
    }

    fun getNationalities() {
        // Each call builds a new helper bound to this ViewModel and awaits invokeSuspend inside
        // the launched coroutine.
        viewModelScope.launch { OnboardingViewModelGetNationalitiesCoroutine(this@OnboardingViewModel).invokeSuspend() }
    }

    fun getAddressDetails() {
        viewModelScope.launch { OnboardingViewModelGetAddressDetailsCoroutine(this@OnboardingViewModel).invokeSuspend() }
    }

    fun getDataForQrLogin() {
        viewModelScope.launch { OnboardingViewModelGetDataForQrLoginCoroutine(this@OnboardingViewModel).invokeSuspend() }
    }

    fun deleteOrder() {
        viewModelScope.launch { OnboardingViewModelDeleteOrderDxlCoroutine(this@OnboardingViewModel).invokeSuspend() }
    }

    fun createOrder() {
        viewModelScope.launch { OnboardingViewModelCreateOrderDxlCoroutine(this@OnboardingViewModel).invokeSuspend() }
    }

    /**
     * Builds a KycScanNavigationAction for this ViewModel and invokes it at once, returning
     * whatever that call returns.
     */
    fun onFaceDetectionReady() = KycScanNavigationAction(this)()
}
