/*
 * Koin definition callback producing a DashboardSecondaryTileUseCase with its no-argument
 * constructor, so each invoke yields a distinct instance.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardSecondaryTileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionTwo : Function2<Scope, DefinitionParameters, DashboardSecondaryTileUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DashboardSecondaryTileUseCase {
        return DashboardSecondaryTileUseCase()
    }
}
