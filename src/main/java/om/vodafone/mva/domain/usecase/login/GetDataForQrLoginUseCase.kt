/*
 * Prepares a QR login by asking the auth repository for the auth status and then the auth URL, and
 * saves only the URL in the shared app auth state.
 */
package om.vodafone.mva.domain.usecase.login

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.context.GlobalContext

class GetDataForQrLoginUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("Get data for QR login")
    }

    override suspend fun doWork(requestData: EmptyInput) {
        val authRepository: AuthRepository by GlobalContext.get().inject()

        // Get auth Status
        val authStatusResponse = authRepository.fetchAuthStatus()
        // The status reply is only checked for null, and a null here stops the work before the URL
        // is requested.
        if (authStatusResponse == null) {
            setFail()
            return
        }

        // Get Auth URL
        val authUrlResponse = authRepository.fetchAuthUrl()
        if (authUrlResponse == null) {
            setFail()
            return
        }

        // Update Auth State
        App.appSettings.authState.authUrl = authUrlResponse
        setSuccess()
    }
}
