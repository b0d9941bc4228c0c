/*
 * Runs the view model's receipt use case once for its receipt id, using an empty id when null.
 */
package om.vodafone.mva.ui.dashboard.receipts

import om.vodafone.mva.domain.usecase.GetReceiptItemUseCase

suspend fun getReceiptItemBlock(viewModel : ReceiptListViewModel) {
    val uc = viewModel.receiptListUseCase.value
    val input = GetReceiptItemUseCase.Input(viewModel.receiptId ?: "")
    uc.execute(input, false)
}
