/*
 * TimerTask that calls checkPaymentStatusDxl on the view model each time it fires. It runs on the
 * Timer's thread, not the main thread, so that method has to be callable from a background thread.
 */
package om.vodafone.mva.ui.onboarding.payment;

import androidx.lifecycle.i0;

import java.util.TimerTask;

public final class PaymentPollTask extends TimerTask {

    public final PaymentViewModel viewModel;

    public PaymentPollTask(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.checkPaymentStatusDxl();
    }
}
