/*
 * Builds a PrefixedStorage by wrapping a SecureStorage created from the scope's Android Context
 * and the name "authorization"; a Context definition must be reachable from the scope.
 */
package om.vodafone.mva

import android.content.Context
import om.vodafone.mva.data.sgw.auth.PrefixedStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SgwAuthStorageDefinition : Function2<Scope, DefinitionParameters, PrefixedStorage> {
    override fun invoke(scope: Scope, p2: DefinitionParameters): PrefixedStorage {
        return PrefixedStorage(com.evnorix.android.zenauthnext.storage.SecureStorage(
            scope.get(
                Context::class, null, null
            ), "authorization"))
    }
}
