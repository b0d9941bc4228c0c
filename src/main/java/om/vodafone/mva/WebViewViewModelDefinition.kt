package om.vodafone.mva

import om.vodafone.mva.ui.webview.WebViewViewModel
import org.koin.core.scope.Scope

/**
 * Koin ViewModel Definition for WebViewViewModel
 */
val WebViewViewModelDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, WebViewViewModel> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> WebViewViewModel() }
