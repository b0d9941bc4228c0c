/*
 * Concrete data binding for a layout that includes the main toolbar layout and maps five views by
 * id, built on ItemHeaderBinding. The public constructor collects the views with mapBindings,
 * including a nested binding for the included toolbar. The private constructor passes them to the
 * superclass and links headerInclude as a contained binding. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each forward to headerInclude as well as handling this
 * binding's own flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class PaymentSuccessBinding extends ItemHeaderBinding  {

    /**
     * 7 is the slot count of the binding array: the root at 0, the toolbar include at 1 and the
     * five ids at 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts includedToolbar = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Declares that the root, slot 0, holds one include tagged layout_main_toolbar. Its
        // binding lands in slot 1 and is inflated from R.layout.layout_main_toolbar.
        includedToolbar.setIncludes(
                0
                , new String[] {"layout_main_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_main_toolbar});
        viewIdMap.put(R.id.imgIcon, 2);
        viewIdMap.put(R.id.lblTitle, 3);
        viewIdMap.put(R.id.lblPaymentSuccessful, 4);
        viewIdMap.put(R.id.lblUpgradedDowngradedProlonged, 5);
        viewIdMap.put(R.id.btnBack, 6);
    }

    public long mDirtyFlags = -1;

    // Constructor
    public PaymentSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedToolbar, viewIdMap));
    }

    // Takes the views already mapped from the layout root
    private PaymentSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] loadReferences) {
        // Slot 1 is cast to ToolbarBinding because mapBindings stores an included layout's binding
        // object there, not its root view.
        super(bindingComponent, root, 1
              , (Button) loadReferences[6]
                , (ImageView) loadReferences[2]
                , (ToolbarBinding) loadReferences[1]
                , (TextView) loadReferences[4]
                , (TextView) loadReferences[3]
                , (TextView) loadReferences[5]);

        ViewDataBinding viewDataBinding = headerInclude;
        // setContainedBinding makes this binding the parent of headerInclude, so rebind requests
        // from the include are routed through this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) loadReferences[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so the library keeps treating the
        // whole layout as dirty until both are clean.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 2 here, whereas SplashBinding and ESimSetupBinding set 1. Any nonzero value makes hasPendingBindings()
     * return true. The included binding is reset in the same call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so the include's LiveData-driven bindings follow the same
        // lifecycle as this one.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
