/*
 * Creates a VoucherRepositoryImpl directly on each call, unlike the resolver alongside it, which
 * obtains one through KoinResolver.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.VoucherRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VoucherRepositoryDefinition: Function2<Scope, DefinitionParameters, VoucherRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VoucherRepositoryImpl = VoucherRepositoryImpl()
}
