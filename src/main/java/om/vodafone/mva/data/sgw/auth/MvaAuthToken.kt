package om.vodafone.mva.data.sgw.auth

import androidx.annotation.Keep
import com.evnorix.android.zenauthnext.authtoken.AuthToken

@Keep
class MvaAuthToken(
        @Transient override val authTokenName: String,
        override val secretPayload: String,
        val token: String?,
        val email: String?,
        val msisdn: String?,
        val otp: String?,
        val resend: Boolean?,
        val activationId: String? = null,
        val signatures: Array<Map<String,String>>? = null
) : AuthToken
