/*
 * Keeps the choose-number search controls in step with the search field's text. Only
 * afterTextChanged acts, and the other two callbacks just check their argument. After each edit it
 * colours and rewires the search icon by text length. When the field has been emptied while the
 * view model still reports search text, it also hides the clear button and runs the search again.
 */
package om.vodafone.mva.ui.onboarding.choosenumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SearchFormBinding;
import om.vodafone.mva.ui.dashboard.DashboardActionHandler;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.OptionClickListener;

public final class ChooseNumberTextWatcher implements TextWatcher {
    public final ChooseNumberFragment fragment;

    public ChooseNumberTextWatcher(ChooseNumberFragment chooseNumberFragment) {
        this.fragment = chooseNumberFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        g0.k(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        g0.k(editable, "s");
        ChooseNumberFragment chooseNumberFragment = this.fragment;
        String text = editable.toString();
        SearchFormBinding binding = chooseNumberFragment.getBinding();
        // The search icon is only active from three characters on
        if (text.length() >= 3) {
            View searchIcon = binding.buttonRow;
            App app = App.requireContext();
            searchIcon.setBackgroundColor(ContextCompat.getColor(app, R.color.color_primary));
            // A new listener is made on each qualifying edit; action code 1 makes it call
            // searchNumbers.
            binding.buttonRow.setOnClickListener(new ChooseNumberClickListener(chooseNumberFragment, 1));
        } else {
            View searchIcon = binding.buttonRow;
            App app = App.requireContext();
            searchIcon.setBackgroundColor(ContextCompat.getColor(app, R.color.color_gray_cccccc));
            // Below three characters the ChooseNumberClickListener set above is replaced by
            // DashboardActionHandler.CHOOSE_NUMBER.
            binding.buttonRow.setOnClickListener(DashboardActionHandler.CHOOSE_NUMBER);
        }
        // Clearing the field after a search reloads the unfiltered numbers
        if (text.length() == 0 && ((ChooseNumberViewModel) chooseNumberFragment.getViewModel()).getHasSearchText()) {
            View clearButton = binding.logoImage;
            clearButton.setVisibility(View.GONE);
            binding.logoImage.setOnClickListener(OptionClickListener.CHOOSE_NUMBER);
            chooseNumberFragment.searchNumbers();
        }
    }
}
