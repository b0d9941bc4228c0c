/*
 * Adapter for a list of EioData panels, each with a nested list of EioDetailedData rows below it.
 * Rows are diffed with ItemDiffCallback type 0. bind fills the divider, icon and localized title,
 * sets the expand state, picks the arrow visibility and click target from whether detail data
 * exists, and finally builds a fresh EioDetailedAdapter for the nested RecyclerView. The
 * expandable flag applies to every row: when it is false, no panel shows its nested list whatever
 * the item says. Clicks from nested rows go to an EioActionForwarder built from this outer
 * adapter.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.RecyclerPanelBinding;
import om.vodafone.mva.domain.entity.EioData;
import om.vodafone.mva.domain.entity.EioDetailedData;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ActionClickListener4;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ConstantReaderClickListener;

public final class EioAdapter extends BaseListAdapter<EioData> {

    /**
     * Adapter-wide switch read by updateExpanded on every bind; false keeps all nested lists GONE.
     */
    public final boolean expandable;
    public final Function1<String, Unit> onItemClick;

    public EioAdapter(boolean expandable, Function1<? super String, Unit> onItemClick) {
        // Type 0 of ItemDiffCallback casts items to EioData, which matches this adapter's element
        // type; any other type would throw ClassCastException during diffing.
        super(new ItemDiffCallback(0));
        this.expandable = expandable;
        // The cast only narrows the wildcard: a function that accepts any supertype of String also
        // accepts String.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<EioData> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself.
        RecyclerPanelBinding binding = RecyclerPanelBinding.inflate(inflater, parent, false);
        return new EioViewHolder(binding);
    }

    public final class EioViewHolder extends BaseViewHolder<EioData> {
        public static final int viewType = 0;

        public final RecyclerPanelBinding binding;

        public EioViewHolder(RecyclerPanelBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(EioData item) {
            g0.k(item, "item");
            RecyclerPanelBinding binding = this.binding;
            EioAdapter adapter = EioAdapter.this;

            ViewUtils.INSTANCE.setBackgroundColorRes(binding.panelDivider, ViewUtils.resolveColorRes$default(ViewUtils.INSTANCE, false, true, null, 5));

            // A null icon is passed on as resource 0.
            ViewUtils.instance.setIconResource(binding.panelIconTwo, item.getIcon() != null ? item.getIcon() : 0);
            ViewUtils.tintIconByState$default(ViewUtils.INSTANCE, binding.panelIconTwo, false, null, 3);

            // A null title is replaced before the localization lookup.
            binding.panelText.setText(App.getLocalization().getString(item.getTitle() != null ? item.getTitle() : ""));
            ViewUtils.instance.applyTextStyle(binding.panelText);

            // Runs before the detail check below, which may then show or hide the same arrow view,
            // panelIconOne.
            updateExpanded(item, adapter.expandable);

            // Null and empty detail lists are treated alike. Each path sets a click listener, so a
            // recycled holder does not keep the previous row's handler.
            if (item.getDetailedData() == null || item.getDetailedData().isEmpty()) {
                ViewUtils.instance.hide(binding.panelIconOne);
                binding.panelContent.setOnClickListener(ConstantReaderClickListener.NO_DETAILS);
            } else {
                ViewUtils.instance.show(binding.panelIconOne);
                ViewUtils.tintIconByState$default(ViewUtils.INSTANCE, binding.panelIconOne, true, null, 2);
                // A new listener is created on each bind and captures this row's item and holder.
                binding.panelContent.setOnClickListener(new ActionClickListener4(item, this, 2));
            }

            // initializing recycler view
            RecyclerView detailList = binding.panelList;
            // A new nested adapter is created on every bind, so nothing from the previous item's
            // list carries over. submitList runs before setAdapter.
            EioDetailedAdapter detailAdapter = new EioDetailedAdapter(new EioActionForwarder(adapter));
            detailAdapter.submitList(item.getDetailedData());
            detailList.setAdapter(detailAdapter);
        }

        public final void updateExpanded(EioData eioData, boolean expandable) {
            RecyclerPanelBinding binding = this.binding;

            View detailList = binding.panelList;
            // A null isExpanded counts as collapsed. Example: expandable true with isExpanded null
            // gives GONE and scaleY 1; expandable false with isExpanded true also gives GONE.
            boolean isExpanded = expandable ? Boolean.TRUE.equals(eioData.isExpanded()) : false;
            if (isExpanded) {
                detailList.setVisibility(View.VISIBLE);
            } else {
                detailList.setVisibility(View.GONE);
            }

            ImageView arrow = binding.panelIconOne;
            // A scaleY of -1 mirrors the arrow vertically for the expanded state instead of
            // swapping the drawable.
            arrow.setScaleY(isExpanded ? -1f : 1f);
        }
    }
}
