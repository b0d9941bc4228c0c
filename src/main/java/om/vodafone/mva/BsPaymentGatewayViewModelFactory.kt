/*
 * Acts as a Koin definition function that builds a BsPaymentGatewayViewModel whenever the
 * container resolves one.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.paymentgateway.BsPaymentGatewayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition that creates BsPaymentGatewayViewModel
 */
object BsPaymentGatewayViewModelFactory : (Scope, DefinitionParameters) -> BsPaymentGatewayViewModel {
    /**
     * Neither argument is read, so every call constructs a new view model with no arguments.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): BsPaymentGatewayViewModel {
        return BsPaymentGatewayViewModel()
    }
}
