/*
 * Click listener whose behaviour is picked by an integer kind given to the constructor, with four
 * shared instances for kinds 0 to 3. onClick switches on that kind to the branch for the matching
 * screen.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.onboarding.OnboardingFragment;

public final class NavClickListener implements View.OnClickListener {
    /**
     * The shared constants let many views reuse one instance per kind. Because the constructor is
     * public, other kinds can also be created, and any value outside 0 to 2, including a negative
     * one, takes the default branch just like ONBOARDING.
     */
    public static final NavClickListener NONE = new NavClickListener(0);
    public static final NavClickListener DASHBOARD = new NavClickListener(1);
    public static final NavClickListener BUY_PRODUCTS = new NavClickListener(2);
    public static final NavClickListener ONBOARDING = new NavClickListener(3);

    public final int kind;

    public NavClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 has an empty branch, so a click does nothing.
                break;
            case 1: {
                int noResultCode = DashboardFragment.NO_RESULT_CODE;
                break;
            }
            case 2: {
                int defaultIndex = BuyProductsFragment.DEFAULT_INDEX;
                break;
            }
            default: {
                int defaultIndex = OnboardingFragment.DEFAULT_INDEX;
                break;
            }
        }
    }
}
