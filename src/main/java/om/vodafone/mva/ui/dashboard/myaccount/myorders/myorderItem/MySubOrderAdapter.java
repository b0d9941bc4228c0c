/*
 * Lists the sub-orders of an order, each row holding a nested RecyclerView that shows that
 * sub-order's items. Every bind creates a fresh MySubOrderItemAdapter, hands it the sub-order's
 * item list and installs it on the row's list, so nested adapters are never shared between rows or
 * reused across binds.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.EmptyRecyclerBinding;
import om.vodafone.mva.domain.entity.MySubOrder;
import om.vodafone.mva.domain.entity.MySubOrderItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback;

public final class MySubOrderAdapter extends BaseListAdapter<MySubOrder> {
    public MySubOrderAdapter() {
        // Sub-orders are diffed by a ServiceDiffCallback built with selector 2.
        super(new ServiceDiffCallback(2));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<MySubOrder> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        EmptyRecyclerBinding inflate = EmptyRecyclerBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new MySubOrderViewHolder(inflate);
    }

    public final class MySubOrderViewHolder extends BaseListAdapter.BaseViewHolder<MySubOrder> {
        public final EmptyRecyclerBinding binding;

        public MySubOrderViewHolder(EmptyRecyclerBinding emptyRecyclerBinding) {
            super(emptyRecyclerBinding);
            this.binding = emptyRecyclerBinding;
        }

        @Override
        public void bind(MySubOrder mySubOrder) {
            g0.k(mySubOrder, "item");
            RecyclerView recyclerView = this.binding.itemList;
            List<MySubOrderItem> list = mySubOrder.getItems();
            // When items is null, the nested adapter is cleared, so a recycled holder does not
            // keep the rows from the sub-order it showed before.
            if (list != null) {
                MySubOrderItemAdapter mySubOrderItemAdapter = new MySubOrderItemAdapter();
                mySubOrderItemAdapter.submitList(list);
                recyclerView.setAdapter(mySubOrderItemAdapter);
            } else {
                recyclerView.setAdapter(null);
            }
        }
    }
}
