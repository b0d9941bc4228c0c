/*
 * Binds a dialog layout with a title, close image, icon, two texts, a RecyclerView and a confirm
 * button to ImageListBinding, with no data variables. The constructor fills eight slots from the
 * view tree, hands the typed views to the superclass and stores itself on the root view. It then
 * calls invalidateAll(), which sets the flags and schedules a rebind. That rebind only resets the
 * flags to zero.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class AutoPaymentDialogBinding extends ImageListBinding  {

    /**
     * Seven IDs map to slots 1 to 7. With the root at slot 0, that makes the 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.imgIcon, 3);
        viewIds.put(R.id.lblText, 4);
        viewIds.put(R.id.lblText1, 5);
        viewIds.put(R.id.rvChangeAutoPayment, 6);
        viewIds.put(R.id.btnConfirm, 7);
    }
    /**
     * -1L is nonzero, so a fresh instance reports pending work from hasPendingBindings() even before invalidateAll() sets the
     * flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AutoPaymentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private AutoPaymentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list rvChangeAutoPayment comes from slot 6 and the confirm button from slot 7. Each
        // index must match viewIds, or the cast fails at runtime.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        contentLayout.setTag(null);
        // Stores the binding under the library's dataBinding tag key, where
        // DataBindingUtil.getBinding(root) looks it up.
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
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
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
