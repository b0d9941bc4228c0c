package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

/**
 * Maps 10 slots once and keeps one included binding in step with its own dirty state.
 */
public class PreferencesBinding extends RecyclerCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 9; raise this 10 and the one passed to mapBindings together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The include fills slot 1, cast below to ToolbarBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imgHelp, 2);
        VIEWS_WITH_IDS.put(R.id.layMainContent, 3);
        VIEWS_WITH_IDS.put(R.id.cvCommPrefs, 4);
        VIEWS_WITH_IDS.put(R.id.lblDescription, 5);
        VIEWS_WITH_IDS.put(R.id.rvCommPrefferences, 6);
        VIEWS_WITH_IDS.put(R.id.layLanguage, 7);
        VIEWS_WITH_IDS.put(R.id.lblDescription1, 8);
        VIEWS_WITH_IDS.put(R.id.rvLanguage, 9);
    }

    public long mDirtyFlags;

    /**
     * Instantiates a new Preferences binding.
     */
    public PreferencesBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private PreferencesBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the base parameter order, not slot order: bindings[4], cvCommPrefs, comes
        // first as a CardView, and bindings[1] is the include.
        super(_bindingComponent, root, 1, (CardView) bindings[4], (ImageView) bindings[2], (CardView) bindings[7], (ConstraintLayout) bindings[3], (ToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[8], (RecyclerView) bindings[6], (RecyclerView) bindings[9]);

        // initialize
        mDirtyFlags = -1L;

        ViewDataBinding _tmp = toolbar;

        if (_tmp != null) {
            setContainedBinding(_tmp);
        }

        layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1L set above with 0x2L, so hasPendingBindings() reports pending until executeBindings() runs.
        invalidateAll();
    }

    // clears the dirty flags, then runs the included binding
    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only the flag write is locked; the included call runs after release.
            mDirtyFlags = 0L;
        }

        executeBindingsOn(toolbar);
    }

    // true while this binding or the included one is dirty
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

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
