/*
 * Koin definition that builds GetMyPlansUseCase with no arguments, reading nothing from the scope
 * or the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyPlansUseCaseDefinition : Function2<Scope, DefinitionParameters, GetMyPlansUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetMyPlansUseCase = GetMyPlansUseCase()
}
