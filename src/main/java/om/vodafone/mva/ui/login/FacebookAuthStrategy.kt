package om.vodafone.mva.ui.login

import org.json.JSONObject
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.User
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase

/**
 * Takes the Graph "me" answer (id, name, email) after a Facebook login: stores the user and starts
 * the device activation with the Facebook token, as the Google sign-in does with its account.
 */
object FacebookAuthStrategy {

    fun attachListener(json: String, model: LoginViewModel) {
        val me = JSONObject(json)
        App.appSettings.authState.user = User(
            me.optString("id"),
            me.optString("name"),
            me.optString("email"),
            null,
            null
        )
        model.startAuthFlow(
            ActivateDeviceUseCase.Input(
                "facebook",
                App.appSettings.zenAuthState.zenAuthToken
            )
        )
    }
}
