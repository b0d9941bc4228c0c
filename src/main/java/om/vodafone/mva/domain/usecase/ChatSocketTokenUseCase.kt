/*
 * Fetches a chat socket token through a ChatRepository taken lazily from Koin's global context and
 * publishes the outcome to shared app settings. Both branches wait on minimumDelay, post a status
 * and code 220, then call trackAndReset.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.base.UseCaseState
import org.koin.core.context.GlobalContext

class ChatSocketTokenUseCase: BaseUseCase<EmptyInput>() {

    /**
     * Overrides the inherited delay value with zero for this use case.
     */
    override var delayMillis: Long = 0

    init {
        setDefaultEventName("Chat - get socket token")
    }

    override suspend fun doWork(input: EmptyInput) = fetchSocketToken()
    suspend fun fetchSocketToken() {
        val chatRepository by GlobalContext.get().inject<ChatRepository>()
        val result = chatRepository.getChatToken()
        if (result != null) { //result available
            // The token is set before the status is posted, so observers reacting to SUCCESS can
            // read it.
            App.appSettings.chatState.token = result
            minimumDelay.await()
            App.appSettings.useCaseState.status.postValue(UseCaseState.SUCCESS)
            App.appSettings.chatState.successCode.postValue(220)
            trackAndReset()
        } else {
            minimumDelay.await()
            App.appSettings.useCaseState.status.postValue(UseCaseState.FAIL)
            App.appSettings.chatState.failCode.postValue(220)
            trackAndReset()
        }

    }
}
