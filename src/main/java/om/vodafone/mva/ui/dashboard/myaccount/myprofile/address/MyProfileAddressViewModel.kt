/*
 * Holds the three dropdown expanded flags, which survive view recreation, and injects
 * SaveProfileUseCase through Koin for the save.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.address

import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyProfileAddressViewModel : BaseFragmentViewModel() {
    /**
     * Internal state tracking for expanded items
     */
    var regionExpanded = false
    var districtExpanded = false
    var cityExpanded = false
    val useCase: SaveProfileUseCase by inject()
}
