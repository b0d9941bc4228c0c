/*
 * Pulls the registered Retrofit from the scope and has it generate the API interface
 * implementation; resolution fails unless Retrofit has a definition.
 */
package om.vodafone.mva

import om.vodafone.mva.data.api.VodafoneApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ApiClientDefinition : Function2<Scope, DefinitionParameters, VodafoneApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VodafoneApi {
        val retrofit = p1.get<Retrofit>()
        return retrofit.create(VodafoneApi::class.java)
    }
}
