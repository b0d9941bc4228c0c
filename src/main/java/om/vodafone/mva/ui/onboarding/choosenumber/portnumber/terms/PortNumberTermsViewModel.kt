package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms

import androidx.lifecycle.viewModelScope

import com.google.android.gms.measurement.internal.w0

import kotlinx.coroutines.launch

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveDocumentsDxlUseCase
import om.vodafone.mva.domain.usecase.SaveTelNumberUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel

import org.koin.core.component.inject

class PortNumberTermsViewModel : BaseFragmentViewModel() {

    val termsUseCase by inject<SaveTelNumberUseCase>()
    val saveDocumentsUseCase by inject<SaveDocumentsDxlUseCase>()

    fun saveDocumentsDxl() {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            saveDocumentsUseCase.eventName = w0.n_2.b("Save telephone number documents")
            // A missing onboarding order sends an empty id instead of skipping the call.
            saveDocumentsUseCase.execute(
                SaveDocumentsDxlUseCase.Input(App.session.onboarding.order?.id ?: ""),
                false
            )
        }
    }
}
