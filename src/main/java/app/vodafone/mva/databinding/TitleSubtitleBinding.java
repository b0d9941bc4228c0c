/*
 * Binds a title label and a subtitle label under a root ConstraintLayout to the fields of
 * ContainerBinding2, without binding any data. The pending state is the single bit 0x1 in
 * dirtyFlags, set by invalidateAll() and read by hasPendingBindings().
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TitleSubtitleBinding extends ContainerBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.lblSubtitle, 2);
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The subtitle in slot 2 is passed before the title in slot 1. Both are TextViews, so
        // swapping these casts would still compile and would quietly swap the two fields.
        super(bindingComponent, root, 0,
            (ConstraintLayout) baseBinding[0],
            (TextView) baseBinding[2],
            (TextView) baseBinding[1]);
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding key before the first
        // invalidateAll(), so the view can lead back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings() and invalidateAll() use.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
