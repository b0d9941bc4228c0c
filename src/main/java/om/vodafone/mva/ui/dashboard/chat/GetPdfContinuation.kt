package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ChatGetPdfUseCase

internal suspend fun BsChatViewModel.getPdf() {
    // A missing chat id is sent as an empty string.
    chatUseCase.execute(ChatGetPdfUseCase.ChatGetPdfInput(App.appState.chatPdfState.chatId ?: ""))
}
