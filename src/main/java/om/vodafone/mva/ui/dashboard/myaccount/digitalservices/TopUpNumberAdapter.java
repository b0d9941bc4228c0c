/*
 * Lists phone numbers as selectable top-up rows, matching them with ServiceDiffCallback variant 0,
 * which passes whole PhoneNumber items to both checks. Each bind derives the label from the
 * number, then highlights the row whose item matches the selected number in the shared app
 * settings: the auto top-up selection, or the parking selection when the adapter is built with
 * secondary set. Every bind also installs a fresh ActionClickListener3 holding this adapter and
 * the item.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices;

import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ItemTopUpNumberBinding;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ActionClickListener3;

public final class TopUpNumberAdapter extends BaseListAdapter<PhoneNumber> {
    /**
     * The constructor stores it through an unchecked cast from the wildcard parameter type.
     */
    public final Function1<PhoneNumber, Unit> onNumberClick;
    public final boolean secondary;

    public TopUpNumberAdapter(boolean secondary, Function1<? super PhoneNumber, Unit> onNumberClick) {
        super(new ServiceDiffCallback(0));
        this.secondary = secondary;
        this.onNumberClick = (Function1<PhoneNumber, Unit>) onNumberClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PhoneNumber> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        ItemTopUpNumberBinding binding = (ItemTopUpNumberBinding) DataBindingUtil.inflate(inflater, R.layout.item_top_up_number, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new TopUpNumberViewHolder(binding);
    }

    public final class TopUpNumberViewHolder extends BaseListAdapter.BaseViewHolder {
        public final ItemTopUpNumberBinding binding;

        public TopUpNumberViewHolder(ItemTopUpNumberBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object o) {
            PhoneNumber item = (PhoneNumber) o;
            String str;
            g0.k(item, "item");
            ItemTopUpNumberBinding binding = this.binding;
            TopUpNumberAdapter topUpNumberAdapter = TopUpNumberAdapter.this;
            TextView textView = binding.label;
            // When g0.b matches the phone number to the empty string the row shows the item's
            // title; otherwise the number is shortened as below, and a null number gives an empty
            // label.
            if (g0.b(item.getPhoneNumber(), "")) {
                str = item.getTitle();
            } else {
                String str2 = item.getPhoneNumber();
                if (str2 == null) {
                    str = "";
                } else if (StringsKt.startsWith(str2, "+968", false)) {
                    str = StringsKt.substringAfter(str2, "+968", str2);
                } else if (!StringsKt.startsWith(str2, "968", false) || str2.length() <= 8) {
                    str = str2;
                } else {
                    str = StringsKt.substringAfter(str2, "968", str2);
                }
            }
            textView.setText(str);
            View view = binding.imgAddTopUpNumber;
            g0.j(view, "imgAddTopUpNumber");
            // The add icon is hidden on every bind, although its tint is still set below for the
            // selection state.
            view.setVisibility(View.GONE);
            // The selected and unselected branches both set the container state, icon tint and
            // text style, so a recycled holder never carries the previous row's highlight.
            if ((!topUpNumberAdapter.secondary && g0.b(item, App.appSettings.autoTopUpState.selectedNumber)) || (topUpNumberAdapter.secondary && g0.b(item, App.appSettings.parkingState.selectedNumber))) {
                binding.container.setSelected(true);
                ImageView view2 = binding.imgAddTopUpNumber;
                g0.j(view2, "imgAddTopUpNumber");
                Context context = view2.getContext();
                view2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_gray_333333)));
                binding.label.setTextAppearance(R.style.PrimaryText_Rg_VerySmall);
            } else {
                binding.container.setSelected(false);
                ImageView view3 = binding.imgAddTopUpNumber;
                g0.j(view3, "imgAddTopUpNumber");
                Context context2 = view3.getContext();
                view3.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.color_white)));
                binding.label.setTextAppearance(R.style.PrimaryText_Rg_VerySmall_White);
            }
            binding.container.setOnClickListener(new ActionClickListener3(topUpNumberAdapter, item, 4));
        }
    }
}
