/*
 * Holds the two use cases the sheet launches; each Lazy from Koin's inject resolves its instance
 * on first access to value.
 */
package om.vodafone.mva.ui.dashboard.low6

import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.Low6PicksUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsLow6ViewModel : BaseBsFragmentViewModel() {
    val low6PicksUseCase: Lazy<Low6PicksUseCase> = inject()
    val pdfUseCase: Lazy<GetPdfUseCase> = inject()
}
