/*
 * After each edit to the plate fields, refreshes the fragment. The first field only updates the
 * plate button, the second also rebuilds the vehicle code list before that, and any other EditText
 * is ignored.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.InputFormBinding;

/** @noinspection ClassCanBeRecord*/
public final class ParkingFieldTextWatcher implements TextWatcher {

    public final EditText editText;
    public final InputFormBinding binding;
    public final BsPublicParkingFragment fragment;

    public ParkingFieldTextWatcher(EditText editText, InputFormBinding binding, BsPublicParkingFragment fragment) {
        this.editText = editText;
        this.binding = binding;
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
        if (g0.b(editText,binding.firstInput)) {
            fragment.updatePlateButton();
        } else if (g0.b(editText, binding.secondInput)) {
            fragment.bindVehicleCodes();
            fragment.updatePlateButton();
        }
    }

}
