/*
 * Renders PoiOpeningHour entries as day rows. The title is the localized day name, and the
 * subtitle is the formatted opening times, a nonstop label or a closed label. The holder's bind
 * picks the subtitle from the item's status code and time. It then bolds the row whose day equals
 * OpeningHoursUtils.getTodayName() and sets every other row back to the default typeface.
 */
package om.vodafone.mva.ui.dashboard.storelocator.detail;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import androidx.databinding.DataBindingUtil;

import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DayTimeBinding;
import om.vodafone.mva.domain.entity.PoiOpeningHour;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.ItemDiffCallback;

public final class StoreLocatorTimingAdapter extends BaseListAdapter<PoiOpeningHour> {

    public StoreLocatorTimingAdapter() {
        super(new ItemDiffCallback(2));
    }

    @Override
    public BaseViewHolder<PoiOpeningHour> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // Inflates the timing row layout by resource id through DataBindingUtil rather than a
        // generated inflate method. The attach flag is false, so parent only supplies layout
        // parameters.
        final DayTimeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_bs_store_locator_timing, parent, false);
        return new TimingViewHolder(binding);
    }

    public final class TimingViewHolder extends BaseViewHolder<PoiOpeningHour> {

        public final DayTimeBinding binding;

        public TimingViewHolder(final DayTimeBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PoiOpeningHour item) {
            g0.k(item, "item");
            // The day value is appended to a translation key, so a day "X" looks up
            // "general.day.X".
            binding.titleText.setText(App.getLocalization().translate("general.day." + item.getDay()));
            // Only status OPEN with a non-null, non-empty time list shows formatted ranges, and
            // NONSTOP shows the nonstop text. Everything else shows the closed text: a null
            // status, CLOSED, any other code, or OPEN with a null or empty time list.
            binding.subtitleText.setText(item.getStatus() != null ? Objects.equals(item.getStatus().getCode(), "OPEN") && !(item.getTime() == null || item.getTime().isEmpty()) ?
                    OpeningHoursUtils.formatTimeRanges(item.getTime()) :
                    Objects.equals(item.getStatus().getCode(), "NONSTOP") ?
                            App.getLocalization().translate("store_locator.nonstop") :
                            Objects.equals(item.getStatus().getCode(), "CLOSED") ?
                                    App.getLocalization().translate("store_locator.closed") :
                                    App.getLocalization().translate("store_locator.closed")
                    :
                    App.getLocalization().translate("store_locator.closed")
            );
            // Today's row is shown in bold
            if (Objects.equals(item.getDay(), OpeningHoursUtils.getTodayName())) {
                binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                binding.subtitleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                // This reset is needed because one holder can be bound again to another day, and
                // without it a row that once showed today would stay bold.
                binding.titleText.setTypeface(Typeface.DEFAULT);
                binding.subtitleText.setTypeface(Typeface.DEFAULT);
            }
        }

    }

}
