/*
 * Timer task that launches checkPaymentStatusCoroutine for the resubscribe view model in its
 * viewModelScope each time the timer fires.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe;

import java.util.TimerTask;

public final class ResubscribePlanRefreshTask extends TimerTask {
    public final ResubscribePlanViewModel viewModel;

    public ResubscribePlanRefreshTask(ResubscribePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Each firing starts a new coroutine and run does not wait for it, so one check can still
        // be running at the next tick.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckPaymentStatusCoroutineKt.checkPaymentStatusCoroutine(this.viewModel, continuation));
    }
}
