/*
 * Runs the document save for the current onboarding order on the view model's coroutine scope,
 * using injected use cases.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms

import androidx.lifecycle.viewModelScope

import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader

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
        viewModelScope.launch {
            // The event name is set on the shared use case before execute, so this run carries it.
            saveDocumentsUseCase.eventName = BuyingStepsHeader.INSTANCE.eventName("Save telephone number documents")
            saveDocumentsUseCase.execute(
                SaveDocumentsDxlUseCase.Input(App.session.onboarding.order?.id ?: ""),
                false
            )
        }
    }
}
