/*
 * Binds a small layout of an icon and a title under a ConstraintLayout root, handing both views to
 * the superclass. mapBindings fills three slots from the id table. The constructor clears the
 * root's tag, attaches this binding to the view and marks it dirty. The binding pass only resets
 * mDirtyFlags under the lock, since no view values are written.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class IconTitleBinding3 extends IconTextBinding3 {

    /**
     * Ids fill slots 1 and 2, and slot 0 is the root, giving the three-slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.imgIcon, 1);
        VIEWS_WITH_IDS.put(R.id.lblTitle, 2);
    }

    public IconTitleBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private IconTitleBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,0,  (ImageView) bindings[1],  (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, under the same lock the other methods use.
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
        // Stores nothing and accepts every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
