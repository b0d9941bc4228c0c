package om.vodafone.mva.ui.dashboard.bills.portout;

import androidx.lifecycle.ViewModelKt;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;

/**
 * Timer callback that starts one payment-status check per tick.
 */
public final class PortOutPollTask extends TimerTask {

  public final PortOutViewModel viewModel;

  public PortOutPollTask(final PortOutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    // The work runs in the ViewModel scope, so it is cancelled when the ViewModel is cleared. Each
    // tick launches a new check without waiting for the previous one, so checks can overlap if one
    // outlasts the period.
    new PortOutPaymentStatusDxl(viewModel).launch();
  }

}
