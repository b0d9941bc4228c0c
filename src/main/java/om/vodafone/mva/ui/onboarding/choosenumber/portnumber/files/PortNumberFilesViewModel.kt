package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PortNumberFilesViewModel : BaseFragmentViewModel() {

    /**
     * Both use cases are injected lazily, so neither is resolved until a scan click reads value.
     */
    val idScanUseCase: Lazy<GetKycConfigurationUseCase> = inject()

    val passportScanUseCase: Lazy<GetPassportConfigurationUseCase> = inject()

    var pendingFiles: List<String> = emptyList()

    /** Fetches the KYC configuration of the order, which then opens the ID scan. */
    suspend fun scanId() {
        idScanUseCase.value.eventName = "PORT NUMBER - SCAN ID"
        idScanUseCase.value.execute(GetKycConfigurationUseCase.Input(orderId = App.appSettings.orderState.order?.id ?: ""), false)
    }

    /** Fetches the passport configuration of the order, which then opens the passport scan. */
    suspend fun scanPassport() {
        passportScanUseCase.value.eventName = "PORT NUMBER - SCAN PASSPORT"
        passportScanUseCase.value.execute(GetPassportConfigurationUseCase.Input(orderId = App.appSettings.orderState.order?.id ?: ""), false)
    }
}
