package om.vodafone.mva.ui.onboarding

/**
 * Refreshes the buying steps: the order's plan type is patched again, and its answer
 * (PatchOrderDxlUseCase in OnboardingFragment.onReady) sets and redraws the steps.
 */
internal class OnboardingViewModelRefreshCoroutine(val viewModel: OnboardingViewModel) {

    suspend fun invokeSuspend() {
        viewModel.patchOrderDxl()
    }
}
