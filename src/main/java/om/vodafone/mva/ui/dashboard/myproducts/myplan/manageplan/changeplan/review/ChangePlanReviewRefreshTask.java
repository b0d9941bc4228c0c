package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review;

import androidx.lifecycle.i0;

import java.util.TimerTask;

public final class ChangePlanReviewRefreshTask extends TimerTask {
    public final ChangePlanReviewViewModel viewModel;

    public ChangePlanReviewRefreshTask(ChangePlanReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Runs on the Timer's own thread and only launches the payment-status check as a coroutine
        // scoped to the view model. The check runs there, not on the timer thread.
        kotlinx.coroutines.e.b(i0.l(this.viewModel), null, 0, new CheckPaymentStatusCoroutine(this.viewModel, null), 3, null);
    }
}
