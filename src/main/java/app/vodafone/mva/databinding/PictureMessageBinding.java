/*
 * Binds a message layout of a picture and four labels under a ConstraintLayout root, passing all
 * six to the superclass. mapBindings fills six slots, using the id table for slots 1 to 5. The
 * constructor clears the root's tag, attaches this binding to the view and invalidates. The
 * binding pass only resets mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class PictureMessageBinding extends LabelGroupBinding {

    /**
     * Slots 1 to 5 come from here; slot 0 is the root, so mapBindings is given 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.lblHeader1, 1);
        VIEWS_WITH_IDS.put(R.id.imgPicture1, 2);
        VIEWS_WITH_IDS.put(R.id.lblTitle1, 3);
        VIEWS_WITH_IDS.put(R.id.lblSubtitle1, 4);
        VIEWS_WITH_IDS.put(R.id.lblMessage1, 5);
    }

    public PictureMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private PictureMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order: the picture from slot 2, the root from slot 0,
        // then the header, message, subtitle and title labels.
        super(bindingComponent, view,0,  (ImageView) bindings[2],  (ConstraintLayout) bindings[0],  (TextView) bindings[1],  (TextView) bindings[5],  (TextView) bindings[4],  (TextView) bindings[3]);
        // Clears the root's tag so it is not read as a binding tag again.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes hasPendingBindings true and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass sets no view values; it only clears the flag under the lock.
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
        // No variable is kept; every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no field change ever rebinds.
        return false;
    }
}
