/*
 * Reacts to focus on the two plate input fields. Focusing the first field fills the second with
 * the localised label of the stored vehicle code and hides the code list. Focusing the second
 * rebuilds the code list and shows it. On the first focus event of either kind, it also attaches a
 * ParkingFieldTextWatcher for the same field.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.View;
import android.widget.EditText;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.InputFormBinding;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.data.dto.SpanTextUtils;

/** @noinspection ClassCanBeRecord*/
public final class ParkingFieldFocusListener implements View.OnFocusChangeListener {

    public final EditText editText;
    public final InputFormBinding binding;
    public final BsPublicParkingFragment fragment;
    private ParkingFieldTextWatcher textWatcher;

    public ParkingFieldFocusListener(EditText editText, InputFormBinding binding, BsPublicParkingFragment fragment) {
        this.editText = editText;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (g0.b(editText, binding.firstInput)) {
                VehicleCode selectedCode = App.appSettings.parkingState.state.selectedCode;
                binding.secondInput.setText(SpanTextUtils.getLocalizedText(selectedCode != null ? selectedCode.getLabel() : null));
                binding.itemList.setVisibility(View.GONE);
            } else if (g0.b(editText, binding.secondInput)) {
                fragment.bindVehicleCodes();
                binding.itemList.setVisibility(View.VISIBLE);
            }
        }
        // The watcher is created once per listener, so repeated focus changes do not stack text
        // listeners; it is attached even when focus is being lost.
        if (textWatcher == null) {
            textWatcher = new ParkingFieldTextWatcher(editText, binding, fragment);
            editText.addTextChangedListener(textWatcher);
        }
    }

}
