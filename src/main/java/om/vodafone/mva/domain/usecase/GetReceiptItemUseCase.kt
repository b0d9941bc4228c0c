/*
 * Loads one receipt by id and makes it the selected receipt in the shared app settings, so later
 * readers of receiptState see it. A missing receipt reports failure and keeps the previous
 * selection.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ReceiptRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.java.KoinJavaComponent

class GetReceiptItemUseCase : BaseUseCase<GetReceiptItemUseCase.Input>() {

    init {
        setDefaultEventName("RECEIPT ITEM")
    }

    override suspend fun doWork(input: Input) {
        // The repository is resolved lazily from the global Koin instance through
        // KoinJavaComponent, when fetchReceipt first reads it.
        val repository: ReceiptRepository by
            KoinJavaComponent.getKoin()
                .inject()
        val receipt = repository.fetchReceipt(input.id)
        if(receipt == null){
            setFail()
            return
        }

        App.appSettings.receiptState.selectedReceipt = receipt

        setSuccess()
    }


    data class Input(val id: String)

}
