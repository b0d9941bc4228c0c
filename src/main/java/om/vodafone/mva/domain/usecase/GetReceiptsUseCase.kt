/*
 * Fetches the receipt list from the repository into the shared receipt state and reports success
 * or failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ReceiptRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class GetReceiptsUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("RECEIPTS")
    }

    override suspend fun doWork(input: EmptyInput) {
        fetchReceipts()
    }

    private suspend fun fetchReceipts() {
        val repository: ReceiptRepository by inject()
        // A null result reports failure and keeps the previously stored receiptList. Otherwise the
        // list is stored before success is reported.
        repository.fetchReceipts()?.let {
            App.appSettings.receiptState.receiptList = it
            setSuccess()
        } ?: setFail()
    }
}
