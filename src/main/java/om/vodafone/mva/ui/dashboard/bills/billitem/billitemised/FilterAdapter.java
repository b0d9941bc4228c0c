/*
 * Shows filter options as drop-down rows, each labelled through a localization key built from the
 * option string. Every row except firstItem gets a divider, and the row equal to selectedItem gets
 * a gray background. A click goes through ItemClickListener type 0, which passes the row's string
 * to onItemClick. firstItem and selectedItem are fixed when the adapter is built.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DropDownItemBinding;
import om.vodafone.mva.ui.base.BaseListAdapter;

/* Adapter for showing the filter list items. */
public final class FilterAdapter extends BaseListAdapter<String> {

    public final String firstItem;
    public final String selectedItem;
    public final Function1<String, Unit> onItemClick;

    public FilterAdapter(String selected, String first, Function1<? super String, Unit> onItemClick) {
        // Type 0 makes ItemDiffCallback compare rows as plain strings.
        super(new ItemDiffCallback(0));
        selectedItem = selected;
        firstItem = first;
        // The cast only narrows the generic type: a function that accepts any supertype of String
        // also accepts the String values passed to it.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }


    @Override
    public BaseViewHolder<String> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        DropDownItemBinding binding = DropDownItemBinding.inflate(inflater, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new FilterViewHolder(binding);
    }

    public final class FilterViewHolder extends BaseViewHolder<String> {
        public final DropDownItemBinding binding7;

        public FilterViewHolder(DropDownItemBinding binding7) {
            super(binding7);
            this.binding7 = binding7;
        }

        @Override
        public void bind(String item) {
            g0.k(item, "item");


            DropDownItemBinding binding = this.binding7;

            // An option string X is looked up as "bills.itemised.data_filtering.X".
            binding.labelText.setText(App.getLocalization().getString("bills.itemised.data_filtering." + item));
            //set divider visible except on first item
            View view = binding.lnDivider;
            g0.j(view, "lnDivider");
            // INVISIBLE rather than GONE keeps the divider's space, so the first row is laid out
            // at the same height as the others.
            if (!g0.b(item, firstItem)) view.setVisibility(View.VISIBLE);
            else view.setVisibility(View.INVISIBLE);

            //set background of selected item
            binding.layContent.setBackgroundColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), g0.b(item, selectedItem) ?
                    R.color.color_gray_cccccc : R.color.color_white));
            // A new listener is attached on each bind so that a recycled row reports the item it
            // currently shows.
            binding.layContent.setOnClickListener(new ItemClickListener(FilterAdapter.this, item, 0));
        }
    }
}
