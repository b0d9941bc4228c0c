/*
 * Holds the passport details form state. Each action launches a coroutine in viewModelScope that
 * calls an extension function kept in a sibling file. Those functions read the fields here and the
 * injected use cases. Handlers and the fragment fill in the dates and text fields, which save or
 * update then formats and sends.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.e1
import java.util.Date
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportForUpdateUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class KycPersonalDetailsPassportViewModel:BaseFragmentViewModel() {
    var isBirthDatePicked = false
    var isExpireDatePicked = false
    var expireDate: Date? = null
    var birthDate: Date? = null

    ///-------------------------------------------------------------
    // UseCases
    ///-------------------------------------------------------------

    val termsAndConditionsUseCase by inject<TermsAndConditionsUseCase>()
    /**
     * Koin resolves each use case lazily, so none is created until it is first accessed.
     */
    val pdfUseCase by inject<GetPdfUseCase>()
    val saveDetailsUseCase by inject<SaveDetailsDataPassportUseCase>()
    val updateDetailsUseCase by inject<SaveDetailsDataPassportForUpdateUseCase>()

    var passportNumber = ""
    var firstName = ""
    var lastName = ""
    var nationality = ""
    var issuingCountry = ""
    var placeOfIssue = ""

    fun getTermsAndConditions() {
        viewModelScope.launch { fetchTermsCoroutine() }
    }

    fun getPdf() {
        viewModelScope.launch { fetchPdfCoroutine() }
    }

    /**
     * Work launched here is cancelled if the view model is cleared, so a save may not finish after
     * the screen is gone.
     */
    fun onSaveDetails() {
        viewModelScope.launch { saveDetailsCoroutine() }
    }

    fun onUpdateDetails() {
        viewModelScope.launch { updateDetailsCoroutine() }
    }

    fun onSubmit() {

        e1.c()
        // Calls navigateBack twice, leaving two screens in one step.
        navigateBack()
        navigateBack()
    }

}
