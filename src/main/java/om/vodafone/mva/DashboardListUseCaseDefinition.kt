/*
 * Koin definition that returns a fresh DashboardListUseCase each call, without using its two
 * arguments.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DashboardListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DashboardListUseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return DashboardListUseCase()
    }
}
