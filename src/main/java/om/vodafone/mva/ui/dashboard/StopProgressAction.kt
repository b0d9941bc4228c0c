package om.vodafone.mva.ui.dashboard

class StopProgressAction(private val fragment: DashboardFragment): () -> Unit {
    override fun invoke() {
        // viewModel is read when invoked, not when this action is built.
        this.fragment.viewModel.hideLoading()
    }
}
