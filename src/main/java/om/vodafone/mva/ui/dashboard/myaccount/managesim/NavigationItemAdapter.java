/*
 * Shows NavigationItem entries as clickable image cards. Each row inflates item_card_button, and
 * bind sets the caption from the title, an optional drawable icon and a click handler that passes
 * the bound item to the callback given at construction. Diffing uses NavigationDiffCallback with
 * viewType 0, which compares entries by full equality.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim;

import om.vodafone.mva.R;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ImageCardBinding2;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseListAdapter;

public final class NavigationItemAdapter extends BaseListAdapter<NavigationItem> {
    public final Function1<NavigationItem, Unit> onItemClick;


    public NavigationItemAdapter(Function1<? super NavigationItem, Unit> onItemClick) {
        super(new NavigationDiffCallback(0));

        // The cast only narrows the generic type: a function that accepts any supertype of
        // NavigationItem also accepts a NavigationItem.
        this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
    }


    @Override
    public BaseViewHolder<NavigationItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final ImageCardBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_card_button, parent, false);

        return new NavigationViewHolder(binding);
    }



    public final class NavigationViewHolder extends BaseViewHolder<NavigationItem> {
        public final ImageCardBinding2 binding;


        public NavigationViewHolder(ImageCardBinding2 binding) {
            super(binding);

            this.binding = binding;
        }


        @Override
        public void bind(NavigationItem item) {
            @NonNull final NavigationItemAdapter adapter = NavigationItemAdapter.this;
            @NonNull final ImageCardBinding2 binding = this.binding;

            binding.cardCaption.setText(item.getTitle());
            @Nullable final Number icon = item.getIconId();

            // With no icon id, the image view keeps whatever drawable it already holds.
            if (null != icon) {
                binding.cardImage.setImageDrawable(ContextCompat.getDrawable(App.getInstance(), icon.intValue()));
            }

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.cardView.setOnClickListener(v -> adapter.onItemClick.invoke(item));
        }
    }
}
