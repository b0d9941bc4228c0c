package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

/**
 * When invoked, asks the held operation fragment to cancel its operation.
 */
class OperationCancelAction(private val fragment: BsMyProductsAddOnOperationFragment) : () -> Unit {
    override fun invoke() {
        fragment.cancelOperation()
    }
}
