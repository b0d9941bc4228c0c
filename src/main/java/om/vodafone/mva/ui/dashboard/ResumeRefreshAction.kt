/*
 * An action that asks the fragment it holds to show loading tiles.
 */
package om.vodafone.mva.ui.dashboard

class ResumeRefreshAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.showLoadingTiles()
    }
}
