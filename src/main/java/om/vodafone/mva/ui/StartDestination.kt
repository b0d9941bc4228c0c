package om.vodafone.mva.ui

/**
 * Screen the app opens next: the welcome screen or the onboarding start.
 */
enum class StartDestination {
    Welcome,
    Start
}
