package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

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
}
