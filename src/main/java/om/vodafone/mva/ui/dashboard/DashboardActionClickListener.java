/*
 * Routes clicks on two dashboard controls to DashboardFragment, using the int type fixed at
 * construction to pick the branch. Type 0 reaches the payment-method action only through
 * phone-number verification. Every other value loads the secondary tile.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

public final class DashboardActionClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardActionClickListener(DashboardFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                DashboardFragment fragment = this.fragment;
                int i = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                // The payment action is passed to verifyPhoneNumberThen with a no-op action as the
                // second argument, not run directly.
                fragment.verifyPhoneNumberThen(new PaymentMethodClickListener(fragment), SilentActionKt.getNoOpAction3());
            }
            // Any type other than 0, negatives included, lands here and loads the secondary tile.
            default -> {
                DashboardFragment fragment = this.fragment;
                int i = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                fragment.loadSecondaryTile();
            }
        }
    }
}
