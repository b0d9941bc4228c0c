/*
 * Binds a dialog layout of a title, two text labels, a close button, a continue button and a plain
 * view under a ConstraintLayout root, passing them to the superclass. mapBindings fills seven
 * slots from the id table. The constructor clears the root's tag, attaches this binding to the
 * view and invalidates. The binding pass and hasPendingBindings then share only mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class TextDialogBinding extends ItemPriceBinding {

    /**
     * Slots 1 to 6 come from here and slot 0 is the root, giving the 7 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.lblTitle, 1);
        VIEWS_WITH_IDS.put(R.id.btnClose, 2);
        VIEWS_WITH_IDS.put(R.id.lblText1, 3);
        VIEWS_WITH_IDS.put(R.id.lblText2, 4);
        VIEWS_WITH_IDS.put(R.id.btnContinue, 5);
        VIEWS_WITH_IDS.put(R.id.view2, 6);
    }

    public TextDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private TextDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters: the close button from slot 2, the continue
        // button from slot 5 and the root from slot 0 come first.
        super(bindingComponent, view,0,  (ImageView) bindings[2],  (Button) bindings[5],  (ConstraintLayout) bindings[0],  (TextView) bindings[3],  (TextView) bindings[4],  (TextView) bindings[1],  (View) bindings[6]);
        // Clears the tag mapBindings used to find the root.
        this.constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the dialog dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock only guards the flag reset; no view values change.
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
        // Every id returns true and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is requested.
        return false;
    }
}
