/*
 * Focus listener shared by two screens, with kind choosing the behavior. Kind 0 treats target as a
 * PortNumberFormFragment and calls collapseOpenSections(false) when a view gains focus. Any other
 * kind treats target as a SimDeliveryConfirmPresenter and calls collapseExpandedFields(false).
 * Losing focus does nothing in either case.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form;

import android.view.View;

import kotlinx.coroutines.g0;

import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;

public final class PortNumberFormFocusDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    /**
     * Nothing here ties kind to obj. A mismatch only shows as a ClassCastException on the first
     * focus change.
     */
    public PortNumberFormFocusDispatcher(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z10) {
        switch (this.kind) {
            case 0:
                PortNumberFormFragment fragment = (PortNumberFormFragment) this.target;
                int defaultValue = PortNumberFormFragment.DEFAULT_VALUE;
                g0.k(fragment, "this$0");
                if (z10) {
                    fragment.collapseOpenSections(false);
                    return;
                }
                return;
            default:
                SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) this.target;
                g0.k(presenter, "this$0");
                if (z10) {
                    presenter.collapseExpandedFields(false);
                    return;
                }
                return;
        }
    }
}
