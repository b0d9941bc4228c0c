/*
 * Routes clicks on two dashboard controls to DashboardFragment by type. Type 0 runs the
 * my-products navigation only through verifyPhoneNumberThen, with NoOpCallback.INSTANCE as the
 * second argument. Any other value sets the parking deep link and navigates.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.DeepLink;

public final class DashboardParkingClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardParkingClickListener(DashboardFragment fragment, int i) {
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
                fragment.verifyPhoneNumberThen(new NavigateToMyProductsAction(fragment), NoOpCallback.INSTANCE);
            }
            default -> {
                DashboardFragment fragment = this.fragment;
                int i = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                // The deep link is written to the shared navigationState before navigateByAction
                // is called, and every non-zero type takes this path.
                App.appSettings.navigationState.deepLink = DeepLink.ACCOUNT_DIGITALSERVICES_PARKING;
                fragment.navigateByAction();
            }
        }
    }
}
