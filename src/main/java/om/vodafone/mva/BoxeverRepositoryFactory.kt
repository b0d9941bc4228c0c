/*
 * Koin definition function that hands back the BoxeverRepositoryImpl already found in the given
 * scope instead of constructing one; it ignores the definition parameters, and the lookup fails
 * when none is registered.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.BoxeverRepositoryImpl
import org.koin.core.scope.Scope

object BoxeverRepositoryFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BoxeverRepositoryImpl> {
  // Resolves the already registered implementation from the scope.
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BoxeverRepositoryImpl = 
  p1.get<BoxeverRepositoryImpl>(BoxeverRepositoryImpl::class, null, null) as BoxeverRepositoryImpl
}
