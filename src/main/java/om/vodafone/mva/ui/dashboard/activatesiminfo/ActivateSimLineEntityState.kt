package om.vodafone.mva.ui.dashboard.activatesiminfo

/** The activation state of the current line, as the activate-SIM info screen reads it. */
enum class ActivateSimLineEntityState {
    NOT_ACTIVATED,
    PLAN_NOT_FULLY_ACTIVATED,
    PROVISIONING
}
