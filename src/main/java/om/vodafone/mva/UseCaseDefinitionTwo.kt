package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardSecondaryTileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new DashboardSecondaryTileUseCase on each call; both arguments are ignored.
 */
object UseCaseDefinitionTwo : Function2<Scope, ParametersHolder, DashboardSecondaryTileUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DashboardSecondaryTileUseCase {
        return DashboardSecondaryTileUseCase()
    }
}
