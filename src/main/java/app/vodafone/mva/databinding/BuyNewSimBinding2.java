package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BuyNewSimBinding2 extends ConfirmationDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 9, so this 10, the 10 passed to mapBindings and the highest slot below move
        // together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Both layouts are registered in one call; their bindings land in slots 3 and 4, cast
        // below to ToolbarBinding and RecyclerTextBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar", "layout_buy_new_sim_toolbar"}, new int[]{3, 4}, new int[]{R.layout.layout_main_toolbar, R.layout.layout_buy_new_sim_toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layProgress, 2);
        VIEWS_WITH_IDS.put(R.id.layMain, 5);
        VIEWS_WITH_IDS.put(R.id.lblTitle, 6);
        VIEWS_WITH_IDS.put(R.id.lblDescription, 7);
        VIEWS_WITH_IDS.put(R.id.btnPrepaid, 8);
        VIEWS_WITH_IDS.put(R.id.btnPostpaid, 9);
    }

    public long mDirtyFlags;

    /**
     * Instantiates a new Buy new sim binding 2.
     */
    public BuyNewSimBinding2(final androidx.databinding.DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private BuyNewSimBinding2(final androidx.databinding.DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // The local field count 2 equals the number of included bindings. Casts follow the base
        // parameter order, so bindings[9], btnPostpaid, comes first as a Button.
        super(_bindingComponent, root, 2, (Button) bindings[9], (Button) bindings[8], (ConstraintLayout) bindings[5], (View) bindings[2], (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[3], (RecyclerTextBinding) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6]);

        // initialize
        mDirtyFlags = -1L;

        layoutContent.setTag(null);
        ViewDataBinding _tmp = toolbar;

        if (_tmp != null) {
            setContainedBinding(_tmp);
        }

        ViewDataBinding _tmp1 = buttonBar;

        if (_tmp1 != null) {
            setContainedBinding(_tmp1);
        }

        layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1L set above with 0x4L before the constructor returns.
        invalidateAll();
    }

    // clears the dirty flags, then runs the included bindings
    @Override
    public void executeBindings() {

        // Only the flag write is locked; both included calls run after release.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(toolbar);

        executeBindingsOn(buttonBar);
    }

    // true while this binding or an included one is dirty
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }

        }

        // Included bindings are asked only when own flags are zero, first 0 then 1, stopping at
        // the first dirty one.
        if (toolbar.hasPendingBindings()) {
            // pending bindings
            return true;
        }

        if (buttonBar.hasPendingBindings()) {
            // pending bindings
            return true;
        }

        return false;
    }

    // marks everything dirty, including the included bindings
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped.
            mDirtyFlags = 0x4L;
        }

        toolbar.invalidateAll();

        buttonBar.invalidateAll();

        // rebind
        requestRebind();
    }

    // forwards the owner to the included bindings as well
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner _aLifecycleOwner) {

        super.setLifecycleOwner(_aLifecycleOwner);

        toolbar.setLifecycleOwner(_aLifecycleOwner);

        buttonBar.setLifecycleOwner(_aLifecycleOwner);
    }

    // always reports success
    @Override
    public boolean setVariable(final int localFieldId, final Object observable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
