/*
 * Static factories wrap the resubscribe screen's two navigation action ids in directions objects,
 * which a NavController uses to open the web view or the payment gateway.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import om.vodafone.mva.R;

/**
 * Navigation from ResubscribePlanFragment; no action takes arguments.
 */
public final class ResubscribePlanFragmentDirections {
    /**
     * The constructor is private, so the class is never instantiated and is used only through its
     * static factories.
     */
    private ResubscribePlanFragmentDirections() {
    }

    public static NavDirections toWebView() {
        return new ActionOnlyNavDirections(R.id.toWebView);
    }

    public static NavDirections toPaymentGateway() {
        return new ActionOnlyNavDirections(R.id.toPaymentGateway);
    }
}
