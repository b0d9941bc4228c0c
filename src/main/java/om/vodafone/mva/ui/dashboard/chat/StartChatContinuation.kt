/*
 * Starts a chat with the display name, phone number and email, passing empty strings for a missing
 * phone or email.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ChatStartUseCase
import om.vodafone.mva.ui.common.utils.UtilsLogin

internal suspend fun BsChatViewModel.startChat() {
    navigationUseCase.execute(
        ChatStartUseCase.Input(
            UtilsLogin.getDisplayName(),
            App.appState.phoneState.phoneNumber?.phoneNumber ?: "",
            App.appState.loginState.loginData?.email ?: ""
        )
    )
}
