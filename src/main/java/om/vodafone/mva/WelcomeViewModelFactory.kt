/*
 * Koin definition function that constructs a new WelcomeViewModel on each call, ignoring the scope
 * and the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.welcome.WelcomeViewModel
import org.koin.core.scope.Scope

object WelcomeViewModelFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, WelcomeViewModel> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): WelcomeViewModel = WelcomeViewModel()
}
