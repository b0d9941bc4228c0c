/*
 * Holds the eSIM confirm use case, resolved from Koin on first access, and the count of confirm
 * attempts.
 */
package om.vodafone.mva.ui.dashboard.esimdownload

import om.vodafone.mva.domain.usecase.ConfirmEsimDownloadUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

class BsEsimDownloadViewModel :
    BaseBsFragmentViewModel() {
    val downloadUseCase: ConfirmEsimDownloadUseCase by lazy {
        getKoin().get<ConfirmEsimDownloadUseCase>()
    }
    var retryCount = 0
}
