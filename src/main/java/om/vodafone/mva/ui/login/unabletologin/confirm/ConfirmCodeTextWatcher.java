/*
 * Drives a four-slot code entry screen. After each edit of the input, four indicator views are
 * shown or hidden according to the current text length. Once the text reaches four characters, the
 * code is handed to the view model and OTP verification starts under a blocking progress
 * indicator. The length is read again from the binding for each step, and a null text counts as
 * length 0.
 */
package om.vodafone.mva.ui.login.unabletologin.confirm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.FormScreenBinding;

public final class ConfirmCodeTextWatcher implements TextWatcher {

    public final LoginUnableToLoginConfirmFragment fragment;

    public ConfirmCodeTextWatcher(LoginUnableToLoginConfirmFragment loginUnableToLoginConfirmFragment) {
        fragment = loginUnableToLoginConfirmFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        g0.k(editable, "s");
        LoginUnableToLoginConfirmFragment loginUnableToLoginConfirmFragment = fragment;
        int i = LoginUnableToLoginConfirmFragment.DEFAULT_STATE;
        FormScreenBinding binding = (FormScreenBinding) loginUnableToLoginConfirmFragment.getBinding();

        // Indicators one to three appear once the length reaches their position. Example: length 2
        // shows the first two and hides the third and fourth.
        View view = binding.iconOne;
        g0.j(view, "imgDigit1");
        Editable text = binding.searchInput.getText();
        if ((text == null ? 0 : text.length()) >= 1) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        View view2 = binding.iconTwo;
        g0.j(view2, "imgDigit2");
        Editable text2 = binding.searchInput.getText();
        if ((text2 == null ? 0 : text2.length()) >= 2) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            view2.setVisibility(View.VISIBLE);
        } else {
            view2.setVisibility(View.GONE);
        }
        View view3 = binding.iconThree;
        g0.j(view3, "imgDigit3");
        Editable text3 = binding.searchInput.getText();
        if ((text3 == null ? 0 : text3.length()) >= 3) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z3) {
            view3.setVisibility(View.VISIBLE);
        } else {
            view3.setVisibility(View.GONE);
        }
        View view4 = binding.iconFour;
        g0.j(view4, "imgDigit4");
        Editable text4 = binding.searchInput.getText();
        // The fourth indicator uses an exact match, so it is visible only at exactly four
        // characters, while the verification below fires at four or more.
        if ((text4 == null ? 0 : text4.length()) == 4) {
            z4 = true;
        } else {
            z4 = false;
        }
        if (z4) {
            view4.setVisibility(View.VISIBLE);
        } else {
            view4.setVisibility(View.GONE);
        }

        Editable text5 = binding.searchInput.getText();
        int length = text5 == null ? 0 : text5.length();
        // This check runs on every edit, so any change that leaves four or more characters submits
        // the current text again.
        if (length >= 4) {
            LoginUnableToLoginConfirmViewModel viewModel = loginUnableToLoginConfirmFragment.getViewModel();
            Editable text6 = ((FormScreenBinding) loginUnableToLoginConfirmFragment.getBinding()).searchInput.getText();
            String str;
            if (text6 == null || (str = text6.toString()) == null) {
                str = "";
            }
            Objects.requireNonNull(viewModel);
            // The code is stored before the state change and render, so the view model already
            // holds it when doOtpVerify runs.
            viewModel.setOtpCode(str);
            loginUnableToLoginConfirmFragment.getViewModel().setState(2);
            loginUnableToLoginConfirmFragment.renderState();
            LoginUnableToLoginConfirmViewModel viewModel2 = loginUnableToLoginConfirmFragment.getViewModel();
            viewModel2.setState(2);
            MainUiState.SupportState supportState = App.appSettings.supportState;
            // Progress is switched on and made blocking before doOtpVerify is called, so the
            // screen is locked from the moment verification starts.
            supportState.showProgress = true;
            supportState.progressBlocking = true;
            viewModel2.doOtpVerify();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }
}
