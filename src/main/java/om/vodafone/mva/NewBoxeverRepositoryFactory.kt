/*
 * Koin definition function that constructs a BoxeverRepositoryImpl directly with no arguments,
 * unlike BoxeverRepositoryFactory, which resolves one from the scope.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.BoxeverRepositoryImpl
import org.koin.core.scope.Scope

object NewBoxeverRepositoryFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BoxeverRepositoryImpl> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): BoxeverRepositoryImpl =
      BoxeverRepositoryImpl()
}
