/*
 * Asks the owning BsLow6Fragment to update its continue button after every text edit. The before
 * and on change callbacks only pass their text to g0.k.
 */
package om.vodafone.mva.ui.dashboard.low6;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.g0;

public final class BsLow6TextWatcher implements TextWatcher {
   public final BsLow6Fragment fragment;

   public BsLow6TextWatcher(BsLow6Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable s) {
      g0.k(s, "s");
      BsLow6Fragment fragment = this.fragment;
      // This runs after every change, deletions included, so the button is re-evaluated against
      // the text as it now stands.
      fragment.updateContinueButton();
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      g0.k(s, "s");
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      g0.k(s, "s");
   }
}
