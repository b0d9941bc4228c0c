package om.vodafone.mva.domain.usecase.login

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

/**
 * Authenticates the device with the gateway through the chosen provider ("google", "apple",
 * "facebook", "phone" or "email"): a provider token, or a phone number or email address with its
 * one-time code.
 */
class ActivateDeviceUseCase : BaseUseCase<ActivateDeviceUseCase.Input>() {

    data class Input(
        val type: String,
        val token: String? = null,
        val phoneNumber: String? = null,
        val emailAddress: String? = null,
        val emailOtp: String? = null,
        val numberOtp: String? = null,
    )

    init {
        setDefaultEventName("Activate device")
    }

    override suspend fun doWork(data: Input) {
        val authRepository: AuthRepository by inject()
        val response = authRepository.registerUser(data.type, data.token, data.phoneNumber ?: data.emailAddress, data.emailOtp ?: data.numberOtp)
        // A null response fails the run and leaves the stored authResponse unchanged.
        if (response == null) {
            setFail()
            return
        }
        App.appSettings.authState.authResponse = response
        // A finished sign-in ends in the gateway's redirect: its token activates this device
        // (activation start, then finish), which stores the activation id a new start signs in with.
        if (response.redirectUri != null) {
            authRepository.fetchUserInfo("openid CHANNEL_MOBILE AUD_MVA_ZDS")?.let { token ->
                App.appSettings.zenAuthState.secondaryToken = token
                if (authRepository.fetchZenAuthConfig() != null) authRepository.startAuthentication()
            }
        }
        setSuccess()
    }
}
