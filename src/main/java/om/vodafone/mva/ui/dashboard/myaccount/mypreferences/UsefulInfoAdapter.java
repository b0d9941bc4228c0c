/*
 * Binds informational navigation rows from item_usefull_information, each showing a title, an
 * optional right-hand icon and a left chevron that is mirrored when the app language is Arabic.
 * Taps are routed through a PairedClickListener built from this adapter and the item, and the
 * adapter keeps the caller's onItemClick callback.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DualIconBinding;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.bills.PairedClickListener;
import om.vodafone.mva.ui.dashboard.chat.MultiTypeDiffCallback;

public final class UsefulInfoAdapter extends BaseListAdapter<NavigationItem> {
    /**
     * Caller's callback, stored under a narrowed generic type through an unchecked cast that only
     * changes the static type.
     */
    public final Function1<NavigationItem, Unit> onItemClick;

    public UsefulInfoAdapter(Function1<? super NavigationItem, Unit> onItemClick) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new MultiTypeDiffCallback(3));
        this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<NavigationItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int initMarker = DualIconBinding.STATE_NONE;
        // attachToParent is false because the RecyclerView attaches the row view itself.
        DualIconBinding dualIconBinding = (DualIconBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_usefull_information, viewGroup, false);
        g0.j(dualIconBinding, "inflate(inflater, parent, false)");
        return new UsefulInfoViewHolder(dualIconBinding);
    }

    public final class UsefulInfoViewHolder extends BaseViewHolder {
        public final DualIconBinding binding;

        public UsefulInfoViewHolder(DualIconBinding dualIconBinding) {
            super(dualIconBinding);
            this.binding = dualIconBinding;
        }

        @Override
        public void bind(Object obj) {
            NavigationItem navigationItem = (NavigationItem) obj;
            g0.k(navigationItem, "item");
            DualIconBinding dualIconBinding = this.binding;
            UsefulInfoAdapter usefulInfoAdapter = UsefulInfoAdapter.this;
            // The title is set before the icon branch, so it is written on every bind whether or
            // not an icon exists.
            dualIconBinding.labelText.setText(navigationItem.getTitle());
            Number iconId = navigationItem.getIconId();
            // When iconId is null, the drawable is cleared, so a recycled row shows no icon.
            if (iconId != null) {
                int intValue = iconId.intValue();
                ImageView imageView = dualIconBinding.rightIcon;
                g0.j(imageView, "imgIcon");
                App.Companion companion = App.Companion;
                // The drawable is loaded against the application instance from App rather than the
                // row's context.
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), intValue));
            } else {
                dualIconBinding.rightIcon.setImageDrawable(null);
            }
            // A new listener on each bind ties the click to the item now shown, not to one bound
            // earlier into this recycled row.
            dualIconBinding.rootLayout.setOnClickListener(new PairedClickListener(usefulInfoAdapter, navigationItem, 3));
            ImageView imageView2 = dualIconBinding.leftIcon;
            g0.j(imageView2, "imgChevron");
            // Mirror the chevron for right-to-left Arabic layout
            imageView2.setScaleX(App.appSettings.supportState.language == Language.AR ? -1.0f : 1.0f);
        }
    }
}
