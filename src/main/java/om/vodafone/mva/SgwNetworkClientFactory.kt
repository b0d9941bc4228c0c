/*
 * Assembles an OkHttpNetworkClient from an OkHttpClient and a Moshi resolved from the scope, so
 * both must be resolvable there; the definition parameters are unused.
 */
package om.vodafone.mva

import om.vodafone.mva.data.sgw.util.network.OkHttpNetworkClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SgwNetworkClientFactory : (Scope, DefinitionParameters) -> OkHttpNetworkClient {
    override fun invoke(scope: Scope, it: DefinitionParameters): OkHttpNetworkClient {
        return OkHttpNetworkClient(
            okHttpClient = scope.get(),
            moshi = scope.get()
        )
    }
}
