/*
 * Concrete data binding for a layout of fourteen id-mapped views, built on VoucherCardBinding. The
 * public constructor runs ViewDataBinding.mapBindings over the root to collect those views into an
 * array. The private constructor casts the array slots and hands them to the superclass. There are
 * no variables or observed fields, so executeBindings only clears mDirtyFlags, and invalidateAll
 * sets the flag and asks the library to schedule a rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ESimSetupBinding extends VoucherCardBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so the ids fill slots 1 to 14.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.layProgress, 1);
        viewIdMap.put(R.id.layMain, 2);
        viewIdMap.put(R.id.imgHelp, 3);
        viewIdMap.put(R.id.lblESimTitle, 4);
        viewIdMap.put(R.id.btnESimBack, 5);
        viewIdMap.put(R.id.layEsimForm, 6);
        viewIdMap.put(R.id.cdwEsimForm, 7);
        viewIdMap.put(R.id.lblESimText1, 8);
        viewIdMap.put(R.id.lblESimText2, 9);
        viewIdMap.put(R.id.layESimSpace, 10);
        viewIdMap.put(R.id.btnContinueWithESim, 11);
        viewIdMap.put(R.id.btnOrderPhysicalSim, 12);
        viewIdMap.put(R.id.btnIHaveSim, 13);
        viewIdMap.put(R.id.imgESim, 14);
    }

    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    // Constructor
    public ESimSetupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids in viewIdMap. No included layouts
        // are passed, so the second-to-last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, viewIdMap));
    }

    // Takes the views already mapped from the layout root
    private ESimSetupBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] loadReferences) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false. Each cast must match the view type in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
                , (Button) loadReferences[11]
                , (ImageView) loadReferences[5]
                , (Button) loadReferences[13]
                , (Button) loadReferences[12]
                , (CardView) loadReferences[7]
                , (ImageView) loadReferences[14]
                , (ImageView) loadReferences[3]
                , (View) loadReferences[10]
                , (ConstraintLayout) loadReferences[6]
                , (ConstraintLayout) loadReferences[2]
                , (View) loadReferences[1]
                , (ConstraintLayout) loadReferences[0]
                , (TextView) loadReferences[8]
                , (TextView) loadReferences[9]
                , (TextView) loadReferences[4]);
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the library's lookup of an existing binding for
        // this view, such as DataBindingUtil.getBinding, find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole execution.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any nonzero flag makes hasPendingBindings() return true until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object object) {
        // Accepts any index and object without storing them.
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
