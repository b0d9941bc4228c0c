/*
 * Shows drop-down rows of ItemList entries, with one view binding per row. Each bind writes the
 * label, optionally prefixed by "+" and the payload, then sets the divider by comparing the row
 * with lastItem and shades the row matched to selectedItem. It also attaches a fresh click
 * listener built from the adapter and the item. The selected item, last item, prefix flag and
 * callback are fixed when the adapter is constructed.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import om.vodafone.mva.ui.common.utils.ThreeValueJoin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DropDownItemBinding;
import om.vodafone.mva.domain.entity.ItemList;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ActionClickListener4;
import om.vodafone.mva.ui.dashboard.BannerDiffCallback;

public final class PassportItemAdapter extends BaseListAdapter<ItemList> {

    /**
     * The row matched to this item gets the gray background, and every other row gets white.
     */
    public final ItemList selectedItem;

    /**
     * The row matched to this item hides its divider.
     */
    public final ItemList lastItem;

    public final boolean showPrefix;

    public final Function1<ItemList, Unit> onItemClick;

    public PassportItemAdapter(ItemList selectedItem, ItemList lastItem, boolean showPrefix, Function1<? super ItemList, Unit> onItemClick) {
        super(new BannerDiffCallback(4));
        g0.k(onItemClick, "onItemClick");
        this.selectedItem = selectedItem;
        this.lastItem = lastItem;
        this.showPrefix = showPrefix;
        this.onItemClick = (Function1<ItemList, Unit>) onItemClick;
    }

    public final class ItemViewHolder extends BaseListAdapter.BaseViewHolder<ItemList> {
        public static final int NO_POSITION = 0;

        public final DropDownItemBinding binding;

        public ItemViewHolder(DropDownItemBinding dropDownItemBinding) {
            super(dropDownItemBinding);
            this.binding = dropDownItemBinding;
        }

        @Override
        public void bind(ItemList itemList) {
            g0.k(itemList, "item");
            DropDownItemBinding dropDownItemBinding = this.binding;
            PassportItemAdapter passportItemAdapter = PassportItemAdapter.this;
            TextView textView = dropDownItemBinding.labelText;
            String prefix;
            if (passportItemAdapter.showPrefix) {
                String payload = itemList.getPayload();
                int length;
                if (payload != null) {
                    length = payload.length();
                } else {
                    length = 0;
                }
                // "+" and the payload, followed by more padding for payloads shorter than four characters
                prefix = ThreeValueJoin.join("+", payload, "  ".repeat(length <= 4 ? 4 - length + 1 : 1));
            } else {
                prefix = "";
            }
            androidx.camera.core.impl.m.c(prefix, itemList.getLabel(), textView);
            View view = dropDownItemBinding.dividerView;
            g0.j(view, "lnDivider");
            // Both branches set visibility because holders are reused. INVISIBLE keeps the
            // divider's space in the layout.
            if (!g0.b(itemList, passportItemAdapter.lastItem)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            View view2 = dropDownItemBinding.rootLayout;
            g0.j(view2, "layContent");
            // The background is also set on every bind, so a reused row does not keep an earlier
            // gray.
            int color = g0.b(itemList, passportItemAdapter.selectedItem) ? R.color.color_gray_cccccc : R.color.color_white;
            App nullInstance = App.nullInstance;
            App app = App.getInstance();
            view2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(app, color));
            // A new listener on each bind ties the click to the item this reused holder currently
            // shows.
            dropDownItemBinding.rootLayout.setOnClickListener(new ActionClickListener4(passportItemAdapter, itemList, 8));
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder<ItemList> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        DropDownItemBinding inflate = DropDownItemBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new ItemViewHolder(inflate);
    }
}
