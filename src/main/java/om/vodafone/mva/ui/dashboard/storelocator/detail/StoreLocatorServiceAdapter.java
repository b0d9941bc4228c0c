/*
 * Shows a list of PoiService items, one row per service, and each row displays only the item's
 * label. createViewHolder inflates a row binding, and the holder keeps that binding so that bind
 * can write the label into its value text every time the row is bound again. Telling items apart
 * is handed to a ServiceDiffCallback from another package.
 */
package om.vodafone.mva.ui.dashboard.storelocator.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.ItemBsStoreLocatorServiceBinding;
import om.vodafone.mva.domain.entity.PoiService;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback;

public final class StoreLocatorServiceAdapter extends BaseListAdapter<PoiService> {

    public StoreLocatorServiceAdapter() {
        super(new ServiceDiffCallback(6));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PoiService> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // The attach flag is false, so the row is not added to parent here, and parent only
        // supplies the layout parameters.
        final ItemBsStoreLocatorServiceBinding binding = ItemBsStoreLocatorServiceBinding.inflate(inflater, parent, false);
        return new ServiceViewHolder(binding);
    }

    public final class ServiceViewHolder extends BaseViewHolder<PoiService> {

        public final ItemBsStoreLocatorServiceBinding binding;

        public ServiceViewHolder(final ItemBsStoreLocatorServiceBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PoiService item) {
            g0.k(item, "item");
            // Only the label is shown, and no other PoiService field reaches the row.
            binding.valueText.setText(item.getLabel());
        }

    }

}
