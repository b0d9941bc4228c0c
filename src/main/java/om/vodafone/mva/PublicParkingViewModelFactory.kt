/*
 * Koin definition that constructs a BsPublicParkingViewModel with its no-argument constructor on
 * every invoke, so repeated calls of this callback yield separate instances.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PublicParkingViewModelFactory :
    Function2<Scope, DefinitionParameters, BsPublicParkingViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsPublicParkingViewModel {
        return BsPublicParkingViewModel()
    }
}
