/*
 * Koin definition callback building a DashboardTertiaryTileUseCase with no arguments; each invoke
 * returns a new, independent use case object.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardTertiaryTileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionFive : Function2<Scope, DefinitionParameters, DashboardTertiaryTileUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DashboardTertiaryTileUseCase {
        return DashboardTertiaryTileUseCase()
    }
}
