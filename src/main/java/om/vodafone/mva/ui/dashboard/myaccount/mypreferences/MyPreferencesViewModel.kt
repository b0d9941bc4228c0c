/*
 * Holds the three Koin-injected use cases the preferences screen runs, plus the language row
 * picked before confirmation. The suspend functions only start work: profile and terms run with an
 * EmptyInput, and the PDF goes through TermsPdfUtils with the injected GetPdfUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.ui.common.utils.TermsPdfUtils
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.MyProfileUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyPreferencesViewModel : BaseFragmentViewModel() {

    val commUseCase: MyProfileUseCase by inject()

    val termsUseCase: TermsAndConditionsUseCase by inject()

    val webViewUseCase: GetPdfUseCase by inject()

    /**
     * Null until a language row is tapped; the fragment maps 222 to Arabic and anything else,
     * including null, to English.
     */
    var selectedLanguageId: Int? = null

    suspend fun getMyProfile() {
        commUseCase.execute(EmptyInput())
    }

    suspend fun getTermsAndConditions() {
        termsUseCase.execute(EmptyInput())
    }

    suspend fun getPdf() {
        TermsPdfUtils.instance.runGetPdfUseCase(webViewUseCase)
    }

}
