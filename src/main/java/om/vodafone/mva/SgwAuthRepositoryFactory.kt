/*
 * Assembles an SgwAuthService from two unqualified scope lookups, a RequestPipeline and the
 * PrefixedStorage type that SgwAuthStorageDefinition builds. Both types must have definitions
 * reachable from this scope, or the lookup, and so this whole construction, fails.
 */
package om.vodafone.mva

import com.evnorix.android.http.RequestPipeline
import om.vodafone.mva.data.sgw.auth.PrefixedStorage
import om.vodafone.mva.data.sgw.auth.SgwAuthService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SgwAuthRepositoryFactory :
    Function2<Scope, DefinitionParameters, SgwAuthService> {
    override fun invoke(scope: Scope, p2: DefinitionParameters): SgwAuthService {
        return SgwAuthService(
            scope.get(
                RequestPipeline::class, null, null
            ), scope.get(
                PrefixedStorage::class, null, null
            )
        )
    }
}
