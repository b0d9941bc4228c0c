package om.vodafone.mva

/**
 * The addresses of ServerUrls under the names their readers use: the ZDS address fills the
 * {urlZDS} path of the API, the SGW address is the gateway's base and the CHAT address fills
 * {urlChat}.
 */
object AppConfig {
    val authToken: String get() = ServerUrls.zds
    val apiKey: String get() = ServerUrls.zds
    val clientId: String get() = ServerUrls.zds
    val baseUrl: String get() = ServerUrls.sgw
    val sessionId: String get() = ServerUrls.chat
    val chatUrl: String get() = ServerUrls.chat

    /**
     * The build's environment: "production" (BuildConfig.FLAVOR), or "local" when the app runs
     * against a server on this machine (om.vodafone.mva.server, see App.onCreate).
     */
    val environment: String get() = if (System.getProperty("om.vodafone.mva.server") != null) "local" else BuildConfig.FLAVOR

    /** The event service's (Boxever's) address: this machine's server when one is named (om.vodafone.mva.server). */
    val boxeverUrl: String get() = System.getProperty("om.vodafone.mva.server") ?: "https://api.boxever.com"
}
