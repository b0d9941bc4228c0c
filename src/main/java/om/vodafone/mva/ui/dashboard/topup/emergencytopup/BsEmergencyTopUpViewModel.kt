/*
 * Holds the CreateEmergencyTopUpUseCase that createEmergencyTopUp launches; Koin's inject resolves
 * it lazily on first access.
 */
package om.vodafone.mva.ui.dashboard.topup.emergencytopup

import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsEmergencyTopUpViewModel : BaseBsFragmentViewModel() {

    val emergencyTopUpUseCase: CreateEmergencyTopUpUseCase by inject()
}
