/*
 * Binds each itemised bill entry into a row that shows a category icon, a localized caption, a
 * time and date subtitle and a formatted price. createViewHolder inflates item_bill_itemised and
 * wraps the binding in a BillItemisedViewHolder. bind then fills every view from one BillItemised,
 * using getIconCategory for the icon and the item's type string to build the localization key for
 * the caption.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.IconTextBinding4;
import om.vodafone.mva.domain.entity.BillItemised;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.BannerDiffCallback;

/* Adapter to show the Bill items. */
public final class BillItemisedAdapter extends BaseListAdapter<BillItemised> {

    /**
     * List diffing is handed to a BannerDiffCallback built with 1; how it compares items is
     * defined in that class.
     */
    public BillItemisedAdapter() {
        super(new BannerDiffCallback(1));
    }

    @Override
    public BaseViewHolder<BillItemised> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToRoot is false so the RecyclerView attaches the row itself; the cast requires
        // item_bill_itemised to generate an IconTextBinding4.
        IconTextBinding4 binding = (IconTextBinding4) DataBindingUtil.inflate(inflater, R.layout.item_bill_itemised, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new BillItemisedViewHolder(binding);
    }

    /**
     * Holders are recycled across items, so bind sets the caption, subtitle and title on every
     * call, even when they are empty, to clear text left from an earlier item.
     */
    public final class BillItemisedViewHolder extends BaseViewHolder<BillItemised> {
        public final IconTextBinding4 binding6;

        public BillItemisedViewHolder(IconTextBinding4 binding) {
            super(binding);
            this.binding6 = binding;
        }

        @Override
        public void bind(BillItemised item) {
            g0.k(item, "item");
            IconTextBinding4 binding = binding6;

            // The icon depends only on the type; a null or unknown type gets ic_bill.
            binding.imgIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), getIconCategory(item.getType())));

            // Stays empty when the type is null or matches no case below, so the caption is
            // cleared rather than left stale.
            String message = "";

            String value = item.getValue();

            // The null check is needed because a switch on a null String throws
            // NullPointerException.
            if (item.getType() != null) {
                switch (item.getType()) {
                    case "DATA_ROAMING":
                    case "DATA":
                        // Data categories read a category_description key made of the type plus a
                        // trailing "$", for example "bills.itemised.category_description.DATA$",
                        // and pass getDataVolume() through f.h as its argument.
                        message = App.getLocalization().getString("bills.itemised.category_description." + item.getType() + "$",
                                androidx.camera.camera2.internal.compat.workaround.f.h(item.getDataVolume()));
                        break;

                    case "INTERNATIONAL_DATA":
                        message = App.getLocalization().getString("bills.itemised.category_description." + item.getType() + "$",
                                androidx.camera.camera2.internal.compat.workaround.f.h(item.getDataVolume()));
                        break;

                    case "CALL_ROAMING":
                    case "CALL":
                        // Call and SMS categories read a title key with a trailing "$", such as
                        // "bills.itemised.title.CALL$", and pass the raw value string unchanged.
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType() + "$", value);
                        break;

                    case "SMS":
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType() + "$", value);
                        break;
                    case "INTERNATIONAL_CALL":
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType() + "$", value);
                        break;

                    case "INTERNATIONAL_SMS":
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType() + "$", value);
                        break;
                    case "SMS_ROAMING":
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType() + "$", value);
                        break;
                    case "OTHER":
                        // OTHER is the only case whose key has no trailing "$", so it reads
                        // "bills.itemised.title.OTHER".
                        message = App.getLocalization().getString("bills.itemised.title." + item.getType(), item.getValue());
                        break;
                    default:
                        // any other category gets no caption
                        break;
                }
            }

            binding.textCaption.setText(message);

            Date date = null;
            String dateTime = item.getDateTime();
            // A null or empty dateTime skips parsing, leaving date null and the subtitle empty.
            if (dateTime != null && dateTime.length() != 0) {
                // turn "yyyy-MM-ddTHH:mm:ssZ" into the pattern parsed below
                String normalized = dateTime.replace("T", " ").replace("Z", "");
                try {
                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    if (dateTime.endsWith("Z")) {
                        // Only a string ending in Z is read as UTC; without it the same text is
                        // parsed in the device's default time zone.
                        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                    }
                    // Any parse failure is swallowed by the catch, so date stays null.
                    date = parser.parse(normalized);
                } catch (Exception e) {
                    // an unparseable date leaves the subtitle empty
                }
            }
            String description = "";

            if (date != null) {
                // No zone is set on these formatters, so the instant is shown in device local
                // time; "H:mm" gives a 24-hour hour without a leading zero, as in 9:05.
                String eventTime = new SimpleDateFormat("H:mm", Locale.US).format(date);
                String eventDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);

                // The event_date key gets the time as its first argument and the date as its
                // second.
                description = App.getLocalization().getString("bills.itemised.bill.event_date$", eventTime, eventDate);
            }
            binding.textSubtitle.setText(description);


            // A missing price is shown as 0.0 OMR instead of leaving the title blank.
            Price emptyPrice = new Price(Double.valueOf(0.0), "OMR");
            Price price = item.getPrice() != null ? item.getPrice() : emptyPrice;

            String formattedPrice = androidx.camera.camera2.internal.compat.workaround.f.f(price);

            binding.textTitle.setText(formattedPrice);

        }

        /**
         * DATA_ROAMING, DATA and INTERNATIONAL_DATA share one icon; every other known type has its
         * own, and both null and unknown types return ic_bill.
         */
        private int getIconCategory(String type) {
            if (type != null)
                switch (type) {
                    case "DATA_ROAMING":
                    case "DATA":
                    case "INTERNATIONAL_DATA":
                        return R.drawable.ic_balance_data;
                    case "INTERNATIONAL_SMS":
                        return R.drawable.ic_itemized_bill_intl_sms;
                    case "INTERNATIONAL_CALL":
                        return R.drawable.ic_itemized_bill_intl_call;
                    case "SMS_ROAMING":
                        return R.drawable.ic_itemized_bill_roaming_sms;
                    case "SMS":
                        return R.drawable.ic_balance_sms;
                    case "CALL":
                        return R.drawable.ic_itemized_bill_call;
                    case "OTHER":
                        return R.drawable.ic_itemized_bill_other;
                    case "CALL_ROAMING":
                        return R.drawable.ic_itemized_bill_roaming_call;
                    default:
                        // handle any input that doesn't match any of the above cases
                        return R.drawable.ic_bill;
                }
            else return R.drawable.ic_bill;
        }
    }
}
