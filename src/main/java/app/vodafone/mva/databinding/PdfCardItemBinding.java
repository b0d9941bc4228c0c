/*
 * Binds a PDF card item (a card layout, a PDF image and a file name) to NoteBinding's fields. The
 * constructor maps four slots, passes the image, card layout, root layout and file name in that
 * order, registers itself on the root view and calls invalidateAll to request the first rebind.
 * executeBindings has no values to set and only zeroes dirtyFlags, which hasPendingBindings reads;
 * all three methods access it inside synchronized(this).
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PdfCardItemBinding extends NoteBinding {

    public static final SparseIntArray viewIndices;

    /**
     * Any nonzero value makes hasPendingBindings() return true; only executeBindings() sets it to zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.layCardPdf, 1);
        viewIndices.put(R.id.imgPdf, 2);
        viewIndices.put(R.id.lblFileName, 3);
    }

    public PdfCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private PdfCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is layCardPdf and slot 0 is the root; the superclass takes the card before the
        // root.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // layoutNote is the root from slot 0; its mapping tag is cleared once mapping is done.
        this.layoutNote.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
