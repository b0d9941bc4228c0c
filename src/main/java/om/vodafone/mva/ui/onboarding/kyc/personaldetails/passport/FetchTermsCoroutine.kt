package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import om.vodafone.mva.domain.usecase.base.EmptyInput

/*---------------------------------------------------------------
| This function handles the terms and conditions fetching in KYC process
+---------------------------------------------------------------*/
suspend fun KycPersonalDetailsPassportViewModel.fetchTermsCoroutine() {
    // The event name is reset before every execute, so an earlier one never carries over.
    termsAndConditionsUseCase.eventName = ""
    termsAndConditionsUseCase.execute(EmptyInput(), false)
}
