package om.vodafone.mva.ui.dashboard.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App

/**
 * Stores the typed text as the photo caption and marks the chat as waiting; the PDF is fetched
 * only when the upload is ready.
 */
class SendTextAction(private val fragment: BsChatFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        App.appSettings.photoState.apply {
            isCaptionSet = true
            pendingText = message
        }

        App.appSettings.chatState.isWaiting = true

        if (App.appSettings.photoState.isUploadReady) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                viewModel.getPdfCoroutine()
            }
        }

        fragment.openPictureScreen()
    }
}
