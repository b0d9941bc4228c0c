/*
 * Backs the face scan screen. saveScanFace runs the injected SaveScanFaceUseCase in
 * viewModelScope, and openHelpLink shows the liveness help using texts chosen by the kyc prefix.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanface

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveScanFaceUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class KycScanFaceViewModel : BaseFragmentViewModel() {
    /**
     * Koin resolves the use case when value is first read, not when the view model is created.
     */
    val useCaseLazy: Lazy<SaveScanFaceUseCase> = inject()

    fun saveScanFace() {
        viewModelScope.launch {
            // The order id is null once the kyc flow is complete. Otherwise it is the current
            // order's id, or empty when there is no order.
            useCaseLazy.value.execute(
                SaveScanFaceUseCase.Input(orderId = if (App.appState.kycState.isFlowComplete) null else App.appState.orderState.order?.id.orEmpty()),
                false
            )
        }
    }

    /** The help of the liveness check, in the texts of the flow in use. */
    fun openHelpLink() {
        // Uses prefix, not the idPrefix that the fragment uses for its texts.
        val prefix = App.appState.kycState.prefix
        showInfo(
            App.localization.getString("${prefix}kyc.liveness_check.title"),
            App.localization.getString("${prefix}kyc.liveness_check.description")
        )
    }
}
