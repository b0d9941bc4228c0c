package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

/**
 * When invoked, tells the held operation fragment to finish its operation.
 */
class OperationCompleteAction(private val fragment: BsMyProductsAddOnOperationFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishOperation()
    }
}
