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

    /**
     * The build's environment: "production" (BuildConfig.FLAVOR), or "local" when the app runs
     * against a server on this machine (om.vodafone.mva.server, see App.onCreate).
     */
    val environment: String get() = if (System.getProperty("om.vodafone.mva.server") != null) "local" else BuildConfig.FLAVOR

    /** The event service's (Boxever's) address: this machine's server when one is named (om.vodafone.mva.server). */
    val boxeverUrl: String get() = System.getProperty("om.vodafone.mva.server") ?: "https://api.boxever.com"
}
