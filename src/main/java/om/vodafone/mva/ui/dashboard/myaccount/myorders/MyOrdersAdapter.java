/*
 * Lists MyOrder entries, one card per order, each inflated from item_my_order. Binding fills the
 * order-number title, an underlined summary link that passes the order to the click callback, an
 * optional creation-date line, and a nested list of sub-orders driven by a new SubOrderAdapter.
 * Orders are matched by id and compared by equals through NavigationDiffCallback with viewType 1.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import om.vodafone.mva.R;

import androidx.databinding.DataBindingUtil;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ListItemBinding;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.NavigationDiffCallback;

public final class MyOrdersAdapter extends BaseListAdapter<MyOrder> {
    public final Function1<MyOrder, Unit> onOrderClick;


    public MyOrdersAdapter(Function1<? super MyOrder, Unit> onOrderClick) {
        super(new NavigationDiffCallback(1));

        // The unchecked cast is sound because a function taking a supertype of MyOrder can take a
        // MyOrder.
        this.onOrderClick = (Function1<MyOrder, Unit>) onOrderClick;
    }


    @Override
    public BaseViewHolder<MyOrder> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final ListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_order, parent, false);

        return new MyOrderViewHolder(binding);
    }


    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp for display; empty when missing or unparseable.
     */
    private static String convert(String value) {
        if (value == null) {
            return "";
        }

        Date date;
        if (value.length() != 0) {
            try {
                // Parsing reads only the leading text that fits the pattern, and SimpleDateFormat
                // is lenient by default, so out-of-range fields roll over instead of failing. A
                // new formatter is built on each call, so no SimpleDateFormat instance is shared.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value);
            } catch (Exception e) {
                date = null;
            }
        } else {
            date = null;
        }

        String result = "";
        if (date != null) {
            try {
                // Output uses a 12-hour clock with an AM/PM marker and English month names fixed
                // by Locale.US; an input hour of 17 prints as 05 PM.
                result = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(date);
            } catch (Exception e) {
            }
        }

        return result;
    }



    public final class MyOrderViewHolder extends BaseViewHolder<MyOrder> {
        public final ListItemBinding binding;


        public MyOrderViewHolder(ListItemBinding binding) {
            super(binding);

            this.binding = binding;
        }


        @Override
        public void bind(MyOrder orderItem) {
            @NonNull final ListItemBinding binding = this.binding;
            @NonNull final MyOrdersAdapter adapter = MyOrdersAdapter.this;

            // The title is the localized label, one space, then the order id.
            binding.titleText.setText(String.format("%s %s", App.getLocalizer().getString("orders.list.order_number"), orderItem.getOrderId()));

            final SpannableString content = new SpannableString(App.getLocalizer().getString("orders.list.summary_button"));
            // The span runs from 0 to the full length, so the whole link text is underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            binding.valueText.setText(content);
            binding.valueText.setOnClickListener(v -> adapter.onOrderClick.invoke(orderItem));

            // This check only covers null or empty. An unparseable date keeps the line visible,
            // showing the label followed by an empty value.
            if (orderItem.getOrderDate() == null || orderItem.getOrderDate().length() == 0) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setVisibility(View.VISIBLE);

                ThreeValueJoinText.set(
                        App.getLocalizer().getString("orders.list.creation_date"),
                        " ",
                        convert(orderItem.getOrderDate()),
                        binding.subtitleText
                );
            }


            // A new sub-order adapter is created on every bind, so a recycled row never keeps the
            // previous order's sub-orders.
            final SubOrderAdapter subOrderAdapter = new SubOrderAdapter();
            subOrderAdapter.submitList(orderItem.getSubOrders());
            binding.itemList.setAdapter(subOrderAdapter);
        }
    }
}
