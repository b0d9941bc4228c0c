/*
 * Binds a payment amount form to the InputFormBinding4 fields: a title, a close button, an icon,
 * an amount field with its currency, edit and confirm buttons, and one included card layout whose
 * binding is held in priceInfo. The public constructor maps the root into fourteen slots, and the
 * private one casts them into the superclass fields. Each bookkeeping method also reaches
 * priceInfo. invalidateAll() and setLifecycleOwner() forward to it, executeBindings() runs it
 * after clearing this binding's flag, and hasPendingBindings() reports true if either this binding
 * or priceInfo has work.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class PaymentAmountBinding extends InputFormBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 1, and its binding for
        // layout_payment_cards_in_bs is stored in slot 2, which the constructor reads as
        // priceInfo.
        includedLayouts.setIncludes(1, new String[]{"layout_payment_cards_in_bs"}, new int[]{2}, new int[]{R.layout.layout_payment_cards_in_bs});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 3);
        viewIds.put(R.id.btnClose, 4);
        viewIds.put(R.id.lblText, 5);
        viewIds.put(R.id.imgIcon, 6);
        viewIds.put(R.id.layAmountAndCurrency, 7);
        viewIds.put(R.id.layAmount, 8);
        viewIds.put(R.id.lblAmount, 9);
        viewIds.put(R.id.etAmount, 10);
        viewIds.put(R.id.lblCurrency, 11);
        viewIds.put(R.id.btnEditPaymentAmount, 12);
        viewIds.put(R.id.btnConfirm, 13);
    }

    public PaymentAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 14 slots: 0 for the root, 1 for the include's parent, 2 for the included
        // binding, and 3 to 13 for the ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    // views holds the bound views and included bindings of the layout, indexed as in viewIds
    private PaymentAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (ImageView) views[4], (Button) views[13], (ImageView) views[12],
                (TextInputEditText) views[10], (ImageView) views[6], (ConstraintLayout) views[8],
                (ConstraintLayout) views[7], (ConstraintLayout) views[0], (SettingsBinding2) views[2],
                (TextView) views[9], (TextView) views[11], (TextView) views[5], (TextView) views[3]);
        formLayout.setTag(null);
        ViewDataBinding binding = priceInfo;
        if (binding != null) {
            // Makes this binding the container of priceInfo, so rebind requests from the included
            // binding are routed through this one.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) views[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(priceInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above the single local field slot given to the superclass;
            // any nonzero value makes hasPendingBindings() true.
            dirtyFlags = 2;
        }
        priceInfo.invalidateAll();
        requestRebind();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
