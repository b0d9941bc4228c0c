/*
 * TimerTask whose run(), called on the Timer's background thread, hands a ScanIconAnimationAction
 * built from the stored binding and fragment to UtilsUI.runOnMainThread. This keeps the view work
 * off the timer thread.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid;

import java.util.TimerTask;

import app.vodafone.mva.databinding.FrameCardBinding;
import om.vodafone.mva.ui.common.utils.UtilsUI;

public final class ScanIdDelayedTask extends TimerTask {

    public final FrameCardBinding binding;
    public final KycScanIdFragment fragment;

    public ScanIdDelayedTask(FrameCardBinding binding, KycScanIdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        UtilsUI.INSTANCE.runOnMainThread(new ScanIconAnimationAction(binding, fragment));
    }
}
