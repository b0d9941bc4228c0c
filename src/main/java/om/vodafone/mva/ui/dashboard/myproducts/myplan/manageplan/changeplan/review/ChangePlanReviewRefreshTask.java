/*
 * Timer task that, each time it fires, starts a coroutine in the change-plan review view model's
 * viewModelScope to run CheckPaymentStatusCoroutine.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review;

import java.util.TimerTask;

public final class ChangePlanReviewRefreshTask extends TimerTask {
    public final ChangePlanReviewViewModel viewModel;

    public ChangePlanReviewRefreshTask(ChangePlanReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // run returns at once without waiting for the check, and clearing the view model cancels
        // it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckPaymentStatusCoroutineKt.CheckPaymentStatusCoroutine(this.viewModel, continuation));
    }
}
