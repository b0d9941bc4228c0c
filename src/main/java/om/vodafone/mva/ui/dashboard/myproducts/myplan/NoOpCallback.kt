package om.vodafone.mva.ui.dashboard.myproducts.myplan

/**
 * No-operation callback.
 */
val NoOpCallback: () -> Unit = {
    // No action - intentionally empty.
}
