/*
 * Concrete binding for a carousel of primary dashboard tiles that also owns two included layouts,
 * a loading tile and an error tile. The public constructor maps the tree into eight slots, and the
 * private one casts them into CarouselTabsBinding's fields and registers the included bindings as
 * children. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this binding first and then pass the call to both tabSection and cardSection, so the included
 * layouts stay in step with their parent.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class DashboardPrimaryTilesBinding extends CarouselTabsBinding  {

    /**
     * Eight slots: 0 is the root card, 1 is the inner ConstraintLayout that hosts the includes, 2
     * and 3 are the included layouts, and 4 to 7 are the ids in VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Declares that the view in slot 1 contains the loading tile include, bound into slot 2,
        // and the error tile include, bound into slot 3. Each layout name is paired with its slot
        // and its resource by position in the three arrays.
        INCLUDES.setIncludes(1, new String[]{"layout_dashboard_primary_tile_loading", "layout_dashboard_primary_tile_error"},
                new int[]{2, 3},
                new int[]{R.layout.layout_dashboard_primary_tile_loading, R.layout.layout_dashboard_primary_tile_error});
        // Plain views with ids: the main layout goes to 4, the pager to 5, the tab indicator to 6
        // and the animated indicator to 7.
        VIEW_IDS.put(R.id.layMain, 4);
        VIEW_IDS.put(R.id.vpPrimaryTile, 5);
        VIEW_IDS.put(R.id.tlIndicator, 6);
        VIEW_IDS.put(R.id.tlAnimatedIndicator, 7);
    }

    public DashboardPrimaryTilesBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed over to the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    private DashboardPrimaryTilesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow CarouselTabsBinding's constructor order, not slot order; for example,
        // slot 3 is passed before slot 2.
        super(bindingComponent, view, 2,
                (CardView) bindings[0],
                (HeaderTextBinding) bindings[3],
                (ConstraintLayout) bindings[4],
                (ShimmerBaseBinding) bindings[2],
                (ScrollingPagerIndicator) bindings[7],
                (TabLayout) bindings[6],
                (ViewPager2) bindings[5]
        );
        this.carouselCard.setTag(null);
        // Registers each included binding with this parent, but only when it is present.
        if (this.cardSection != null) {
            setContainedBinding(this.cardSection);
        }
        if (this.tabSection != null) {
            setContainedBinding(this.tabSection);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run their own pending bindings after the parent's flag has been cleared.
        executeBindingsOn(this.tabSection);
        executeBindingsOn(this.cardSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flag is set or if either child still has work.
        // The children are checked outside the lock.
        if (this.tabSection.hasPendingBindings()) {
            return true;
        }
        if (this.cardSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is this binding's own dirty bit. The child bindings keep separate flags and are
            // invalidated next, and then a single rebind is requested.
            this.dirtyFlags = 4;
        }
        this.tabSection.invalidateAll();
        this.cardSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they observe the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.tabSection.setLifecycleOwner(lifecycleOwner);
        this.cardSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes in the children never make this binding dirty.
        return false;
    }
}
