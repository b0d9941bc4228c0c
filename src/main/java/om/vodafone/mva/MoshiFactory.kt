/*
 * Returns a fresh Moshi instance from a default builder, with no adapters added and no parameters
 * read.
 */
package om.vodafone.mva

import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MoshiFactory : (Scope, DefinitionParameters) -> Moshi {
    override fun invoke(scope: Scope, it: DefinitionParameters): Moshi {
        return Moshi.Builder().build()
    }
}
