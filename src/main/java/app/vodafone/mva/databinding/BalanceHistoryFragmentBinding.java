/*
 * Binds the layout with the status filter: a horizontal filter strip, nine radio buttons, header
 * texts, a loading animation and a results list. The static id table assigns each view a slot in
 * the array that mapBindings fills, and the private constructor casts slots 1 to 20 to the
 * parent's parameter types in order. The layout declares no variables. Rebinding therefore only
 * moves a dirty flag from set to cleared. The constructor tags the root with this binding and
 * invalidates it, so the first bind is always pending after construction.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_balance: each view of StatusFilterBinding is looked up by the id named after its field.
 */
public class BalanceHistoryFragmentBinding extends StatusFilterBinding {

    /**
     * The slot order is fixed by the constructor's casts: 1 HorizontalScrollView, 2 and 4
     * ConstraintLayouts, 3 NestedScrollView, 5 Lottie animation, 6 to 9 TextViews, 10 a plain
     * View, 11 to 19 RadioButtons and 20 the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterScroll, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout0, 4);
        sViewsWithIds.put(R.id.loadingAnimation, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.applyText, 7);
        sViewsWithIds.put(R.id.resetText, 8);
        sViewsWithIds.put(R.id.countText, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
        // Nine radio slots follow in a row. Adding a filter means adding an id here, a cast below
        // and a parent parameter, and raising the array size.
        sViewsWithIds.put(R.id.radioAll, 11);
        sViewsWithIds.put(R.id.radioPending, 12);
        sViewsWithIds.put(R.id.radioDelivered, 13);
        sViewsWithIds.put(R.id.radioCancelled, 14);
        sViewsWithIds.put(R.id.radioReturned, 15);
        sViewsWithIds.put(R.id.radioOther, 16);
        sViewsWithIds.put(R.id.radioRefunded, 17);
        sViewsWithIds.put(R.id.radioExpired, 18);
        sViewsWithIds.put(R.id.radioDraft, 19);
        sViewsWithIds.put(R.id.resultsList, 20);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public BalanceHistoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: twenty ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private BalanceHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.HorizontalScrollView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // The data-binding library reads this tag to map the root view back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marking dirty before requestRebind means a bind stays pending even if it has not run
            // yet.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the bind only resets the flag under the same lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
