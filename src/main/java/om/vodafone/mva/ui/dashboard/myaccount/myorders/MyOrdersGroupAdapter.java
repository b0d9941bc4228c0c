package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.LayoutMyOrderBinding;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyOrders;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.HasId;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;

/**
 * Each item is cast to MyOrders in bind, so any other HasId type throws ClassCastException.
 */
public final class MyOrdersGroupAdapter extends BaseListAdapter<HasId> {
    public final Function1<MyOrder, Unit> onOrderClick;


    public MyOrdersGroupAdapter(Function1<? super MyOrder, Unit> onOrderClick) {
        super(new ItemDiffCallback(1));

        this.onOrderClick = (Function1<MyOrder, Unit>) onOrderClick;
    }


    @Override
    public BaseViewHolder<HasId> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final LayoutMyOrderBinding binding = LayoutMyOrderBinding.inflate(inflater, parent, false);

        return new MyOrdersViewHolder(binding);
    }



    public final class MyOrdersViewHolder extends BaseViewHolder<HasId> {
        public final LayoutMyOrderBinding binding;


        public MyOrdersViewHolder(LayoutMyOrderBinding binding) {
            super(binding);

            this.binding = binding;
        }


        @Override
        public void bind(HasId orders) {
            @NonNull final MyOrdersGroupAdapter adapter = MyOrdersGroupAdapter.this;
            @NonNull final LayoutMyOrderBinding binding = this.binding;
            // A null order list leaves both the list and the empty label as they were.
            @Nullable final List<MyOrder> items = ((MyOrders) orders).orders;

            if (null != items) {
                if (!items.isEmpty()) {
                    binding.rvMyOrders.setVisibility(View.VISIBLE);

                    final MyOrdersAdapter ordersAdapter = new MyOrdersAdapter(new OrderClickAction(adapter));
                    ordersAdapter.submitList(items);
                    binding.rvMyOrders.setAdapter(ordersAdapter);

                    // Restore the previously saved scroll position
                    if (App.appSettings.ordersListState.scrollY != 0) {
                        // Zero means no saved position, so nothing is scheduled. The zero-delay
                        // timer defers the scroll until after this bind returns.
                        @NonNull final Timer timer = new Timer();

                        timer.schedule(new ScrollRestoreTask(binding), 0L);
                    }

                    // The listener keeps the saved offset current for the next restore.
                    binding.scrollView.setOnScrollChangeListener(ScrollPositionListener.INSTANCE);

                    binding.lblNoOrders.setVisibility(View.GONE);
                } else {
                    binding.rvMyOrders.setVisibility(View.GONE);

                    binding.lblNoOrders.setVisibility(View.VISIBLE);
                    binding.lblNoOrders.setText(App.getLocalizer().c("orders.list.empty_list"));
                }
            }
        }
    }



    /**
     * Only positions 0 and 1 are valid. Any later position throws IllegalStateException, so the
     * list may hold at most two groups.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0: return 0;
            case 1: return 1;
        }

        throw new IllegalStateException("Unknown implementation");
    }
}
