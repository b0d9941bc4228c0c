/*
 * Koin definition that produces a new PaymentRepositoryImpl from its empty constructor; it
 * resolves nothing from the scope or parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.PaymentRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataRepositoryDefinition : Function2<Scope, DefinitionParameters, PaymentRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentRepositoryImpl = PaymentRepositoryImpl()
}
