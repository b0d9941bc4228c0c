/*
 * Binds a dialog layout with a title, a close image, text, three buttons and one extra view to
 * ThreeButtonBinding, with no data variables. The constructor maps the tree into eight slots,
 * registers the binding on the root and flags it dirty. executeBindings then clears the flags
 * without touching any view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class AlertDialogBinding extends ThreeButtonBinding  {

    /**
     * This map takes slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8
     * entries. Adding an ID means raising that count.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.lblText, 3);
        viewIds.put(R.id.btn1, 4);
        viewIds.put(R.id.btn2, 5);
        viewIds.put(R.id.btnCancel, 6);
        viewIds.put(R.id.view2, 7);
    }
    public long mDirtyFlags = -1L;

    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ThreeButtonBinding's parameter order: the three buttons from slots 4, 5
        // and 6 come first, then the close image from slot 2 and the root from slot 0.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
            );
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
