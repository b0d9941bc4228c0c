/*
 * Holds the personal-details form state of the KYC onboarding screen and starts its background
 * work. The UI fills fullName, nickname, alternativePhone and email. saveDetailsDataDxl packs
 * these into an order patch. fetchTermsAndConditions, fetchPdf and updatePersonalDetails each
 * launch one sibling extension coroutine in viewModelScope, so that work is cancelled when the
 * view model is cleared. navigateNext sets a shared flag and then pops three screens.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.DetailsData
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.UpdatePersonalDetailsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class KycPersonalDetailsViewModel() : BaseFragmentViewModel() {
    val termsUseCase by inject<TermsAndConditionsUseCase>()
    val pdfUseCase by inject<GetPdfUseCase>()

    val saveDetailsUseCase by inject<PatchOrderDxlUseCase>()
    val updateDetailsUseCase by inject<UpdatePersonalDetailsUseCase>()

    var detailsData: DetailsData? = null

    var fullName: String = ""
    var nickname: String = ""
    var alternativePhone: String = ""

    var email: String = ""

    fun saveDetailsDataDxl() {
        // Nickname and email are always sent, even when blank, while the alternative phone is
        // added only when it is non-empty. For example, nickname "Sam" with a blank email and a
        // blank phone gives two characteristics.
        var orderCharacteristics = mutableListOf(
            MyOrderCharacteristics("NICKNAME", nickname),
            MyOrderCharacteristics("EMAIL", email)
        )
        if (alternativePhone.isNotEmpty())
            orderCharacteristics.add(
                MyOrderCharacteristics(
                    "ALTERNATIVE_PHONE",
                    alternativePhone
                )
            )
        // The order id is read from the session when this coroutine runs; with no current order it
        // falls back to an empty string.
        viewModelScope.launch {
            saveDetailsUseCase.execute(
                PatchOrderDxlUseCase.PatchOrderDxlInput(
                    App.session.orderState.order?.id ?: "",
                    order = OrderDxl(
                        items = listOf(
                            OrderItemDxl(
                                id = "PERSONAL_NAME",
                                characteristics = orderCharacteristics,
                                value = fullName
                            )
                        )
                    )
                ),
                false
            )
        }
    }


    fun fetchTermsAndConditions() {
        viewModelScope.launch { fetchTermsCoroutine() }
    }

    fun fetchPdf() {
        viewModelScope.launch { fetchPdfCoroutine() }
    }

    fun updatePersonalDetails() {
        viewModelScope.launch { updateDetailsCoroutine() }
    }

    /**
     * The details are saved: back to the KYC intro, which moves on to the buying flow's next step.
     */
    fun navigateNext() {
        // The flag is set before navigating back so that the screen returned to can read it.
        App.appSettings.flagsState.shouldMoveToNext = true
        reloadData()
    }

    /**
     * Goes back three times, so the screen shown afterwards is the one three steps back in
     * navigation.
     */
    fun reloadData() {
        navigateBack()
        navigateBack()
        navigateBack()
    }
}
