/*
 * Resolves an OrderRepositoryImpl through KoinResolver.resolveChecked rather than constructing it
 * directly, handing over the caller's scope and parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.OrderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderRepositoryDefinition: Function2<Scope, DefinitionParameters, OrderRepositoryImpl> {
    /**
     * The returned value is cast to OrderRepositoryImpl, so a null or other-typed result throws
     * here instead of later.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): OrderRepositoryImpl = KoinResolver
      .resolveChecked(
        p1,
        "\$this\$single",
        p2,
        "it",
        OrderRepositoryImpl::class.java,
        null,
        null,
        "null cannot be cast to non-null type om.vodafone.mva.data.repository.OrderRepositoryImpl"
      ) as vodafone.mva.data.repository.OrderRepositoryImpl
}
