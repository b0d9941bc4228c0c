/*
 * Supplies a CodeListRepository as a no-argument function, looking it up in the given Koin scope
 * each time it is invoked.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.CodeListRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the repository from the captured Koin scope.
class BillingRepositoryProvider(
    val scope: Scope, qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<CodeListRepository> {
    /**
     * Koin's get throws rather than returning null when the scope has no matching definition.
     */
    override fun invoke(): CodeListRepository = scope.get<CodeListRepository>()
}
