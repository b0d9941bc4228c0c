/*
 * Obtains a VoucherRepositoryImpl from KoinResolver.resolveChecked, forwarding the scope, the
 * parameters and the target class instead of building one.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.VoucherRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherRepositoryResolver: Function2<Scope, DefinitionParameters, VoucherRepositoryImpl> {
    /**
     * Casting the result to VoucherRepositoryImpl makes a null or wrongly typed value throw right
     * here.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): VoucherRepositoryImpl = KoinResolver
      .resolveChecked(
        p1,
        "\$this\$single",
        p2,
        "it",
        VoucherRepositoryImpl::class.java,
        null,
        null,
        "null cannot be cast to non-null type om.vodafone.mva.data.repository.VoucherRepositoryImpl"
      ) as VoucherRepositoryImpl
}
