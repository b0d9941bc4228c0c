package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase

/**
 * Builds the request from the phone number and bill selected in app settings; a missing selection
 * becomes an empty string instead of stopping the call.
 */
suspend fun getBillPdf(viewModel: BillItemisedViewModel){
    val input = with(App.appSettings){
        GetBillPdfUseCase.Input(
            phoneNumber = phoneNumberState.selectedPhoneNumber?.phoneNumber ?: "",
            itemId = billState.selectedBill?.itemId ?: "",
            null
        )
    }
    viewModel.secondaryUseCase.value.execute(input,false)
}
