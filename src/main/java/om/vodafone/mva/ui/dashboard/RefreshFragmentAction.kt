/*
 * Callable that calls updateEioIcons on the wrapped dashboard fragment.
 */
package om.vodafone.mva.ui.dashboard

class RefreshFragmentAction(private val fragment: DashboardFragment) : () -> Unit  {
    override fun invoke() {
        fragment.updateEioIcons()
    }
}
