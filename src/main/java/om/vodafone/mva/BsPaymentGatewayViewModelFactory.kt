package om.vodafone.mva

import om.vodafone.mva.ui.paymentgateway.BsPaymentGatewayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition that creates BsPaymentGatewayViewModel
 */
object BsPaymentGatewayViewModelFactory : (Scope, ParametersHolder) -> BsPaymentGatewayViewModel {
    /**
     * Neither argument is read, so each invocation yields a fresh instance and nothing is shared
     * between callers.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): BsPaymentGatewayViewModel {
        return BsPaymentGatewayViewModel()
    }
}
