package om.vodafone.mva

/**
 * The addresses of AppConfig2 under the names their readers use: the ZDS address fills the
 * {urlZDS} path of the API, the SGW address is the gateway's base and the CHAT address fills
 * {urlChat}.
 */
object AppConfig {
    val authToken: String get() = AppConfig2.authToken
    val apiKey: String get() = AppConfig2.authToken
    val clientId: String get() = AppConfig2.authToken
    val baseUrl: String get() = AppConfig2.refreshToken
    val sessionId: String get() = AppConfig2.sessionId
    val chatUrl: String get() = AppConfig2.sessionId
}
