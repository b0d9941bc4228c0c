/*
 * Callable that asks the fragment's view model to fetch vouchers.
 */
package om.vodafone.mva.ui.dashboard

class ClearAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getMyVouchers()
    }
}
