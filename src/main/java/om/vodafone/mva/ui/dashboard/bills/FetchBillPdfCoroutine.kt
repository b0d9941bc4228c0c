/*
 * Marks the session as waiting for a bill PDF, clears any held PDF bytes, and then requests the
 * document for the current number with fixed id and type values.
 */
package om.vodafone.mva.ui.dashboard.bills

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase

internal class FetchBillPdfCoroutine(val viewModel: BillListViewModel) {
    suspend operator fun invoke() {
        // Set before the request starts, so the flag is already true while the use case runs.
        App.session.billing.billPdfRequested=true
        App.appSettings.webViewState.pdfBytes = null // the bill list opens the statement once its bytes are in
        viewModel.billPdfUseCase.execute(
            GetBillPdfUseCase.Input(
                number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?:"",
                id = "999",
                type = "SOD"
            )
        )
    }
}
