/*
 * Starts billing requests for the current phone number, each in its own coroutine on
 * viewModelScope so they are tied to the view model's lifetime. The bill list is fetched by
 * calling its use case directly. Billing info, the PDF, a single bill item and the order go
 * through helper classes that read this view model's use case fields. selectedBillId links
 * getBillItem and getFetchBillItem to the bill-item helper. A missing phone number is sent as an
 * empty string.
 */
package om.vodafone.mva.ui.dashboard.bills

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BillItem
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.domain.usecase.GetBillsUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class BillListViewModel: BaseFragmentViewModel() {

    private val billListUseCase: GetBillsUseCase by inject()

    internal val billPdfUseCase: GetBillPdfUseCase by inject()

    internal val billingInfoUseCase: GetMyBillingInfoUseCase by inject()

    internal val createOrderUseCase: CreateOrderDxlUseCase by inject()

    val billItemUseCase: GetBillItemUseCase by inject()
    /**
     * Written only by getBillItem; while it is still null, the bill-item request carries an empty
     * id.
     */
    var selectedBillId: String?=null

    fun getBillList() {
        viewModelScope.launch {
            billListUseCase.execute(GetBillsUseCase.Input(
                App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?:""
            ))
        }
    }

    fun getMyBillingInfo() {
        viewModelScope.launch {
            FetchBillingInfoCoroutine(this@BillListViewModel).invoke()
        }
    }

    fun getBillPdf() {
        viewModelScope.launch {
            FetchBillPdfCoroutine(this@BillListViewModel).invoke()
        }
    }

    fun getBillItem(billItem: BillItem) {
        // Stored before launching, so the coroutine reads this bill's id.
        selectedBillId = billItem.itemId
        viewModelScope.launch {
            FetchBillItemCoroutine(this@BillListViewModel).invoke()
        }
    }

    /**
     * Fetches the bill whose id is already in selectedBillId again.
     */
    fun getFetchBillItem() {
        viewModelScope.launch {
            FetchBillItemCoroutine(this@BillListViewModel).invoke()
        }
    }

    fun createOrderDxl() {
        viewModelScope.launch {
            CreateOrderDxlCoroutine(this@BillListViewModel).invoke()
        }
    }

}
