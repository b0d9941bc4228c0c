/*
 * Creates no instance itself and returns the ScanRepositoryImpl resolved from the scope, which
 * another definition has to provide.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.ScanRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScanRepositoryCastFactory : (Scope, DefinitionParameters) -> ScanRepositoryImpl {
    override fun invoke(scope: Scope, it: DefinitionParameters): ScanRepositoryImpl =
        scope.get<ScanRepositoryImpl>()
}
