/*
 * Starts login by requesting an auth code from the auth repository with a fixed scope string, and
 * saves the reply as the auth response in the shared app auth state.
 */
package om.vodafone.mva.domain.usecase.login

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class InitialLoginUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("LOGIN SCREEN")
    }

    override suspend fun doWork(requestData: EmptyInput) {
        val authRepository: AuthRepository by inject()

        // Get Auth Code
        val response = authRepository.requestAuthCode("openid CHANNEL_MOBILE AUD_MVA_ZDS")
        // A null reply reports failure without touching the stored auth response.
        if (response == null) {
            setFail()
            return
        }

        App.appSettings.authState.authResponse = response
        setSuccess()
    }
}
