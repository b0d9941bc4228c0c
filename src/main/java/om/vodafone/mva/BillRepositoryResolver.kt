/*
 * Obtains a BillRepositoryImpl through KoinResolver.resolveChecked instead of constructing one,
 * forwarding the scope and parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.BillRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillRepositoryResolver: Function2<Scope, DefinitionParameters, BillRepositoryImpl> {
    /**
     * The result is cast to BillRepositoryImpl, so a null or differently typed result throws at
     * this cast.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): BillRepositoryImpl = KoinResolver
      .resolveChecked(
        p1,
        "\$this\$single",
        p2,
        "it",
        BillRepositoryImpl::class.java,
        null,
        null,
        "null cannot be cast to non-null type om.vodafone.mva.data.repository.BillRepositoryImpl"
      ) as BillRepositoryImpl
}
