/*
 * Builds a new LogRepositoryImpl with no arguments on every call, ignoring the scope and the
 * parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.LogRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogRepositoryFactory : (Scope, DefinitionParameters) -> LogRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters) = LogRepositoryImpl()
}
