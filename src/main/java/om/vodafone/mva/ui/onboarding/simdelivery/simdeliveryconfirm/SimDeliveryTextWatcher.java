/*
 * Relays every edit of a watched text field to the SIM delivery confirm presenter so it can
 * re-check its confirm button; only the after-change callback acts.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class SimDeliveryTextWatcher implements TextWatcher {

    public final SimDeliveryConfirmPresenter presenter;

    public SimDeliveryTextWatcher(SimDeliveryConfirmPresenter simDeliveryConfirmPresenter) {
        this.presenter = simDeliveryConfirmPresenter;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        g0.k(editable, "s");
        // Fires once per edit, after the text is committed, so the presenter sees the final value.
        this.presenter.refreshConfirmButton();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        g0.k(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        g0.k(charSequence, "s");
    }
}
