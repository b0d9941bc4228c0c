/*
 * Shows parking duration options as single-text rows, each displaying the item's code. The adapter
 * holds no click handling or selection state; it only inflates a SingleTextBinding per row and
 * sets its text.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.SingleTextBinding;
import om.vodafone.mva.domain.entity.ParkingMinute;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback;

public final class ParkingMinuteAdapter extends BaseListAdapter<ParkingMinute> {

    public ParkingMinuteAdapter() {
        // The diff callback is cast to the raw DiffUtil.ItemCallback type before being handed to
        // BaseListAdapter.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new MultiTypeDiffCallback(2));
    }

    @Override
    public BaseViewHolder<ParkingMinute> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        SingleTextBinding itemBinding = SingleTextBinding.inflate(inflater, parent, false);
        return new ParkingMinuteViewHolder(itemBinding);
    }

    public final class ParkingMinuteViewHolder extends BaseViewHolder<ParkingMinute> {

        public final SingleTextBinding binding;

        public ParkingMinuteViewHolder(SingleTextBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(ParkingMinute item) {
            g0.k(item, "item");
            // The code is shown as is, with no localisation, unlike vehicle code rows, which go
            // through getLocalizedText.
            binding.lblAmount.setText(item.getCode());
        }

    }

}
