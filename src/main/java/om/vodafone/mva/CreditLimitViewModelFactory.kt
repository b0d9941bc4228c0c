/*
 * Supplies a fresh BsCreditLimitViewModel to Koin on every invoke, using the no-argument
 * constructor, so the view model gets no injected dependencies here.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditLimitViewModelFactory : Function2<Scope, DefinitionParameters, BsCreditLimitViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsCreditLimitViewModel {
        return BsCreditLimitViewModel()
    }
}
