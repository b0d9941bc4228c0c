/*
 * Requests the PDF of the selected bill through the view model's secondary use case, using empty
 * strings when no phone number or bill is selected and a null type.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase

suspend fun getBillPdf(viewModel: BillItemisedViewModel){
    val input = with(App.appSettings){
        GetBillPdfUseCase.Input(
            number = phoneNumberState.selectedPhoneNumber?.phoneNumber ?: "",
            id = billState.selectedBill?.itemId ?: "",
            type = null
        )
    }
    viewModel.secondaryUseCase.value.execute(input,false)
}
