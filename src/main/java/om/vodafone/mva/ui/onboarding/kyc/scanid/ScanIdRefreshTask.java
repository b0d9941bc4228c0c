/*
 * TimerTask whose run(), called on the Timer's background thread, hands a StartAutoCaptureAction
 * for the stored fragment and binding to UtilsUI.runOnMainThread. This keeps the capture restart
 * off the timer thread.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid;

import java.util.TimerTask;

import app.vodafone.mva.databinding.FrameCardBinding;
import om.vodafone.mva.ui.common.utils.UtilsUI;

public final class ScanIdRefreshTask extends TimerTask {

    public final KycScanIdFragment fragment;
    public final FrameCardBinding binding;

    public ScanIdRefreshTask(KycScanIdFragment fragment, FrameCardBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        UtilsUI.INSTANCE.runOnMainThread(new StartAutoCaptureAction(fragment, binding));
    }
}
