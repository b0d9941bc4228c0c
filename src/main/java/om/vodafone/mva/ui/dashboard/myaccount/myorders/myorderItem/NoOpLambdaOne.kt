package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

/**
 * a single shared function instance that does nothing
 */
object NoOpLambdaOne : () -> Unit {
    /**
     * Keeps no state and returns at once, so it can be invoked any number of times.
     */
    override fun invoke() {
        // do nothing
    }
}
