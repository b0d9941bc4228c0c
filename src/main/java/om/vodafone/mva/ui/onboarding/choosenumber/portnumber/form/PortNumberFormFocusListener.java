/*
 * Focus listener for the port-number form: when a view it is set on gains focus, the fragment
 * collapses its open sections with false, and losing focus is ignored.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form;

import android.view.View;

import kotlinx.coroutines.g0;

public final class PortNumberFormFocusListener implements View.OnFocusChangeListener {

    public final PortNumberFormFragment fragment;

    public PortNumberFormFocusListener(PortNumberFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PortNumberFormFragment fragment = this.fragment;
        int defaultValue = PortNumberFormFragment.DEFAULT_VALUE;
        g0.k(fragment, "this$0");
        if (hasFocus) {
            fragment.collapseOpenSections(false);
        }
    }
}
