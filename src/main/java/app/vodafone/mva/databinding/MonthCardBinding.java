/*
 * Binds a month card layout by finding eleven views by id and passing them, cast to their widget
 * types, to the superclass in the order it expects. The root fills slot 0 of the twelve-slot array
 * and has only its tag cleared. The constructor registers this binding on the view and invalidates
 * it. After that, executeBindings and hasPendingBindings work on mDirtyFlags under the instance
 * lock alone.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class MonthCardBinding extends SummaryCardBinding2 {

    /**
     * Ids fill slots 1 to 11, with slot 0 reserved for the root, which gives the 12 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.lblMonth, 1);
        VIEWS_WITH_IDS.put(R.id.layCard, 2);
        VIEWS_WITH_IDS.put(R.id.layContent, 3);
        VIEWS_WITH_IDS.put(R.id.imgIcon, 4);
        VIEWS_WITH_IDS.put(R.id.lblTitle, 5);
        VIEWS_WITH_IDS.put(R.id.lblSubTitle, 6);
        VIEWS_WITH_IDS.put(R.id.imgRedArrow1, 7);
        VIEWS_WITH_IDS.put(R.id.lnDivider, 8);
        VIEWS_WITH_IDS.put(R.id.layDetailContent, 9);
        VIEWS_WITH_IDS.put(R.id.lblChatDetail, 10);
        VIEWS_WITH_IDS.put(R.id.imgRedArrow2, 11);
    }

    public MonthCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private MonthCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot
        // 4, the icon, comes first and slot 1, the month label, comes eighth.
        super(bindingComponent, view,0,  (ImageView) bindings[4],  (ImageView) bindings[7],  (ImageView) bindings[11],  (CardView) bindings[2],  (ConstraintLayout) bindings[3],  (ConstraintLayout) bindings[9],  (TextView) bindings[10],  (TextView) bindings[1],  (TextView) bindings[6],  (TextView) bindings[5],  (View) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the card dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so never a rebind.
        return false;
    }
}
