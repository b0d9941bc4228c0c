package om.vodafone.mva

import vodafone.mva.data.repository.BillRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike BillRepositoryDefinition, obtains the instance via KoinResolver; the as-cast throws if
 * null is returned, never yielding null.
 */
internal object BillRepositoryResolver: Function2<Scope, ParametersHolder, BillRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BillRepositoryImpl = KoinResolver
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
