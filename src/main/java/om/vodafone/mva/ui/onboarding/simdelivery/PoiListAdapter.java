package om.vodafone.mva.ui.onboarding.simdelivery;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.o2;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.m;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ProductTileBinding;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.PoiAddress;
import om.vodafone.mva.domain.entity.PoiCode;
import om.vodafone.mva.domain.entity.PoiContact;
import om.vodafone.mva.domain.entity.PoiCountry;
import om.vodafone.mva.domain.entity.PoiOpeningHour;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.AutoTopUpClickListener;
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.DashboardClickHandler;
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.OptionClickListener;

/**
 * Rows reuse the product tile layout and binding, so the binding's field names don't match what
 * they show here.
 */
public final class PoiListAdapter extends BaseListAdapter<Poi> {

    public final boolean storeLocator;
    public final kotlin.jvm.functions.l<Poi, m> onClickSelect;
    public final kotlin.jvm.functions.l<Poi, m> onClickDetails;
    public final kotlin.jvm.functions.l<Poi, m> onClickNavigate;
    public final kotlin.jvm.functions.l<Poi, m> onClickCall;

    public PoiListAdapter(
            boolean storeLocator,
            kotlin.jvm.functions.l<? super Poi, m> onClickSelect,
            kotlin.jvm.functions.l<? super Poi, m> onClickDetails,
            kotlin.jvm.functions.l<? super Poi, m> onClickNavigate,
            kotlin.jvm.functions.l<? super Poi, m> onClickCall
    ) {
        super(new ItemDiffCallback(6));
        g0.k(onClickNavigate, "onClickNavigate");
        g0.k(onClickCall, "onClickCall");

        this.storeLocator = storeLocator;
        // The cast is sound: a function that accepts any supertype of Poi also accepts a Poi.
        this.onClickSelect = (kotlin.jvm.functions.l<Poi, m>) onClickSelect;
        this.onClickDetails = (kotlin.jvm.functions.l<Poi, m>) onClickDetails;
        this.onClickNavigate = (kotlin.jvm.functions.l<Poi, m>) onClickNavigate;
        this.onClickCall = (kotlin.jvm.functions.l<Poi, m>) onClickCall;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        ProductTileBinding binding = (ProductTileBinding) DataBindingUtil.inflate(inflater, R.layout.item_poi, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return (BaseViewHolder) new PoiViewHolder(binding);
    }

    // inner classes

    public final class PoiViewHolder extends BaseViewHolder {

        public final ProductTileBinding binding;

        public PoiViewHolder(ProductTileBinding binding) {
            super(binding);
            this.binding = binding;
        }

        /**
         * Rows are recycled, so every view and listener is set on every bind, including the empty
         * cases. Listeners are rebuilt so they capture the current poi.
         */
        @Override
        public void bind(Object item) {
            Object mainlyText;
            final Poi poi = (Poi) item;
            g0.k(poi, "item");
            final ProductTileBinding binding = this.binding;

            // On Click
            itemView.setOnClickListener(new DashboardClickHandler(PoiListAdapter.this, poi, 7));

            // Name
            TextView priceText = binding.priceText;
            // priceText shows the name, subtitleText the distance, titleText the address and
            // detailText the opening hours.
            priceText.setText(poi.name);
            priceText.post(new o2(priceText, 3));

            // Distance
            binding.subtitleText.setText(poi.distanceDisplay);

            // Address
            TextView addressText = binding.titleText;
            PoiAddress address = poi.address;
            if (address != null) {
                ViewUtils vu = ViewUtils.INSTANCE;
                String street = vu.localizeText(address.street);
                String houseNumber = address.houseNumber;
                String houseNumber1 = houseNumber != null ? vu.localizeText(houseNumber) : null;
                String city = address.city;
                String city1 = city != null ? vu.localizeText(city) : null;
                PoiCountry country = address.country;
                mainlyText = androidx.camera.core.impl.utils.g.a(
                        street,
                        houseNumber1,
                        city1,
                        country != null && country.label != null ? country.label : ""
                );
            } else {
                // With no address, the row shows an empty address line.
                mainlyText = "";
            }

            String addressText1 = (String) mainlyText;
            if (g0.b(kotlin.text.m.k0(addressText1, ", ", null, 2), "")) {
                addressText1 = kotlin.text.m.n0(addressText1, ", ", null, 2);
            }
            addressText.setText(addressText1);

            // Opening Hours
            binding.detailText.setText(" ");
            // detailText was blanked just above, so a recycled row doesn't keep the previous POI's
            // hours when this list is null.
            List<PoiOpeningHour> openingHours = poi.openingHours;
            if (openingHours != null) {
                TextView openingHours1 = binding.detailText;
                OpeningHoursUtils oh = OpeningHoursUtils.INSTANCE;
                Context context = this.itemView.getContext();
                g0.j(context, "itemView.context");
                openingHours1.setText(oh.buildOpeningHoursText(context, storeLocator, openingHours));
            }

            // Badge button
            binding.badge.setOnClickListener(new DashboardMultiClickHandler(PoiListAdapter.this, poi, 8));

            // Call button: first contact of type PHONE
            List<PoiContact> contact = poi.contact;
            // Takes the first contact whose type code equals "PHONE". A null list, a null type or
            // no match hides the call button.
            PoiContact poiContact = null;
            if (contact != null) {
                for (PoiContact candidate : contact) {
                    PoiCode type = candidate.type;
                    if (g0.b(type != null ? type.code : null, "PHONE")) {
                        poiContact = candidate;
                        break;
                    }
                }
            }
            if (poiContact != null) {
                View thumbnail = binding.thumbnail;
                g0.j(thumbnail, "btnPoiCall");
                thumbnail.setVisibility(0);
                binding.thumbnail.setOnClickListener(new ItemClickListener(PoiListAdapter.this, poi, 4));
            } else {
                // The listener is replaced here too, so a recycled row's old call handler can't
                // fire for a POI with no phone.
                View thumbnail = binding.thumbnail;
                g0.j(thumbnail, "btnPoiCall");
                thumbnail.setVisibility(8);
                binding.thumbnail.setOnClickListener(OptionClickListener.SIM_DELIVERY);
            }

            // Choose button
            TextView actionButton = binding.actionButton;
            // The label key depends on storeLocator, but the click handler is the same in both
            // modes.
            g0.j(actionButton, "btnPoiChoose");
            actionButton.setText(App.getLocalization().getString(storeLocator ? "store_locator.overview.view_details" : "onboarding.delivery.pick.button_set_this_location"));
            binding.actionButton.setOnClickListener(new AutoTopUpClickListener(PoiListAdapter.this, poi, 7));
        }
    }
}
