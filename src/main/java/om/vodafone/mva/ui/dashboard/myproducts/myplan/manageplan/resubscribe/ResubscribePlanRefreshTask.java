package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe;

import androidx.lifecycle.i0;

import java.util.TimerTask;

public final class ResubscribePlanRefreshTask extends TimerTask {
    public final ResubscribePlanViewModel viewModel;

    public ResubscribePlanRefreshTask(ResubscribePlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread; the payment check itself runs in a coroutine launched in the
        // view model's scope.
        kotlinx.coroutines.e.b(i0.l(this.viewModel), null, 0, new CheckPaymentStatusCoroutine(this.viewModel, null), 3, null);
    }
}
