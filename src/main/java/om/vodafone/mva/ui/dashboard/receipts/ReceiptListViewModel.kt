/*
 * Keeps the selected receipt id and the two injected receipt use cases for the list fragment,
 * starts the receipt item fetch when a row is chosen, and writes a PDF to a stream the fragment
 * opened. A selection stores the id and the animation flag before launching the fetch, so the
 * fragment's onReady can pick the matching navigation.
 */
package om.vodafone.mva.ui.dashboard.receipts

import android.os.Environment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.OutputStream
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.ReceiptItem
import om.vodafone.mva.domain.usecase.GetReceiptItemUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ReceiptListViewModel : BaseFragmentViewModel() {
    val receiptListUseCase = inject<GetReceiptItemUseCase>()
    val receiptsUseCase = inject<om.vodafone.mva.domain.usecase.GetReceiptsUseCase>()


    var receiptId: String? = null


    /**
     * If external storage is not mounted, the stream is closed and nothing is written; otherwise
     * the writing runs on the IO dispatcher. Any Throwable is caught, so the caller never sees a
     * failure.
     */
    suspend fun doWritePdf(stream: OutputStream?): Unit =
        try {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                stream?.close()
                Unit
            } else withContext(Dispatchers.IO) { writePdfBlock(stream) }
        } catch (_: Throwable) {
        }

    /**
     * The dashboard changed (another number was chosen): the receipts shown belong to the number
     * before, so the list closes.
     */
    fun onDashboardChanged(changed: Boolean?) {
        if (changed == true) navigateBack()
    }

    /**
     * Stores the id and the flag before the launch, so getReceiptItemBlock and the later
     * navigation both see this selection.
     */
    fun selectReceipt(receipt: ReceiptItem, noAnimation: Boolean) {
        receiptId = receipt.id
        App.appSettings.receiptState.noAnimation = noAnimation
        viewModelScope.launch { getReceiptItemBlock(this@ReceiptListViewModel) }
    }

}
