/*
 * Binds each Address to a StatusBannerBinding row: createViewHolder inflates the row and wraps it
 * in an AddressViewHolder, whose bind puts a localized address type in titleText, the full address
 * in messageText, and an ActionClickListener built from this adapter and the item on iconImage.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.StatusBannerBinding;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.bills.paybill.ActionClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;

public final class AddressAdapter extends BaseListAdapter<Address> {
    public final Function1<Address, Unit> onAddressClick;

    public AddressAdapter(Function1<? super Address, Unit> onAddressClick) {
        super(new ItemDiffCallback(2));
        // The wildcard parameter is narrowed by an unchecked cast; a callback that takes any
        // supertype of Address still accepts an Address.
        this.onAddressClick = (Function1<Address, Unit>) onAddressClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<Address> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        StatusBannerBinding inflate = StatusBannerBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new AddressViewHolder(inflate);
    }

    public final class AddressViewHolder extends BaseListAdapter.BaseViewHolder<Address> {
        public final StatusBannerBinding binding;

        public AddressViewHolder(StatusBannerBinding statusBannerBinding) {
            super(statusBannerBinding);
            this.binding = statusBannerBinding;
        }

        @Override
        public void bind(Address address) {
            Address item = address;
            g0.k(item, "item");
            StatusBannerBinding statusBannerBinding = this.binding;
            AddressAdapter addressAdapter = AddressAdapter.this;
            String addressType = item.getAddressType();
            // A null type hides the title rather than showing an empty line.
            if (addressType == null) {
                TextView textView = (TextView) statusBannerBinding.titleText;
                g0.j(textView, "lblAddress1");
                textView.setVisibility(View.GONE);
            } else {
                TextView textView2 = (TextView) statusBannerBinding.titleText;
                g0.j(textView2, "lblAddress1");
                // Visibility is set in both branches, so a holder bound first to an untyped
                // address and later to a typed one shows the title again.
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) statusBannerBinding.titleText;
                g0.j(textView3, "lblAddress1");
                // For example, type HOME gives the key my_profile.address_type.HOME.
                String id = "my_profile.address_type." + addressType;
                g0.k(id, "id");
                textView3.setText(App.getLocalization().getString(id));
            }
            ((TextView) statusBannerBinding.messageText).setText(item.getFullAddress());
            // A fresh listener is set on each bind, so the icon's listener always holds the item
            // currently bound.
            statusBannerBinding.iconImage.setOnClickListener(new ActionClickListener(addressAdapter, item, 3));
        }
    }

}
