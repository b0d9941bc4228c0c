/*
 * Koin definition that constructs OnboardingExistingViewModel directly, without resolving anything
 * from the scope and without reading the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.OnboardingExistingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnboardingExistingViewModelDefinition :
        Function2<Scope, DefinitionParameters, OnboardingExistingViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingExistingViewModel = OnboardingExistingViewModel()
}
