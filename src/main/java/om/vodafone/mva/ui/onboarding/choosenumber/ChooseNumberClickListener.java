/*
 * Handles two buttons of the choose-number screen, picked by the action code passed in. Action 0
 * hides the keyboard and moves on through the view model's proceed, and every other code runs the
 * fragment's number search. ChooseNumberTextWatcher creates it with code 1 for the search icon.
 */
package om.vodafone.mva.ui.onboarding.choosenumber;

import android.view.View;

import com.google.android.gms.measurement.internal.e1;

import java.util.Objects;

import om.vodafone.mva.App;

public final class ChooseNumberClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseNumberFragment fragment;

    public ChooseNumberClickListener(ChooseNumberFragment chooseNumberFragment, int i) {
        this.action = i;
        this.fragment = chooseNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChooseNumberFragment chooseNumberFragment = this.fragment;
                chooseNumberFragment.hideKeyboard();
                // Both branches end in proceed; only this one clears the pending flag in the
                // shared payment state first, while the other calls e1.c() first.
                if (e1.f()) {
                    App.appState.paymentState.isPending = false;
                    ((ChooseNumberViewModel) chooseNumberFragment.getViewModel()).proceed();
                } else {
                    ChooseNumberViewModel viewModel = (ChooseNumberViewModel) chooseNumberFragment.getViewModel();
                    // Throws NullPointerException before proceed if the fragment returns no view
                    // model.
                    Objects.requireNonNull(viewModel);
                    e1.c();
                    viewModel.proceed();
                }
                return;
            }
            default: {
                this.fragment.searchNumbers();
                return;
            }
        }
    }
}
