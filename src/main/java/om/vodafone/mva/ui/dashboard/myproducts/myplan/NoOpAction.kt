package om.vodafone.mva.ui.dashboard.myproducts.myplan

/**
 * No-operation callback.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
