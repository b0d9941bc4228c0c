/*
 * Binds a layout to GuidelineListBinding with no data variables: a title, a done button, four
 * guidelines, day, month and year lists, two gradient views and two lines. The constructor gathers
 * these thirteen views plus the root into fourteen slots, passes them on, registers on the root
 * and flags itself dirty. executeBindings just clears those flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class DatePickerBinding extends GuidelineListBinding  {

    /**
     * Thirteen IDs take slots 1 to 13 and the root takes slot 0, giving the 14 used in
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnDone, 2);
        viewIds.put(R.id.guideline1, 3);
        viewIds.put(R.id.guideline2, 4);
        viewIds.put(R.id.guideline3, 5);
        viewIds.put(R.id.guideline4, 6);
        viewIds.put(R.id.rvDay, 7);
        viewIds.put(R.id.rvMonth, 8);
        viewIds.put(R.id.rvYear, 9);
        viewIds.put(R.id.vTopGradient, 10);
        viewIds.put(R.id.vBottomGradient, 11);
        viewIds.put(R.id.lnTop, 12);
        viewIds.put(R.id.lnBottom, 13);
    }
    public long mDirtyFlags = -1L;

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    private DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GuidelineListBinding's order, so several views arrive reversed from
        // their slot numbers. lnBottom from slot 13 is passed before lnTop from slot 12, and
        // vBottomGradient from slot 11 before vTopGradient from slot 10. The day, month and year
        // lists are slots 7, 8 and 9, in that order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
            );
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after the binding is tagged on the root. It sets the flags to 0x1 and asks the
        // library to schedule a rebind.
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
