package om.vodafone.mva.ui.dashboard.myproducts.myplan

/**
 * No-operation callback.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No action - intentionally empty.
    }
}
