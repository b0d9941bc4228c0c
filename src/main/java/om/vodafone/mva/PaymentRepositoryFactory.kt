/*
 * Koin definition function that returns the PaymentRepositoryImpl already resolvable in the given
 * scope rather than building one; it ignores the definition parameters, and resolution fails when
 * none is registered.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.PaymentRepositoryImpl
import org.koin.core.scope.Scope

object PaymentRepositoryFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, PaymentRepositoryImpl> {
  // Resolves the already registered implementation from the scope.
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): PaymentRepositoryImpl = 
  p1.get<PaymentRepositoryImpl>(PaymentRepositoryImpl::class, null, null) as PaymentRepositoryImpl
}
