/*
 * Returns a newly built BsPayBillViewModel on each Koin invoke, constructed with no arguments and
 * no scope lookups.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayBillViewModelFactory : Function2<Scope, DefinitionParameters, BsPayBillViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsPayBillViewModel {
        return BsPayBillViewModel()
    }
}
