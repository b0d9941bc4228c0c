package om.vodafone.mva

import om.vodafone.mva.ui.login.LoginViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for LoginViewModel
 */
val LoginViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, LoginViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> LoginViewModel() }
