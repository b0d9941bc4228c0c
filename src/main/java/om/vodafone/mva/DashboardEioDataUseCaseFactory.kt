/*
 * Each call constructs a new DashboardEioDataUseCase and draws nothing from the scope or the
 * definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardEioDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DashboardEioDataUseCaseFactory : (Scope, DefinitionParameters) -> DashboardEioDataUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = DashboardEioDataUseCase()
}
