/*
 * Sets the initial and custom environments in the app settings, taking authRepository's stored
 * values first, then a name match in App.environments, then the list's first entry.
 */
package om.vodafone.mva

suspend fun App.initEnvironments() {
    // The build type picks the name to match, so "release" looks for UAT; first() throws if
    // App.environments is empty.
    App.appSettings.environmentState.initialEnvironment = authRepository.getEnvironment() ?: App.environments.find { environment ->
        environment.name == when (BuildConfig.BUILD_TYPE) {
            "production" -> "PROD"
            "release" -> "UAT"
            else -> "PRESIT"
        }
    } ?: App.environments.first()
    App.appSettings.environmentState.customEnvironment = authRepository.getDefaultEnvironment() ?: App.environments.find { environment ->
        environment.name == "Custom"
    } ?: App.environments.first()
}
