/*
 * Binds a dialog layout to ButtonFormBinding with no data variables: a title, a close image, four
 * description texts, a linear layout, and confirm and back buttons. The constructor builds ten
 * slots from the tree, passes the views on, registers with the root and marks itself dirty. Later
 * binding only clears the flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class DescriptionDialogBinding extends ButtonFormBinding  {

    /**
     * Nine IDs fill slots 1 to 9 and the root takes slot 0, so mapBindings gets 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.lblDescription1, 3);
        viewIds.put(R.id.lblDescription2, 4);
        viewIds.put(R.id.layDescription3, 5);
        viewIds.put(R.id.lblDescription3, 6);
        viewIds.put(R.id.lblDescription4, 7);
        viewIds.put(R.id.btnConfirm, 8);
        viewIds.put(R.id.btnBack, 9);
    }
    public long mDirtyFlags = -1L;

    public DescriptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private DescriptionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back button from slot 9 is passed first and the title from slot 1 last.
        // layDescription3 at slot 5 is cast to LinearLayout, so the layout must use that type.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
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

    /**
     * Returns false for every field, since no observable fields are registered; the local field
     * count passed to the superclass is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
