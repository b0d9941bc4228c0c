/*
 * Binds a two-column row with a title and a text label to the TwoColumnBinding fields, with no
 * variables or included layouts. The public constructor maps the root into four slots: the root at
 * 0, a tagged layout at 1, and the two labels at 2 and 3 from viewIds. The lookup tags of both
 * layouts are cleared, and then invalidateAll() sets one dirty bit and schedules the first rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TitleTextBinding extends TwoColumnBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 2);
        viewIds.put(R.id.lblText, 3);
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Index 1 has no viewIds entry, yet it is read as leftLayout and its tag is cleared below,
        // like the root's.
        super(bindingComponent, root, 0, (ConstraintLayout) views[1], (ConstraintLayout) views[0],
                (TextView) views[3], (TextView) views[2]);
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks pending work; executeBindings() sets it back to 0 without touching any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks this binding to rebind.
        return false;
    }
}
