package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for BsTelNumberNicknameViewModel
 */
val BsTelNumberNicknameViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, BsTelNumberNicknameViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> BsTelNumberNicknameViewModel() }
