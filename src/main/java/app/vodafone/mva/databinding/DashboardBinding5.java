/*
 * Binds layout/fragment_dashboard. One mapBindings walk of the root fills a 49-slot array: the
 * lower slots come from sViewsWithIds, and slots 41 to 48 come from eight includes registered
 * under the root. The private constructor casts those slots into HomeScreenBinding's app bar,
 * image, text, scroll, motion and list views and its eight included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the eight includes in the
 * order the setContainedBinding calls use. mDirtyFlags, under the instance lock, tracks only this
 * binding's own full rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/fragment_dashboard: each view of HomeScreenBinding is looked up by the id named after its field.
 */
public class DashboardBinding5 extends HomeScreenBinding {

    /**
     * Sized 49 to cover the highest slot, 48, plus the root at 0, and the same count is passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Names, slot numbers and layout ids pair by position. item_navigation_icon_label fills
        // slots 41 and 46, the tertiary tile item fills 43 and 47, and view_banners fills 48. The
        // constructor casts 41 and 46 to MessageRowBinding and 43 and 47 to
        // PaymentSummaryBinding3, so one layout always meets one binding type.
        sIncludes.setIncludes(0, new String[] {"item_navigation_icon_label", "view_dashboard_bottom", "layout_dashboard_tertiary_tile_item", "layout_dashboard_primary_tile_item", "layout_dashboard_secondary_tile_item", "item_navigation_icon_label", "layout_dashboard_tertiary_tile_item", "view_banners"}, new int[] {41, 42, 43, 44, 45, 46, 47, 48}, new int[] {R.layout.item_navigation_icon_label, R.layout.view_dashboard_bottom, R.layout.layout_dashboard_tertiary_tile_item, R.layout.layout_dashboard_primary_tile_item, R.layout.layout_dashboard_secondary_tile_item, R.layout.item_navigation_icon_label, R.layout.layout_dashboard_tertiary_tile_item, R.layout.view_banners});
        // mapBindings stores each view whose id is listed here at the given slot. So appBarMain
        // lands at slot 1, the first argument after the field count, and is cast to AppBarLayout.
        sViewsWithIds.put(R.id.appBarMain, 1);
        sViewsWithIds.put(R.id.imageBackground, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.scrollSecondary, 4);
        sViewsWithIds.put(R.id.topPage, 5);
        sViewsWithIds.put(R.id.headerPage, 6);
        sViewsWithIds.put(R.id.imageAvatar, 7);
        sViewsWithIds.put(R.id.imageAlertOne, 8);
        sViewsWithIds.put(R.id.imageAlertTwo, 9);
        sViewsWithIds.put(R.id.imageCart, 10);
        sViewsWithIds.put(R.id.imageSearch, 11);
        sViewsWithIds.put(R.id.imageMenu, 12);
        sViewsWithIds.put(R.id.imageNotify, 13);
        sViewsWithIds.put(R.id.imageStatus, 14);
        sViewsWithIds.put(R.id.imageHeader, 15);
        sViewsWithIds.put(R.id.imageBadge, 16);
        sViewsWithIds.put(R.id.imageSecondary, 17);
        sViewsWithIds.put(R.id.imageArrowRight, 18);
        sViewsWithIds.put(R.id.imageArrowLeft, 19);
        sViewsWithIds.put(R.id.layoutRoot, 20);
        // Slot 21 is cast to ShimmerFrameLayout, so the view carrying this id must be of that
        // class.
        sViewsWithIds.put(R.id.shimmerLoading, 21);
        sViewsWithIds.put(R.id.coordinatorRoot, 22);
        sViewsWithIds.put(R.id.layoutContent, 23);
        sViewsWithIds.put(R.id.viewDivider, 24);
        sViewsWithIds.put(R.id.viewSpacer, 26);
        sViewsWithIds.put(R.id.viewSpacer, 26);
        sViewsWithIds.put(R.id.contentSecondary, 27);
        sViewsWithIds.put(R.id.layoutBottom, 28);
        sViewsWithIds.put(R.id.textTitle, 29);
        sViewsWithIds.put(R.id.textSubtitle, 30);
        sViewsWithIds.put(R.id.textPrice, 31);
        sViewsWithIds.put(R.id.textInfo, 32);
        sViewsWithIds.put(R.id.textAmount, 33);
        sViewsWithIds.put(R.id.textCaption, 34);
        sViewsWithIds.put(R.id.scrollMain, 35);
        sViewsWithIds.put(R.id.frameContainer, 36);
        sViewsWithIds.put(R.id.motionMain, 37);
        sViewsWithIds.put(R.id.motionSecondary, 38);
        sViewsWithIds.put(R.id.layoutFooter, 39);
        // recyclerItems at slot 40 is the last plain view, and every slot above it holds an
        // include.
        sViewsWithIds.put(R.id.recyclerItems, 40);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;

    public DashboardBinding5(DataBindingComponent bindingComponent, View root) {
        // 49 must agree with the IncludedLayouts size so the include slots fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private DashboardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per include, and it also decides which bit is the
        // full-rebind bit.
        super(bindingComponent, root, 8
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (MessageRowBinding) bindings[41]
                , (DividerLayoutBinding) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (PaymentSummaryBinding3) bindings[43]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (CarouselTabsBinding) bindings[44]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[26]
                , (OfferBinding) bindings[45]
                , (android.view.View) bindings[26]
                , (MessageRowBinding) bindings[46]
                , (PaymentSummaryBinding3) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (androidx.core.widget.NestedScrollView) bindings[35]
                , (android.widget.FrameLayout) bindings[36]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[37]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (PagerLayoutBinding) bindings[48]);
        // Makes each include a child of this binding, so its rebind requests are served by this
        // binding's pass instead of a separate one.
        setContainedBinding(this.toolbarIncluded);
        setContainedBinding(this.profileIncluded);
        setContainedBinding(this.tertiaryTilesIncluded);
        setContainedBinding(this.summaryIncluded);
        setContainedBinding(this.tileErrorIncluded);
        setContainedBinding(this.toolbarSecondary);
        setContainedBinding(this.tilesSecondaryIncluded);
        setContainedBinding(this.footerIncluded);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves this binding and all eight includes dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is 1 << 8. Bits 0 to 7 belong to the eight local fields, so bit 8 is free to
            // mean rebind everything.
            mDirtyFlags = 0x100L;
        }
        // The includes are marked before the single requestRebind below, so the pass it schedules
        // finds them all dirty.
        toolbarIncluded.invalidateAll();
        profileIncluded.invalidateAll();
        tertiaryTilesIncluded.invalidateAll();
        summaryIncluded.invalidateAll();
        tileErrorIncluded.invalidateAll();
        toolbarSecondary.invalidateAll();
        tilesSecondaryIncluded.invalidateAll();
        footerIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, under the lock, and the includes are asked
            // only when it is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with work pending, so later includes are not asked.
        if (toolbarIncluded.hasPendingBindings()) {
            return true;
        }
        if (profileIncluded.hasPendingBindings()) {
            return true;
        }
        if (tertiaryTilesIncluded.hasPendingBindings()) {
            return true;
        }
        if (summaryIncluded.hasPendingBindings()) {
            return true;
        }
        if (tileErrorIncluded.hasPendingBindings()) {
            return true;
        }
        if (toolbarSecondary.hasPendingBindings()) {
            return true;
        }
        if (tilesSecondaryIncluded.hasPendingBindings()) {
            return true;
        }
        if (footerIncluded.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all eight includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, since no expression here reads one.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then each include gets the same owner so anything
        // it observes follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIncluded.setLifecycleOwner(lifecycleOwner);
        profileIncluded.setLifecycleOwner(lifecycleOwner);
        tertiaryTilesIncluded.setLifecycleOwner(lifecycleOwner);
        summaryIncluded.setLifecycleOwner(lifecycleOwner);
        tileErrorIncluded.setLifecycleOwner(lifecycleOwner);
        toolbarSecondary.setLifecycleOwner(lifecycleOwner);
        tilesSecondaryIncluded.setLifecycleOwner(lifecycleOwner);
        footerIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed-field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so an invalidate that lands mid-pass sets the flag
            // again and schedules another pass.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending work inside this pass, in the same order
        // the other methods use.
        executeBindingsOn(toolbarIncluded);
        executeBindingsOn(profileIncluded);
        executeBindingsOn(tertiaryTilesIncluded);
        executeBindingsOn(summaryIncluded);
        executeBindingsOn(tileErrorIncluded);
        executeBindingsOn(toolbarSecondary);
        executeBindingsOn(tilesSecondaryIncluded);
        executeBindingsOn(footerIncluded);
    }
}
