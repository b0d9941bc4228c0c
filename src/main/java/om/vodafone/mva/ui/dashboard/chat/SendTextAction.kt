package om.vodafone.mva.ui.dashboard.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App

/**
 * A chat file's row tapped: its URL is what the preview shows (the preview opens, not the camera);
 * a PDF is fetched first.
 */
class SendTextAction(private val fragment: BsChatFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        App.appSettings.photoState.apply {
            isCaptionSet = true
            previewUrl = message
        }

        App.appSettings.chatState.isKeyEnabled = true

        if (App.appSettings.photoState.isPdf) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                viewModel.getPdfCoroutine()
            }
        }

        fragment.openPictureScreen()
    }
}
