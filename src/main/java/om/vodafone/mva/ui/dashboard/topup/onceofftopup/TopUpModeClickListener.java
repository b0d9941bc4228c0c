/*
 * Switches the fragment's screen on click. Mode 0 opens the QR scan screen, and any other mode,
 * such as 1, opens the top-up form; both calls pass true.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.view.View;

public final class TopUpModeClickListener implements View.OnClickListener {
    public final int mode;
    public final BsOnceOffTopUpFragment fragment;

    public TopUpModeClickListener(BsOnceOffTopUpFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BsOnceOffTopUpFragment fragment = this.fragment;
                fragment.showQrScanScreen(true);
                return;
            }
            default: {
                BsOnceOffTopUpFragment fragment = this.fragment;
                fragment.showTopUpForm(true);
                return;
            }
        }
    }
}
