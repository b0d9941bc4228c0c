/*
 * Holds lazily injected Koin instances of the balance, billing and grades use cases, which the
 * fragment runs in this view model's viewModelScope.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades

import om.vodafone.mva.domain.usecase.GetBalanceUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.domain.usecase.GetSchoolGradesResultsUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsSchoolGradesViewModel : BaseBsFragmentViewModel() {

    val balanceUseCase: Lazy<GetBalanceUseCase> = inject()
    val billingUseCase: Lazy<GetMyBillingInfoUseCase> = inject()
    val gradesUseCase: Lazy<GetSchoolGradesResultsUseCase> = inject()

}
