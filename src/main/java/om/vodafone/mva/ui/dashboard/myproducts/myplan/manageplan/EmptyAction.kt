package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

/**
 * No-op action.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
