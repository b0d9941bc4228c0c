/*
 * Updates the port number search controls after each edit of the field. Only afterTextChanged
 * acts, and the other two callbacks just check their argument. Any text at all enables the search
 * icon, unlike the three-character minimum in the choose-number watcher. Emptying the field grays
 * the icon, and if the view model is in a search it also hides the clear button and calls
 * performSearch.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DetailFormBinding;
import om.vodafone.mva.ui.common.utils.ClickDispatcher;
import om.vodafone.mva.ui.dashboard.DashboardClickListener;
import om.vodafone.mva.ui.dashboard.chat.ChatNoOpClickListener;

public final class PortNumberTextWatcher implements TextWatcher {
    public final PortNumberFragment fragment;

    public PortNumberTextWatcher(PortNumberFragment portNumberFragment) {
        this.fragment = portNumberFragment;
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
        PortNumberFragment portNumberFragment = this.fragment;
        String text = editable.toString();
        DetailFormBinding binding = portNumberFragment.getBinding();
        // Even one character, such as "5", turns the icon to the primary colour, and a new
        // ClickDispatcher with code 29 on the fragment becomes its listener on each edit.
        if (text.length() > 0) {
            View searchIcon = binding.firstRow;
            App app = App.requireContext();
            searchIcon.setBackgroundColor(ContextCompat.getColor(app, R.color.color_primary));
            binding.firstRow.setOnClickListener(new ClickDispatcher(portNumberFragment, 29));
        } else {
            View searchIcon = binding.firstRow;
            App app = App.requireContext();
            searchIcon.setBackgroundColor(ContextCompat.getColor(app, R.color.color_gray_cccccc));
            // The icon here and the clear button below both get ChatNoOpClickListener.noOpThird in
            // place of their previous listeners.
            binding.firstRow.setOnClickListener(ChatNoOpClickListener.noOpThird);
            // Clearing the field after a search resets the results
            if (((PortNumberViewModel) portNumberFragment.getViewModel()).isSearching()) {
                View clearButton = binding.iconImage;
                clearButton.setVisibility(View.GONE);
                binding.iconImage.setOnClickListener(ChatNoOpClickListener.noOpThird);
                // This reset runs only for an empty field while isSearching is true; emptying it
                // outside a search just grays the icon.
                portNumberFragment.performSearch();
            }
        }
    }
}
