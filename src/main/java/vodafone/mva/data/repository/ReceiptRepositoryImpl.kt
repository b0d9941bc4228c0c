/*
 * Fetches the receipt list and single receipts from a remote API and maps the DTOs through
 * ReceiptMapper. Each call first clears its public field, then stores the mapped result there and
 * returns it. The field therefore holds the latest call's result, or null after a failure. Calls
 * on the same instance overwrite each other's stored value.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.dto.ReceiptMapper
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.ReceiptItemDto
import om.vodafone.mva.data.dto.ReceiptListDto
import om.vodafone.mva.domain.entity.ReceiptItem
import om.vodafone.mva.domain.entity.ReceiptList
import om.vodafone.mva.domain.repository.ReceiptRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ReceiptRepositoryImpl : ReceiptRepository, KoinComponent {

    /**
     * This is public and mutable, and it is rewritten by every fetchReceipts call.
     */
    var receiptList: ReceiptList? = null
    var receiptItem: ReceiptItem? = null

    private val apiService: VodafoneApi by inject()

    override suspend fun fetchReceipts(): ReceiptList? {
        // Clearing the field first keeps a failed call from returning the previous list.
        receiptList = null

        try {
            val response = apiService.getReceipts(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken()
            )

            if (response.isSuccessful) {
                receiptList = (response.body() as ReceiptListDto?)?.let {
                    // If the DTO's receipts field is null, ReceiptList wraps null rather than an
                    // empty list.
                    ReceiptList(it.receipts?.map { dto -> ReceiptMapper.toReceiptItem(dto) })
                }
            } else {
                // On an error reply the handler is notified and the field stays null.
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return receiptList
    }

    override suspend fun fetchReceipt(id: String): ReceiptItem? {
        // Clearing the field first keeps a failed lookup from returning a different receipt.
        receiptItem = null

        try {
            val response = apiService.getReceipt(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )

            if (response.isSuccessful) {
                // A successful reply with an empty body leaves the field null.
                receiptItem = (response.body() as ReceiptItemDto?)?.let { ReceiptMapper.toReceiptItem(it) }
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return receiptItem
    }
}
