package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review;

import androidx.lifecycle.i0;

import java.util.TimerTask;

public final class ChangePlanReviewSyncTask extends TimerTask {
    public final ChangePlanReviewViewModel viewModel;

    public ChangePlanReviewSyncTask(ChangePlanReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread and only launches the Dxl payment-status check in a coroutine
        // scoped to the view model.
        kotlinx.coroutines.e.b(i0.l(this.viewModel), null, 0, new CheckPaymentStatusDxlCoroutine(this.viewModel, null), 3, null);
    }
}
