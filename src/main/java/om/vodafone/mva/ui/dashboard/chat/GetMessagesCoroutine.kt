/*
 * Suspends while messagesUseCase runs with an empty input.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun BsChatViewModel.getMessagesCoroutine() {
    messagesUseCase.execute(EmptyInput())
}
