/*
 * Acts as a Koin definition function that builds a BillItemisedViewModel whenever the container
 * resolves one.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition that creates BillItemisedViewModel
 */
object BillItemisedViewModelFactory : (Scope, DefinitionParameters) -> BillItemisedViewModel {
    /**
     * Both scope and params are ignored, and each call returns a new instance.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): BillItemisedViewModel {
        return BillItemisedViewModel()
    }
}
