package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for OffboardingViewModel
 */
val OffboardingViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, OffboardingViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> OffboardingViewModel() }
