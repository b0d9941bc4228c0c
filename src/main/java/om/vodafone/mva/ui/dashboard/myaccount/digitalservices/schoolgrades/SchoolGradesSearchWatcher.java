/*
 * Relays every edit of the watched text field to BsSchoolGradesFragment.updateSubmitButton, so the
 * fragment can refresh its submit button each time the text changes.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that notifies the school grades fragment after every text change.
 */
public final class SchoolGradesSearchWatcher implements TextWatcher {
    public final BsSchoolGradesFragment fragment;


    public SchoolGradesSearchWatcher(BsSchoolGradesFragment fragment){
        super();

        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // This runs once the Editable already holds the new text, so anything the fragment reads
        // reflects the edit; the two earlier callbacks do nothing.
        fragment.updateSubmitButton();
    }
}
