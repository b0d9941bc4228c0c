package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Maps 20 slots once, hands them to the base constructor, and keeps one included binding in step
 * with its own dirty state.
 */
public class LogsBinding extends ScrollableCardsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 19; this 20 and the one passed to mapBindings must grow together when a view is
        // added.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // The included layout fills slot 1, cast below to ToolbarBinding; slot 0 appears
        // in neither map.
        INCLUDES.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cdwChooseLog, 2);
        VIEWS_WITH_IDS.put(R.id.layLogPerf, 3);
        VIEWS_WITH_IDS.put(R.id.lblLogPerf, 4);
        VIEWS_WITH_IDS.put(R.id.layLogApi, 5);
        VIEWS_WITH_IDS.put(R.id.lblLogApi, 6);
        VIEWS_WITH_IDS.put(R.id.layLogCat, 7);
        VIEWS_WITH_IDS.put(R.id.lblLogCat, 8);
        VIEWS_WITH_IDS.put(R.id.btnClearLogApi, 9);
        VIEWS_WITH_IDS.put(R.id.scwLogPerf, 10);
        VIEWS_WITH_IDS.put(R.id.lblLogPerfContent, 11);
        VIEWS_WITH_IDS.put(R.id.vFooterPerf, 12);
        VIEWS_WITH_IDS.put(R.id.scwLogApi, 13);
        VIEWS_WITH_IDS.put(R.id.lblLogApiContent, 14);
        VIEWS_WITH_IDS.put(R.id.vFooterApi, 15);
        VIEWS_WITH_IDS.put(R.id.scwLogCat, 16);
        VIEWS_WITH_IDS.put(R.id.lblLogCatContent, 17);
        VIEWS_WITH_IDS.put(R.id.btnShareLog, 18);
        VIEWS_WITH_IDS.put(R.id.btnSaveToClipBoard, 19);
    }

    public long mDirtyFlags;

    /**
     * Instantiates a new Logs binding.
     */
    public LogsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private LogsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the base parameter order, not slot order, so each index must match
        // VIEWS_WITH_IDS; bindings[19], btnSaveToClipBoard, is passed as a Button.
        super(_bindingComponent, root, 1, (CardView) bindings[9], (Button) bindings[19], (Button) bindings[18], (CardView) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[11], (ScrollView) bindings[13], (ScrollView) bindings[16], (ScrollView) bindings[10], (View) bindings[15], (View) bindings[12]);

        // initialize
        mDirtyFlags = -1L;

        ViewDataBinding _tmp = toolbar;

        if (_tmp != null) {
            setContainedBinding(_tmp);
        }

        layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1L set above with 0x2L, so hasPendingBindings() reports pending until executeBindings() runs.
        invalidateAll();
    }

    // clears the dirty flags, then runs the included binding
    @Override
    public void executeBindings() {

        // The lock covers only the flag write; the included call runs after release.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(toolbar);
    }

    // true while this binding or the included one is dirty
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // The included binding is consulted only when own flags are zero.
            if (mDirtyFlags != 0L) {
                return true;
            }

        }

        if (toolbar.hasPendingBindings()) {
            // pending bindings
            return true;
        }

        return false;
    }

    // marks everything dirty, including the included binding
    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped.
            mDirtyFlags = 0x2L;
        }

        toolbar.invalidateAll();

        // rebind
        requestRebind();
    }

    // forwards the owner to the included binding as well
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner _aLifecycleOwner) {

        super.setLifecycleOwner(_aLifecycleOwner);

        toolbar.setLifecycleOwner(_aLifecycleOwner);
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
