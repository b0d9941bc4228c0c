/*
 * Timer task that, on each run, starts CheckPaymentStatusDxlCoroutine for the change-plan review
 * view model inside its viewModelScope.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review;

import java.util.TimerTask;

public final class ChangePlanReviewSyncTask extends TimerTask {
    public final ChangePlanReviewViewModel viewModel;

    public ChangePlanReviewSyncTask(ChangePlanReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher.
        // Clearing the view model cancels it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckPaymentStatusDxlCoroutineKt.CheckPaymentStatusDxlCoroutine(this.viewModel, continuation));
    }
}
