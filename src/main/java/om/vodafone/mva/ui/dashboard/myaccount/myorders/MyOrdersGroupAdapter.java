/*
 * Shows the orders screen as a list of HasId entries, each bound as a MyOrders group that holds a
 * nested scrolling list of orders. Binding either fills that list with a MyOrdersAdapter, built
 * around an OrderClickAction on this adapter, or shows a localized empty message. The scroll
 * offset is shared state in App.appSettings.myOrdersState. ScrollPositionListener writes it on
 * every scroll, and when it is nonzero at bind time, a one-shot Timer runs ScrollRestoreTask,
 * which hands the work to the main thread.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import om.vodafone.mva.R;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ScrollListBinding;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyOrders;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.HasId;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;

public final class MyOrdersGroupAdapter extends BaseListAdapter<HasId> {
    public final Function1<MyOrder, Unit> onOrderClick;


    public MyOrdersGroupAdapter(Function1<? super MyOrder, Unit> onOrderClick) {
        super(new ItemDiffCallback(1));

        this.onOrderClick = (Function1<MyOrder, Unit>) onOrderClick;
    }


    @Override
    public BaseViewHolder<HasId> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final ScrollListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_order, parent, false);

        return new MyOrdersViewHolder(binding);
    }



    public final class MyOrdersViewHolder extends BaseViewHolder<HasId> {
        public final ScrollListBinding binding;


        public MyOrdersViewHolder(ScrollListBinding binding) {
            super(binding);

            this.binding = binding;
        }


        @Override
        public void bind(HasId orders) {
            @NonNull final MyOrdersGroupAdapter adapter = MyOrdersGroupAdapter.this;
            @NonNull final ScrollListBinding binding = this.binding;
            // Every entry must be a MyOrders or the cast throws; a null orders list leaves every
            // view as it was.
            @Nullable final List<MyOrder> items = ((MyOrders) orders).getOrders();

            if (null != items) {
                if (!items.isEmpty()) {
                    binding.itemList.setVisibility(View.VISIBLE);

                    final MyOrdersAdapter ordersAdapter = new MyOrdersAdapter(new OrderClickAction(adapter));
                    ordersAdapter.submitList(items);
                    binding.itemList.setAdapter(ordersAdapter);

                    // Restore the previously saved scroll position
                    if (App.appSettings.myOrdersState.scrollPosition != 0) {
                        // A new Timer is created on each bind. Its tasks run on a background
                        // thread, which is why ScrollRestoreTask posts its work back to the main
                        // thread.
                        @NonNull final Timer timer = new Timer();

                        timer.schedule(new ScrollRestoreTask(binding), 0L);
                        // Runs after the restore task and ends the timer thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                            }
                        }, 0L);
                    }

                    // The listener is attached even when no restore ran, so scrolling starts
                    // saving offsets at once; a saved offset of 0 skips the restore on the next
                    // bind.
                    binding.scrollView.setOnScrollChangeListener(ScrollPositionListener.INSTANCE);

                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.itemList.setVisibility(View.GONE);

                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.emptyText.setText(App.getLocalizer().getString("orders.list.empty_list"));
                }
            }
        }
    }



    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 1 get a view type. Any later position throws IllegalStateException,
        // so the list can hold at most two entries.
        switch (position) {
            case 0: return 0;
            case 1: return 1;
        }

        throw new IllegalStateException("Unknown implementation");
    }
}
