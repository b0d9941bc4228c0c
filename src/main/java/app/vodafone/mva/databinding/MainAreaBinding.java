/*
 * Binds a layout with a main area view, an icon and a title to ImageViewBinding, with no data
 * variables. Construction maps four slots, registers on the root and flags itself dirty, and
 * rebinds only clear the flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class MainAreaBinding extends ImageViewBinding  {

    /**
     * layMainArea is bound as a plain View at slot 1, so only View methods are available on it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layMainArea, 1);
        viewIds.put(R.id.imgIcon, 2);
        viewIds.put(R.id.lblTitle, 3);
    }
    public long mDirtyFlags = -1L;

    public MainAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private MainAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 2 is passed first, then layMainArea from slot 1, the root from slot 0
        // and the title from slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
            );
        // Clears the root layout's tag. The next line stores the binding under the library's own
        // key.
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
