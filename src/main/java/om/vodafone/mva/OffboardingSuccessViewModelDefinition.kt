package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success.OffboardingSuccessViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for OffboardingSuccessViewModel
 */
val OffboardingSuccessViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, OffboardingSuccessViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> OffboardingSuccessViewModel() }
