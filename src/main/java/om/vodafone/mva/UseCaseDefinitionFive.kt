package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardTertiaryTileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new DashboardTertiaryTileUseCase per call; neither the scope nor parameters are read.
 */
object UseCaseDefinitionFive : Function2<Scope, ParametersHolder, DashboardTertiaryTileUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DashboardTertiaryTileUseCase {
        return DashboardTertiaryTileUseCase()
    }
}
