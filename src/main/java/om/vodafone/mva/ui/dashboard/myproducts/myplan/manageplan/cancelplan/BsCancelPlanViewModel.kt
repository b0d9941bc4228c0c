/*
 * Holds the cancel-plan use case as a Koin Lazy, which is resolved on first access to its value.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan

import om.vodafone.mva.domain.usecase.CancelMyPlanUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsCancelPlanViewModel : BaseBsFragmentViewModel() {
    val useCase: Lazy<CancelMyPlanUseCase> = inject()
}
