package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

/**
 * No-op action.
 */
val EmptyAction: () -> Unit = {
    // Intentionally empty.
}
