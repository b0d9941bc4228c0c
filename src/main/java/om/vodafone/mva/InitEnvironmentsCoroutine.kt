package om.vodafone.mva

suspend fun App.initEnvironments() {
    // A stored environment wins; otherwise the build type picks it, e.g. a "debug" build maps to
    // PRESIT.
    appSettings.environmentState.initial = authRepository.getEnvironment() ?: environments.find { environment ->
        environment.name == when (BuildConfig.BUILD_TYPE) {
            "production" -> "PROD"
            "release" -> "UAT"
            else -> "PRESIT"
        }
    } ?: environments.first()
    // first() throws if environments is empty.
    appSettings.environmentState.current = authRepository.getDefaultEnvironment() ?: environments.find { environment ->
        environment.name == "Custom"
    } ?: environments.first()
}
