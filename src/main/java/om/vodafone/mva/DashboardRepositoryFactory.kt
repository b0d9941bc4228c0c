/*
 * Koin definition function that constructs a new DashboardRepositoryImpl directly rather than
 * resolving one from the scope; it ignores the parameters.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.DashboardRepositoryImpl
import org.koin.core.scope.Scope

object DashboardRepositoryFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, DashboardRepositoryImpl> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): DashboardRepositoryImpl =
      DashboardRepositoryImpl()
}
