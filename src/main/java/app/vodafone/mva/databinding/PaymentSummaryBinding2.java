package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding for a layout that nests one included binding, paymentCardsInclude. Dirty state,
 * lifecycle owner and clearing are passed on to it.
 */
public class PaymentSummaryBinding2 extends GuidedBinding {

    public static final ViewDataBinding.d includedLayouts;
    public static final SparseIntArray viewIndices;

    static {
        // Size 13 matches the slot count passed in the constructor.
        includedLayouts = new ViewDataBinding.d(13);
        // Slot 1 hosts the include layout_payment_cards_in_bs, and the include takes slot 2. The
        // constructor reads slot 2 as SettingsBinding2, so these numbers must change together.
        includedLayouts.a(1
            , new String[] {"layout_payment_cards_in_bs"}
            , new int[] {2}
            , new int[] {R.layout.layout_payment_cards_in_bs});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 3);
        viewIndices.put(R.id.btnClose, 4);
        viewIndices.put(R.id.lblNumber, 5);
        viewIndices.put(R.id.lblNumberValue, 6);
        viewIndices.put(R.id.lblAmount, 7);
        viewIndices.put(R.id.guideline1, 8);
        viewIndices.put(R.id.guideline2, 9);
        viewIndices.put(R.id.lblAmountValue, 10);
        viewIndices.put(R.id.lblOmr, 11);
        viewIndices.put(R.id.btnPayNow, 12);
    }

    public long dirtyFlags = -1L;

    public PaymentSummaryBinding2(androidx.databinding.c bindingComponent, View view) {
        // Thirteen slots: root at 0, the host layout at 1, the include at 2, and the ids at 3
        // through 12.
        Object[] bindings = ViewDataBinding.o(bindingComponent, view, 13, includedLayouts, viewIndices);
        super(bindingComponent, view, 1
                , (android.widget.ImageView) bindings[4]
                , (Button) bindings[12]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (SettingsBinding2) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        // link the included binding back to this one
        ViewDataBinding binding = this.paymentCardsInclude;
        if (binding != null) {
            binding.v = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty. The include is marked in the same
                // call, before q() runs.
                dirtyFlags = 2L;
        }
        this.paymentCardsInclude.l();
        q();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if the include is, even when this binding's own flags are zero.
        if (this.paymentCardsInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.paymentCardsInclude.r(lifecycleOwner);
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Clearing this binding's flags also passes on to the include.
        this.paymentCardsInclude.h();
    }
}
