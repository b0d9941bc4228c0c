/*
 * Holds the two captured sides of the ID and sends them on once both exist. The fragment fills
 * frontImage and then backImage, with scanStep tracking which side is expected next. saveScanId
 * then either hands the pair to the current order's codeList or runs SaveScanIdUseCase in
 * viewModelScope.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveScanIdUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class KycScanIdViewModel : BaseFragmentViewModel() {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val useCase: SaveScanIdUseCase by inject()

    // 1 = front side of the ID, 2 = back side
    var scanStep = 1
    var frontImage: Bitmap? = null
    var backImage: Bitmap? = null

    /**
     * Returns without effect while either image is null. With order state 3 and codeList not yet
     * submitted, the images go to codeList and the screen closes. Otherwise the use case runs with
     * the order's id, or null for guests.
     */
    fun saveScanId() {
        frontImage?: run { return }
        backImage?.let { backImage ->
            val orderState = App.appState.orderState
            if(orderState.state == 3 &&
                !orderState.codeList.isSubmitted) {
                orderState.codeList.apply {
                    // The qualified this is needed because inside apply the bare frontImage would
                    // mean codeList's own property.
                    this.frontImage = this@KycScanIdViewModel.frontImage
                    this.backImage = backImage
                    submit("")
                }

                navigateBack()
            } else {
                viewModelScope.launch {
                    val orderId = if(App.appState.kycState.isGuest) null else App.appState.orderState.order?.id ?: ""
                    useCase.execute(
                        SaveScanIdUseCase.Input(
                            orderId = orderId, frontSideImage = frontImage!!, backSideImage = this@KycScanIdViewModel.backImage!!
                        ),
                        false
                    )
                }
            }
        }
    }
}
