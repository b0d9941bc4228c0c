/*
 * Binds a screen body: a root layout with a toolbar include nested in the layout at slot 1, plus a
 * progress view, a help icon, a content layout, text and number labels, and a continue button. The
 * constructor resolves all ten slots with mapBindings, attaches the toolbar binding to this one,
 * tags the root and marks everything dirty. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each handle this binding's own state and then pass on to the toolbar binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class MainContentBinding extends SimpleCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // flags of bindings still waiting to be executed
    public long mDirtyFlags = -1;

    static {
        // There are 10 slots in all. The toolbar include sits inside the view in slot 1, not in
        // the root, and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_main_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_main_toolbar});
        // The ids take slots 2 and 4 to 9, around the include in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.imgHelp, 4);
        sViewsWithIds.put(R.id.layMainContent, 5);
        sViewsWithIds.put(R.id.lblText, 6);
        sViewsWithIds.put(R.id.lblNumber, 7);
        sViewsWithIds.put(R.id.lblNumberValue, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
    }

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // receives the views found once by mapBindings, indexed as in the layout
    private MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one for the toolbar binding. Slot 3 is cast to
        // ToolbarBinding, while slot 2, the progress view, stays a plain View.
        super(bindingComponent, root, 1
                , (Button) bindings[9]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[2]
                , (ToolbarBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.contentLayout.setTag(null);
        // Registers this binding as the toolbar's parent so its rebind requests come here. An
        // empty slot is skipped.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own bindings after the local flags are cleared.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only when the local flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is binary 10, one bit above the low bit. Any nonzero value counts as pending.
            mDirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner as this one.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
