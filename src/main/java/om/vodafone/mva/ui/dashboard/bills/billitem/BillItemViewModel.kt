/*
 * Starts bill requests for one bill screen: the line's phone number and an item id are read from
 * App.appSettings and passed to one of three use cases, each resolved lazily from koinScope and
 * run in a viewModelScope coroutine. None of the methods reads a result back. The item id comes
 * from billItem in getBillItemised but from billState.selectedBillItem in getBillItem and
 * getBillPdf.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BillItem
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel

class BillItemViewModel : BaseFragmentViewModel() {
    /**
     * Only getBillItemised reads this; a null item sends an empty id.
     */
    var billItem: BillItem? = null
    var selected = false

    private val koinScope =
        getKoin()

    /**
     * Looked up on first use, so nothing is resolved until a request method runs.
     */
    private val billItemisedUseCase: GetBillItemisedUseCase by lazy {
        koinScope.get<GetBillItemisedUseCase>(
            GetBillItemisedUseCase::class,
            null,
            null
        )
    }

    private val billItemUseCase: GetBillItemUseCase by lazy {
        koinScope.get<GetBillItemUseCase>(GetBillItemUseCase::class, null, null)
    }

    private val billPdfUseCase: GetBillPdfUseCase by lazy {
        koinScope.get<GetBillPdfUseCase>(
            GetBillPdfUseCase::class,
            null,
            null
        )
    }

    fun getBillItem() {
        viewModelScope.launch {
            billItemUseCase.execute(
                GetBillItemUseCase.Input(
                    App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                    App.appSettings.billState.selectedBillItem?.itemId ?: ""
                )
            )
        }
    }

    fun getBillItemised() {
        // Cleared synchronously, before launch, so no earlier bill's itemised value stays in
        // shared state.
        App.appSettings.billState.selectedBillItemised = null
        viewModelScope.launch {
            // The third field is always empty; the fourth is the first of billState.pdfUrls, or
            // empty when that list is empty.
            billItemisedUseCase.execute(
                GetBillItemisedUseCase.Input(
                    App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                    billItem?.itemId ?: "",
                    "",
                    App.appSettings.billState.pdfUrls.firstOrNull() ?: ""
                ),
                showProgress = false
            )
        }
    }

    /** The download button's request: the bill's PDF. */
    fun requestBill() = getBillPdf()

    /**
     * Unlike getBillItem, this passes showProgress = false and a null third field.
     */
    fun getBillPdf() {
        viewModelScope.launch {
            billPdfUseCase.execute(
                GetBillPdfUseCase.Input(
                    App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                    App.appSettings.billState.selectedBillItem?.itemId ?: "",
                    null
                ),
                showProgress = false
            )
        }
    }

}
