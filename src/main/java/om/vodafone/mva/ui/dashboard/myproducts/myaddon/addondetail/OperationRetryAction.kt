package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

/**
 * When invoked, calls finishOperation on the held operation fragment, as the complete action does.
 */
class OperationRetryAction(private val fragment: BsMyProductsAddOnOperationFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishOperation()
    }
}
