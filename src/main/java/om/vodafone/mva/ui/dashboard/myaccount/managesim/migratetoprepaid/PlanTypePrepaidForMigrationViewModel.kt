/*
 * Supplies the migration fragment's billing info use case through Koin.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid

import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

/**
 * ViewModel for [PlanTypePrepaidForMigrationFragment]
 */
class PlanTypePrepaidForMigrationViewModel : BaseFragmentViewModel() {
    /**
     * inject returns a Lazy, so Koin resolves the use case when value is first read.
     */
    val billingUseCase = inject<GetMyBillingInfoUseCase>()
}
