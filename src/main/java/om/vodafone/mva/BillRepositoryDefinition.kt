package om.vodafone.mva

import vodafone.mva.data.repository.BillRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs BillRepositoryImpl directly, whereas BillRepositoryResolver obtains it through
 * KoinResolver instead.
 */
internal object BillRepositoryDefinition: Function2<Scope, ParametersHolder, BillRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BillRepositoryImpl = BillRepositoryImpl()
}
