package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.CodeListRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves a [CodeListRepository] from the given Koin scope.
 */
class CodeListRepositoryProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CodeListRepository {
    /**
     * Each call resolves from the scope again. The qualifier and parameters are passed to get.
     */
    override operator fun invoke() = scope.get<CodeListRepository>(qualifier, parameters)
}
