/*
 * Adapter that shows Poi entries as tiles inflated from item_poi. It stores the storeLocator flag
 * and four click callbacks, and PoiViewHolder.bind fills in the name, distance, address, opening
 * hours, call button and choose button for each item. Every listener is built again on each bind
 * with the current Poi, so a recycled view never keeps the previous item's Poi. storeLocator
 * switches the opening-hours text mode and the choose button's localization key.
 */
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

import kotlin.Unit;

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

public final class PoiListAdapter extends BaseListAdapter<Poi> {

    /**
     * True selects the "view details" label and is passed to buildOpeningHoursText. False selects
     * the "set this location" label used in delivery picking.
     */
    public final boolean storeLocator;
    public final kotlin.jvm.functions.Function1<Poi, kotlin.Unit> onClickSelect;
    public final kotlin.jvm.functions.Function1<Poi, kotlin.Unit> onClickDetails;
    public final kotlin.jvm.functions.Function1<Poi, kotlin.Unit> onClickNavigate;
    public final kotlin.jvm.functions.Function1<Poi, kotlin.Unit> onClickCall;

    public PoiListAdapter(
            boolean storeLocator,
            kotlin.jvm.functions.Function1<? super Poi, kotlin.Unit> onClickSelect,
            kotlin.jvm.functions.Function1<? super Poi, kotlin.Unit> onClickDetails,
            kotlin.jvm.functions.Function1<? super Poi, kotlin.Unit> onClickNavigate,
            kotlin.jvm.functions.Function1<? super Poi, kotlin.Unit> onClickCall
    ) {
        super(new ItemDiffCallback(6));
        g0.k(onClickNavigate, "onClickNavigate");
        g0.k(onClickCall, "onClickCall");

        this.storeLocator = storeLocator;
        // These unchecked casts narrow ? super Poi to Poi. A function that accepts some supertype
        // of Poi can always be called with a Poi.
        this.onClickSelect = (kotlin.jvm.functions.Function1<Poi, kotlin.Unit>) onClickSelect;
        this.onClickDetails = (kotlin.jvm.functions.Function1<Poi, kotlin.Unit>) onClickDetails;
        this.onClickNavigate = (kotlin.jvm.functions.Function1<Poi, kotlin.Unit>) onClickNavigate;
        this.onClickCall = (kotlin.jvm.functions.Function1<Poi, kotlin.Unit>) onClickCall;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself; attaching here
        // would add the view twice.
        ProductTileBinding binding = (ProductTileBinding) DataBindingUtil.inflate(inflater, R.layout.item_poi, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        // viewType is ignored, so every row uses this one holder type.
        return (BaseViewHolder) new PoiViewHolder(binding);
    }

    // inner classes

    public final class PoiViewHolder extends BaseViewHolder {
        /**
         * The adapter's createViewHolder does not read this constant.
         */
        public static final int VIEW_TYPE = 0;

        public final ProductTileBinding binding;

        public PoiViewHolder(ProductTileBinding binding) {
            super(binding);
            this.binding = binding;
        }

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
            priceText.setText(poi.getName());
            priceText.post(new o2(priceText, 3));

            // Distance
            binding.subtitleText.setText(poi.getDistanceDisplay());

            // Address
            TextView addressText = binding.titleText;
            // With no address the text stays empty. The country label is appended as it is,
            // without localize.
            PoiAddress address = poi.getAddress();
            if (address != null) {
                ViewUtils vu = ViewUtils.INSTANCE;
                String street = vu.localize(address.getStreet());
                String houseNumber = address.getHouseNumber();
                String houseNumber1 = houseNumber != null ? vu.localize(houseNumber) : null;
                String city = address.getCity();
                String city1 = city != null ? vu.localize(city) : null;
                PoiCountry country = address.getCountry();
                mainlyText = street + (houseNumber1 != null ? houseNumber1 : "") + (city1 != null ? city1 : "") // each part ends in ", " (localize); a missing one adds nothing
                        + (country != null && country.getLabel() != null ? country.getLabel() : "");
            } else {
                mainlyText = "";
            }

            String addressText1 = (String) mainlyText;
            // This drops one trailing ", " separator. Example: "Main St, 12, Muscat, " has an
            // empty part after its last ", " and becomes "Main St, 12, Muscat". "Main St, Muscat"
            // ends in "Muscat" and stays unchanged. Text with no separator keeps itself as the
            // fallback value, so only the empty string matches, and it stays empty.
            if (g0.b(kotlin.text.StringsKt.substringAfterLast(addressText1, ", ", addressText1), "")) {
                addressText1 = kotlin.text.StringsKt.substringBeforeLast(addressText1, ", ", addressText1);
            }
            addressText.setText(addressText1);

            // Opening Hours
            binding.detailText.setText(" ");
            List<PoiOpeningHour> openingHours = poi.getOpeningHours();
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
            List<PoiContact> contact = poi.getContact();
            PoiContact poiContact = null;
            if (contact != null) {
                // The loop stops at the first matching contact, so any later phone contacts are
                // ignored.
                for (PoiContact candidate : contact) {
                    PoiCode type = candidate.getType();
                    if (g0.b(type != null ? type.getCode() : null, "PHONE")) {
                        poiContact = candidate;
                        break;
                    }
                }
            }
            if (poiContact != null) {
                View thumbnail = binding.thumbnail;
                g0.j(thumbnail, "btnPoiCall");
                thumbnail.setVisibility(View.VISIBLE);
                binding.thumbnail.setOnClickListener(new ItemClickListener(PoiListAdapter.this, poi, 4));
            } else {
                View thumbnail = binding.thumbnail;
                g0.j(thumbnail, "btnPoiCall");
                thumbnail.setVisibility(View.GONE);
                // With no phone contact the button is hidden and its listener is replaced.
                // Otherwise a recycled view would keep a listener that still points at the
                // previous item's Poi.
                binding.thumbnail.setOnClickListener(OptionClickListener.SIM_DELIVERY);
            }

            // Choose button
            TextView actionButton = binding.actionButton;
            g0.j(actionButton, "btnPoiChoose");
            // The label depends only on storeLocator, and the listener below is built with this
            // Poi.
            actionButton.setText(App.getLocalization().getString(storeLocator ? "store_locator.overview.view_details" : "onboarding.delivery.pick.button_set_this_location"));
            binding.actionButton.setOnClickListener(new AutoTopUpClickListener(PoiListAdapter.this, poi, 7));
        }
    }
}
