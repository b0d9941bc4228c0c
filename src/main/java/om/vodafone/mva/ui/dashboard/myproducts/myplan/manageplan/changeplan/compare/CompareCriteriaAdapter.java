/*
 * Adapter that shows each compare criterion key as one row of an inflated item binding. Binding a
 * row builds a localization key by putting "myproduct.change.compare." in front of the item, and
 * the text found for that key goes into the row's label.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ItemCriteriaBinding;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.ItemDiffCallback;

public final class CompareCriteriaAdapter extends BaseListAdapter<String> {

    public CompareCriteriaAdapter() {
        super(new ItemDiffCallback(1));
    }

    @Override
    public BaseViewHolder<String> createViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        g0.k(inflater, "inflater");
        g0.k(viewGroup, "parent");
        // Inflated with attachToParent false because the RecyclerView adds the row view itself.
        ItemCriteriaBinding inflate = ItemCriteriaBinding.inflate(inflater, viewGroup, false);
        g0.j(inflate, "inflate(\n               \u2026      false\n            )");
        return new ItemViewHolder(inflate);
    }

    public final class ItemViewHolder extends BaseViewHolder<String> {
        public final ItemCriteriaBinding binding;

        public ItemViewHolder(ItemCriteriaBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(String str) {
            g0.k(str, "item");
            ItemCriteriaBinding itemBinding = this.binding;
            TextView textView = itemBinding.labelText;
            g0.j(textView, "lblTitle");
            // Example: the item "criteria.price" is looked up as
            // "myproduct.change.compare.criteria.price".
            textView.setText(App.getLocalization().getText("myproduct.change.compare." + str));
        }
    }
}
