/*
 * Koin definition that resolves an AppRepositoryImpl through KoinResolver.resolveChecked, passing
 * along the scope and parameters it receives.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.AppRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppRepositoryDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // The `as` cast throws if resolveChecked returns null or an object of another type.
        return KoinResolver.resolveChecked(
            p1,
            "\$this\$single",
            p2,
            "it",
            AppRepositoryImpl::class.java,
            null,
            null,
            "null cannot be cast to non-null type om.vodafone.mva.data.repository.AppRepositoryImpl"
        ) as AppRepositoryImpl
    }
}
