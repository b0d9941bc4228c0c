package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ChatGetPdfUseCase

internal suspend fun BsChatViewModel.getPdfCoroutine() {
    // A missing URL is sent as an empty string.
    chatUseCase.execute(ChatGetPdfUseCase.Input(App.appSettings.photoState.previewUrl ?: ""))
}
