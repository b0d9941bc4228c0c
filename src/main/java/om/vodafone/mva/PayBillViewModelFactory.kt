package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a fresh BsPayBillViewModel on every call; both arguments are ignored.
 */
object PayBillViewModelFactory : Function2<Scope, ParametersHolder, BsPayBillViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BsPayBillViewModel {
        return BsPayBillViewModel()
    }
}
