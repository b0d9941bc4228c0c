/*
 * Constructs nothing itself and returns the LogRepositoryImpl already resolvable from the scope,
 * so another definition has to supply it.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.LogRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogRepositoryCastFactory : (Scope, DefinitionParameters) -> LogRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): LogRepositoryImpl =
        scope.get<LogRepositoryImpl>()
}
