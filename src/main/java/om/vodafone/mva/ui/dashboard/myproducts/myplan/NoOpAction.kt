package om.vodafone.mva.ui.dashboard.myproducts.myplan

/**
 * No-operation callback.
 */
val NoOpAction: () -> Unit = {
    // No action.
}
