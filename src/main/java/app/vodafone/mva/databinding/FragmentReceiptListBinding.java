/*
 * Binds the receipts screen: the views are mapped once into an eight-slot array and cast into
 * final fields, and the toolbar is kept as a nested binding. The public constructor builds that
 * array with mapBindings from the tables in the static block, and the private one assigns each
 * slot to its field. invalidateAll, hasPendingBindings and executeBindings share a single
 * mDirtyFlags word, read and written under this binding's own lock. No variables are bound, so a
 * rebind only clears the flag and runs the toolbar's pending bindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/fragment_receipt_list. The receipts screen shows its content (toolbar, help, the
 * list of receipts or its empty title) or its progress view.
 */
public class FragmentReceiptListBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 is the root, 3 holds the included toolbar binding, and 1, 2 and 4 to 7 hold
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the root (index 0), and its binding of layout_main_toolbar goes
        // into slot 3. Slot numbers here and in sViewsWithIds must stay distinct and below the
        // array size of 8.
        sIncludes.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{3}, new int[]{R.layout.layout_main_toolbar});
        sViewsWithIds.put(R.id.layMain, 1);
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.imgHelp, 4);
        sViewsWithIds.put(R.id.lblTransactions, 5);
        sViewsWithIds.put(R.id.rvTransactions, 6);
        sViewsWithIds.put(R.id.lblEmptyTitle, 7);
    }

    public final ConstraintLayout layMain;
    public final View layProgress;
    public final ToolbarBinding layTopContent;
    public final ImageView imgHelp;
    public final TextView lblTransactions;
    public final RecyclerView rvTransactions;
    public final TextView lblEmptyTitle;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to bit 1.
     * Zero means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentReceiptListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentReceiptListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layMain = (ConstraintLayout) bindings[1];
        this.layProgress = (View) bindings[2];
        this.layTopContent = (ToolbarBinding) bindings[3];
        // Makes the toolbar a contained child, so its rebind requests go through this binding.
        setContainedBinding(this.layTopContent);
        this.imgHelp = (ImageView) bindings[4];
        this.lblTransactions = (TextView) bindings[5];
        this.rvTransactions = (RecyclerView) bindings[6];
        this.lblEmptyTitle = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Once the root's plain tag is cleared, this binding is stored under the dataBinding tag
        // so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can be dirty while this binding is not, so its state counts too.
        if (layTopContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled but stores nothing; no field here receives it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The flag is cleared under the lock first, and the toolbar's own pending bindings then
        // run outside it.
        executeBindingsOn(layTopContent);
    }
}
