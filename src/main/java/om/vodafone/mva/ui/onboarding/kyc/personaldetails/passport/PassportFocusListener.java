/*
 * Refreshes the passport fragment's dropdown states whenever the focus of the view it listens to
 * changes.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport;

import android.view.View;

import kotlinx.coroutines.g0;

public final class PassportFocusListener implements View.OnFocusChangeListener {
    public final KycPersonalDetailsPassportFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        KycPersonalDetailsPassportFragment fragment = this.fragment;
        int defaultState = KycPersonalDetailsPassportFragment.DEFAULT_STATE;
        g0.k(fragment, "this$0");
        // hasFocus is ignored, so the refresh runs both when focus arrives and when it leaves.
        fragment.refreshDropdownStates();
    }

    public PassportFocusListener(KycPersonalDetailsPassportFragment kycPersonalDetailsPassportFragment) {
        this.fragment = kycPersonalDetailsPassportFragment;
    }
}
