/*
 * Constructs a new ScanRepositoryImpl with no arguments on each call, ignoring the scope and the
 * parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.ScanRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScanRepositoryFactory : (Scope, DefinitionParameters) -> ScanRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters) = ScanRepositoryImpl()
}
