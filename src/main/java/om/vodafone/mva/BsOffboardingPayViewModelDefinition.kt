package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for BsOffboardingPayViewModel
 */
val BsOffboardingPayViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsOffboardingPayViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> BsOffboardingPayViewModel() }
