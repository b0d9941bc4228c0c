package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Three slots, 0 to 2, and no includes. The 3 passed to o is the highest index plus one.
 */
public class TitleDividerBinding extends DropDownItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitle, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleDividerBinding(androidx.databinding.c bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.o(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleDividerBinding(final androidx.databinding.c bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 0 is passed as a ConstraintLayout ahead of the label at 1 and the view at 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after both tags are set. It leaves mDirtyFlags at 0x1, so j() is true until g()
        // clears it.
        l();
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    /**
     * Every variable id is accepted and the value is ignored.
     */
    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

}
