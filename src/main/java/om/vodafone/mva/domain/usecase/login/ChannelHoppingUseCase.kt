/*
 * Trades a scanned QR value for an access token through the auth repository's session refresh with
 * a fixed scope string, and stores the result in the shared app auth state.
 */
package om.vodafone.mva.domain.usecase.login

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class ChannelHoppingUseCase : BaseUseCase<ChannelHoppingUseCase.Input>() {

    init {
        setDefaultEventName("Channel Hopping")
    }

    override suspend fun doWork(requestData: Input) {
        val authRepository: AuthRepository by GlobalContext.get().inject()

        // Get Access Token
        val response = authRepository.refreshSession("openid CHANNEL_MOBILE AUD_MVA_ZDS", requestData.qrValue)

        // A null reply only reports failure, and the stored access token stays as it was.
        if (response == null) {
            setFail()
            return
        }

        App.appSettings.authState.accessToken = response
        setSuccess()
    }

    data class Input(
        val qrValue: String
    )
}
