/*
 * Holds the values of an authentication request as an AuthToken, with its name and secret payload
 * served by the interface getters; authTokenName is a JVM transient field, so serializers that
 * honour that modifier skip it.
 */
package om.vodafone.mva.data.sgw.auth

import androidx.annotation.Keep
import com.evnorix.android.zenauthnext.authtoken.AuthToken

@Keep
class MvaAuthToken(
        @Transient private val authTokenName: String,
        private val secretPayload: String,
        val token: String?,
        val email: String?,
        val msisdn: String?,
        val otp: String?,
        val resend: Boolean?,
        val activationId: String? = null,
        val signatures: Array<Map<String,String>>? = null
) : AuthToken {
    override fun getAuthTokenName() = authTokenName

    override fun getSecretPayload() = secretPayload
}
