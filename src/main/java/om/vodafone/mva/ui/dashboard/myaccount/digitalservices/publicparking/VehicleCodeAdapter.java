/*
 * Lists vehicle codes by their localised labels. The code stored as selectedCode in the shared
 * parking state gets dark gray text and the selected state, and all others white text. Taps go
 * through ClickHandler action 1 with the item and this adapter. onSelect holds the host's callback
 * taking a VehicleCode.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ValueRowBinding;
import om.vodafone.mva.data.dto.SpanTextUtils;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.base.ClickHandler;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillChargeDiffCallback;

public final class VehicleCodeAdapter extends BaseListAdapter<VehicleCode> {

    public final Function1<VehicleCode,Unit> onSelect;

    public VehicleCodeAdapter(Function1<? super VehicleCode,Unit> onSelect) {
        super(new BillChargeDiffCallback(2));
        // The unchecked cast narrows the wildcard type to Function1<VehicleCode, Unit>; it is
        // sound because a function accepting any supertype of VehicleCode also accepts a
        // VehicleCode.
        this.onSelect = (Function1<VehicleCode,Unit>) onSelect;
    }

    @Override
    public BaseViewHolder<VehicleCode> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        ValueRowBinding itemBinding = ValueRowBinding.inflate(inflater, parent, false);
        return new VehicleCodeViewHolder(itemBinding);
    }

    public final class VehicleCodeViewHolder extends BaseViewHolder<VehicleCode> {

        public final ValueRowBinding binding;

        public VehicleCodeViewHolder(ValueRowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(VehicleCode item) {
            g0.k(item, "item");
            // This uses the same getLocalizedText call ParkingFieldFocusListener uses to fill the
            // second input, so the list and the field show matching text.
            binding.valueText.setText(SpanTextUtils.getLocalizedText(item.getLabel()));
            if (g0.b(item,App.appSettings.parkingState.state.selectedCode)) {
                TextView valueText = binding.valueText;
                g0.j(valueText, "lblVehicleCode");
                valueText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
            } else {
                TextView valueText = binding.valueText;
                g0.j(valueText, "lblVehicleCode");
                valueText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_white));
            }
            binding.root.setSelected(g0.b(item, App.appSettings.parkingState.state.selectedCode));
            // A fresh ClickHandler per bind keeps the tap tied to the code this recycled holder
            // now shows.
            binding.root.setOnClickListener(new ClickHandler(item,VehicleCodeAdapter.this,1));
        }

    }

}
