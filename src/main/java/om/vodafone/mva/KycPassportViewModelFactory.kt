/*
 * Serves as a Koin definition function that produces a KycPersonalDetailsPassportViewModel each
 * time the container resolves that type.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin viewModel definition that creates KycPersonalDetailsPassportViewModel
 */
object KycPassportViewModelFactory : (Scope, DefinitionParameters) -> KycPersonalDetailsPassportViewModel {
    /**
     * The scope and parameters go unused, and a fresh view model is constructed on every call.
     */
    override operator fun invoke(scope: Scope, params: DefinitionParameters): KycPersonalDetailsPassportViewModel {
        return KycPersonalDetailsPassportViewModel()
    }
}
