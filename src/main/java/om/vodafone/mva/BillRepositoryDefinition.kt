/*
 * Creates a new BillRepositoryImpl on every call, in the Scope-and-parameters shape of a Koin
 * definition; both arguments go unused.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.BillRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillRepositoryDefinition: Function2<Scope, DefinitionParameters, BillRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BillRepositoryImpl = BillRepositoryImpl()
}
