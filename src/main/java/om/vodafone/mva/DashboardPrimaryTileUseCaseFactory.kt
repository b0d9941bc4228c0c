/*
 * Produces a new DashboardPrimaryTileUseCase on each call and reads nothing from the scope or the
 * definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardPrimaryTileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DashboardPrimaryTileUseCaseFactory : (Scope, DefinitionParameters) -> DashboardPrimaryTileUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) = DashboardPrimaryTileUseCase()
}
