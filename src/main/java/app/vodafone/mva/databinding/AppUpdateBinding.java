/*
 * Binds an update-card layout to ButtonCardBinding2's view fields, but binds no data to them. The
 * public constructor walks the root view once with mapBindings, which places each view that has an
 * id at its slot from sViewsWithIds. The private constructor then hands those slots to the
 * superclass in that class's parameter order. After that, invalidateAll marks the binding dirty
 * and schedules a rebind, and executeBindings only clears the flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AppUpdateBinding extends ButtonCardBinding2 {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root
     * view, so the ids fill slots 1 to 10 and the array size passed to mapBindings is 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMain, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitle, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnClose, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgIcon, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitle1, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblSubTitle, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblLastUpdated, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnDownload, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnDismiss, 10);
    }

    public AppUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array is built before the private constructor runs, so every view lookup
        // happens once, here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AppUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers; for
        // example, slot 4 (btnClose) comes first. The 0 is the count of observable local fields,
        // which leaves onFieldChange with no ids to receive.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // footerLayout is inherited, so this call must come after the super call.
        this.footerLayout.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough for hasPendingBindings to report pending work.
                // With zero local fields, 0x1 is the lowest free bit, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this object's monitor.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock, so an invalidateAll arriving later sets it again and
        // is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
