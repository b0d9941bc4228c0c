/*
 * Binds the cards screen layout to typed fields. The static tables give each id-only view and each
 * of the two included layouts a slot in an array of 16. mapBindings fills that array from the root
 * view once, and the private constructor casts every slot into the base binding. The included
 * toolbar and section header become child bindings, and invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each pass the call on to both. No variable or
 * observable field is bound, so the dirty flag only records whether the first pass is still due.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class CardsBinding extends PlanDetailsBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 15; this 16 and the one passed to mapBindings move together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the view that holds the include. The toolbar layout
        // sits inside the ConstraintLayout in slot 1, and its own binding is placed in slot 4,
        // which the constructor casts to ToolbarBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{4}, new int[]{R.layout.layout_main_toolbar});
        // This include sits inside the CardView in slot 2, and its binding lands in slot 5, which
        // the constructor casts to GuidelineBinding.
        INCLUDES.setIncludes(2, new String[]{"item_card_in_mng"}, new int[]{5}, new int[]{R.layout.item_card_in_mng});

        // The ids cover slots 3 and 6 to 15. Slots 0 to 2 are the tagged views and slots 4 and 5
        // are the includes, so each slot from 0 to 15 is filled exactly once.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layProgress, 3);
        VIEWS_WITH_IDS.put(R.id.imgHelp, 6);
        VIEWS_WITH_IDS.put(R.id.layNestedScrollView, 7);
        VIEWS_WITH_IDS.put(R.id.layMainContent, 8);
        VIEWS_WITH_IDS.put(R.id.lblPreferredCard, 9);
        VIEWS_WITH_IDS.put(R.id.lblOtherCards, 10);
        VIEWS_WITH_IDS.put(R.id.crdOtherCards, 11);
        VIEWS_WITH_IDS.put(R.id.rvOtherCards, 12);
        VIEWS_WITH_IDS.put(R.id.lblNoCards, 13);
        VIEWS_WITH_IDS.put(R.id.lblAddCardTitle, 14);
        VIEWS_WITH_IDS.put(R.id.lblAddCardDescription, 15);
    }

    /**
     * The bit 0x4 is the only one this class sets. A value of 0 means nothing is pending, and the
     * -1 the constructor stores is overwritten before the constructor returns.
     */
    public long mDirtyFlags;

    /**
     * Instantiates a new Cards binding.
     */
    public CardsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root) {
        // The 16 must stay above the highest slot, 15, or mapBindings has no room for the last
        // view.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private CardsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view actually found at that slot, or construction fails with a
        // ClassCastException.
        super(_bindingComponent, root, 2, (CardView) bindings[11], (CardView) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8], (NestedScrollView) bindings[7], (GuidelineBinding) bindings[5], (View) bindings[3], (ToolbarBinding) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (RecyclerView) bindings[12]);

        // initialize
        mDirtyFlags = -1L;

        // These tags only marked the views for mapBindings, so they are cleared once the views are
        // captured.
        cardSecond.setTag(null);
        layoutTop.setTag(null);
        ViewDataBinding _tmp = toolbar;

        if (_tmp != null) {
            // Registering the include as a child ties its rebinds to this binding, and the null
            // check lets construction go on when the include is absent.
            setContainedBinding(_tmp);
        }

        ViewDataBinding _tmp1 = sectionHeader;

        if (_tmp1 != null) {
            setContainedBinding(_tmp1);
        }

        layoutExtra.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it again
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // This turns the -1 into 0x4 and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    // clears the dirty flags, then runs the included bindings
    @Override
    public void executeBindings() {

        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so an invalidation
            // cannot be half seen.
            mDirtyFlags = 0L;
        }

        // The section header runs before the toolbar, and each runs only the work it still has
        // pending.
        executeBindingsOn(sectionHeader);

        executeBindingsOn(toolbar);
    }

    // true while this binding or an included one is dirty
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // A nonzero flag answers at once, without asking either include.
            if (mDirtyFlags != 0L) {
                return true;
            }

        }

        // If either include still has work pending, the whole binding counts as pending.
        if (sectionHeader.hasPendingBindings()) {
            // pending bindings
            return true;
        }

        if (toolbar.hasPendingBindings()) {
            // pending bindings
            return true;
        }

        return false;
    }

    // marks everything dirty, including the included bindings
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        // Both includes are marked dirty before requestRebind, so the pass it schedules also runs
        // them.
        sectionHeader.invalidateAll();

        toolbar.invalidateAll();

        // rebind
        requestRebind();
    }

    // forwards the owner to the included bindings as well
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner _aLifecycleOwner) {

        super.setLifecycleOwner(_aLifecycleOwner);

        // Both includes get the same owner as this binding.
        sectionHeader.setLifecycleOwner(_aLifecycleOwner);

        toolbar.setLifecycleOwner(_aLifecycleOwner);
    }

    // always reports success
    @Override
    public boolean setVariable(final int localFieldId, final Object observable) {

        return true;
    }

    /**
     * Returning false means no observed field ever marks this binding dirty, so new passes come
     * only from invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
