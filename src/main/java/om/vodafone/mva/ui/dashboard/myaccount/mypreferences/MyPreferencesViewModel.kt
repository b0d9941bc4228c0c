package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.MyProfileUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

/**
 * Each use case call suspends, so callers launch it in viewModelScope.
 */
class MyPreferencesViewModel : BaseFragmentViewModel() {

    private val commUseCase: MyProfileUseCase by inject()

    private val termsUseCase: TermsAndConditionsUseCase by inject()

    private val webViewUseCase: GetPdfUseCase by inject()

    /**
     * Holds the action id of the language row last tapped. It stays null until a row is tapped and
     * is read when the change is confirmed.
     */
    var selectedLanguageId: Int? = null

    suspend fun getMyProfile() {
        commUseCase.execute()
    }

    suspend fun getTermsAndConditions() {
        termsUseCase.execute()
    }

    suspend fun getPdf() {
        webViewUseCase.execute()
    }

}
