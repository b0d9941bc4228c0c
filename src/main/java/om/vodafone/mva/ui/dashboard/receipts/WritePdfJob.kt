/*
 * Suspending wrapper that hands the stream to the view model's doWritePdf.
 */
package om.vodafone.mva.ui.dashboard.receipts

import java.io.OutputStream

suspend fun writePdfJob(viewModel : ReceiptListViewModel, stream : OutputStream) {
    viewModel.doWritePdf(stream)
}
