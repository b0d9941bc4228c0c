package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

/**
 * Maps the layout into a 28-slot array once, hands the slots to the base constructor, and keeps
 * one included binding in step with its own dirty state.
 */
public class BillsBinding extends PaymentMethodFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots run 0 to 27, so this 28, the 28 passed to mapBindings and the highest slot below must change
        // together when a view is added.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // The included layout fills slot 3, which the private constructor casts to
        // ToolbarBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{3}, new int[]{R.layout.layout_main_toolbar});

        // Each slot here must stay unique, must not reuse slot 3 from INCLUDES, and must match the
        // index cast in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layProgress, 2);
        VIEWS_WITH_IDS.put(R.id.imgHelp, 4);
        VIEWS_WITH_IDS.put(R.id.layNestedScrollView, 5);
        VIEWS_WITH_IDS.put(R.id.lblPrice, 6);
        VIEWS_WITH_IDS.put(R.id.lblCurrency, 7);
        VIEWS_WITH_IDS.put(R.id.lblFromTo, 8);
        VIEWS_WITH_IDS.put(R.id.imgDownload, 9);
        VIEWS_WITH_IDS.put(R.id.vBgGray, 10);
        VIEWS_WITH_IDS.put(R.id.hsvFilterContent, 11);
        VIEWS_WITH_IDS.put(R.id.rbSeeAll, 12);
        VIEWS_WITH_IDS.put(R.id.rbCalls, 13);
        VIEWS_WITH_IDS.put(R.id.rbData, 14);
        VIEWS_WITH_IDS.put(R.id.rbSMS, 15);
        VIEWS_WITH_IDS.put(R.id.rbRoaming, 16);
        VIEWS_WITH_IDS.put(R.id.tilSoring, 17);
        VIEWS_WITH_IDS.put(R.id.etSorting, 18);
        VIEWS_WITH_IDS.put(R.id.laySorting, 19);
        VIEWS_WITH_IDS.put(R.id.rvSorting, 20);
        VIEWS_WITH_IDS.put(R.id.cdwItems, 21);
        VIEWS_WITH_IDS.put(R.id.rvBillItems, 22);
        VIEWS_WITH_IDS.put(R.id.btnLoadMore, 23);
        VIEWS_WITH_IDS.put(R.id.layFooter, 24);
        VIEWS_WITH_IDS.put(R.id.lblThatsAll, 25);
        VIEWS_WITH_IDS.put(R.id.layProgress2, 26);
        VIEWS_WITH_IDS.put(R.id.lblEmptyItems, 27);
    }

    public long mDirtyFlags;

    /**
     * Instantiates a new Bills binding.
     */
    public BillsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    // the layout's views are mapped once and handed to the base binding
    private BillsBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; bindings[23],
        // btnLoadMore, goes first as a TextView. A slot cast to the wrong type throws
        // ClassCastException here.
        super(_bindingComponent, root, 1, (TextView) bindings[23], (CardView) bindings[21], (TextInputEditText) bindings[18], (HorizontalScrollView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[4], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[1], (NestedScrollView) bindings[5], (View) bindings[2], (LottieAnimationView) bindings[26], (CardView) bindings[19], (ToolbarBinding) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[25], (RadioButton) bindings[13], (RadioButton) bindings[14], (RadioButton) bindings[16], (RadioButton) bindings[15], (RadioButton) bindings[12], (RecyclerView) bindings[22], (RecyclerView) bindings[20], (TextInputLayout) bindings[17], (View) bindings[10]);

        // initialize
        mDirtyFlags = -1L;

        layoutBottom.setTag(null);
        ViewDataBinding _tmp = toolbar;

        if (_tmp != null) {
            setContainedBinding(_tmp);
        }

        layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // invalidateAll() replaces the -1L set above with 0x2L, so the constructor ends with exactly that flag
        // pending.
        invalidateAll();
    }

    // clears the dirty flags, then runs the included binding
    @Override
    public void executeBindings() {

        // The lock covers only the flag write; the included binding's call runs after it is
        // released.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(toolbar);
    }

    // true while this binding or the included one is dirty
    @Override
    public boolean hasPendingBindings() {

        // Own flags are read under the lock; the included binding is asked only when they are
        // zero.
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
            // Assigned rather than ORed, so any bits already set are replaced.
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
