/*
 * Binds a document upload card with scan, file chooser and uploaded-file sections. A static table
 * maps each view id to a slot in the array that mapBindings fills. The constructor casts those
 * slots into the base class's fields in positional order. With no includes, variables or observed
 * fields, the lifecycle methods only set and clear a dirty flag under a lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class DocumentUploadBinding extends ServiceCardBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // The ids fill slots 1 to 16 and the root takes slot 0, giving the 17 passed to
        // mapBindings. A new id needs a free slot and a larger count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lblTitle, 1);
        viewIdMap.put(R.id.layScan, 2);
        viewIdMap.put(R.id.lblDescriptionScan, 3);
        viewIdMap.put(R.id.btnScan, 4);
        viewIdMap.put(R.id.layFileNotUploaded, 5);
        viewIdMap.put(R.id.layFileChooser, 6);
        viewIdMap.put(R.id.vFileChooser, 7);
        viewIdMap.put(R.id.lblChooseFile, 8);
        viewIdMap.put(R.id.imgUpload, 9);
        // Example: btnSignature maps to 10, so bindings[10] becomes the second Button argument.
        viewIdMap.put(R.id.btnSignature, 10);
        viewIdMap.put(R.id.imgCamera, 11);
        viewIdMap.put(R.id.layFileUploaded, 12);
        viewIdMap.put(R.id.imgFileIcon, 13);
        viewIdMap.put(R.id.imgFileDelete, 14);
        viewIdMap.put(R.id.lblFileName, 15);
        viewIdMap.put(R.id.lblDescription, 16);
    }

    public long dirtyFlags;

    public DocumentUploadBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The null means this layout has no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, viewIdMap));
    }

    private DocumentUploadBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: none.
        super(component, root, 0

                , (Button) bindings[4]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (View) bindings[7]
        );
        // Starts fully dirty until invalidateAll() sets 0x1L.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the flags that hasPendingBindings
            // reads.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is 1 << 0, the first bit above zero field slots.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
