/*
 * Shows the phone numbers to top up as selectable rows, and an empty number acts as the add-number
 * entry. Each bind formats the label, toggles the add icon and reads the shared
 * App.appSettings.topUpState to decide whether the row is drawn as selected. That state must
 * therefore be updated before the list is bound again, or the highlight will not move. Taps on a
 * row's container go to a ClickHandler built from the item and this adapter.
 */
package om.vodafone.mva.ui.dashboard.topup;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ItemTopUpNumberBinding;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.base.ClickHandler;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillChargeDiffCallback;

public final class TopUpNumberAdapter extends BaseListAdapter<PhoneNumber> {

    /**
     * When false, the selected number is not highlighted if it is also the last entry of
     * topUpState.phoneNumbers.
     */
    public final boolean highlightSelected;
    /**
     * Holds the click callback. The constructor casts the wildcard parameter type to this field's
     * exact type.
     */
    public final Function1<PhoneNumber, Unit> onItemClick;

    public TopUpNumberAdapter(
        final boolean highlightSelected,
        final Function1<? super PhoneNumber, Unit> onItemClick
    ) {
        super(new BillChargeDiffCallback(4));
        this.highlightSelected = highlightSelected;
        this.onItemClick = (Function1<PhoneNumber, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<PhoneNumber> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        final ItemTopUpNumberBinding binding = ItemTopUpNumberBinding.inflate(inflater, parent, false);
        return new PhoneNumberViewHolder(binding);
    }

    public final class PhoneNumberViewHolder extends BaseViewHolder<PhoneNumber> {

        public static final int DEFAULT_INDEX = 0;

        public final ItemTopUpNumberBinding binding;

        public PhoneNumberViewHolder(final ItemTopUpNumberBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PhoneNumber item) {
            // Label traced: "+96890000000" becomes "90000000", "96890000000" (11 characters)
            // becomes "90000000", and "96800000" (8 characters) stays whole because the bare 968
            // is only cut when the length is over 8. A null number shows an empty label.
            g0.k(item, "item");
            // An empty number is the "add number" entry; other numbers are shown without the 968 country code
            binding.label.setText(
                g0.b(item.getPhoneNumber(), "") ?
                    item.getTitle() :
                    item.getPhoneNumber() != null ?
                        StringsKt.startsWith(item.getPhoneNumber(), "+968", false) ?
                            StringsKt.substringAfter(item.getPhoneNumber(), "+968", item.getPhoneNumber()) :
                            StringsKt.startsWith(item.getPhoneNumber(), "968", false) && item.getPhoneNumber().length() > 8 ?
                                StringsKt.substringAfter(item.getPhoneNumber(), "968", item.getPhoneNumber()) :
                                item.getPhoneNumber() :
                        ""
            );
            final View imgAddTopUpNumber = binding.imgAddTopUpNumber;
            // This is the same empty-string test as the label, so the add icon appears on exactly
            // the row that shows its title.
            if (g0.b(item.getPhoneNumber(), "")) {
                imgAddTopUpNumber.setVisibility(View.VISIBLE);
            } else {
                imgAddTopUpNumber.setVisibility(View.GONE);
            }
            // When the item equals selectedNumber, last() runs on phoneNumbers and throws
            // NoSuchElementException if that list is empty.
            final List<PhoneNumber> numbers = App.appSettings.topUpState.phoneNumbers;
            // Highlighted when equal to the stored selectedNumber, except that when the item also
            // equals the last of numbers, highlightSelected must be true as well. A null numbers list
            // drops that exception.
            if (
                item.equals(App.appSettings.topUpState.selectedNumber) &&
                (!item.equals(numbers != null ? CollectionsKt.last(numbers) : null) || highlightSelected)
            ) {
                // Selected rows get a dark gray icon tint and the non-white text style, and
                // unselected rows get a white tint and white text. Both branches set every
                // property, so a rebound row keeps nothing from its earlier state.
                binding.container.setSelected(true);
                binding.imgAddTopUpNumber.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333)));
                binding.label.setTextAppearance(R.style.PrimaryText_Rg_VerySmall);
            } else {
                binding.container.setSelected(false);
                binding.imgAddTopUpNumber.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_white)));
                binding.label.setTextAppearance(R.style.PrimaryText_Rg_VerySmall_White);
            }
            // A new handler is attached on each bind and carries the current item, so a rebound
            // row reports its new item.
            binding.container.setOnClickListener(new ClickHandler(
                item,
                TopUpNumberAdapter.this,
                4
            ));
        }

    }

}
