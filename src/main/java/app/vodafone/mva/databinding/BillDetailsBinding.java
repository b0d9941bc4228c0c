/*
 * Binds a bill details card of sixteen views inside a root layout: a pay button, icons, labels, an
 * autopay switch and a spend progress bar. Each view is looked up by id and passed to the base
 * binding. No variables or observed fields feed this binding, so its update cycle tracks one dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class BillDetailsBinding extends SettingsBinding {

    public static final SparseIntArray sViewsWithIds;
    // flags of bindings still waiting to be executed
    public long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crdBill, 1);
        sViewsWithIds.put(R.id.layBillDetails, 2);
        sViewsWithIds.put(R.id.imgBill, 3);
        sViewsWithIds.put(R.id.lblTotalOutstanding, 4);
        sViewsWithIds.put(R.id.lblAutopayment, 5);
        sViewsWithIds.put(R.id.swAutoPay, 6);
        sViewsWithIds.put(R.id.lblAutopaymentValue, 7);
        sViewsWithIds.put(R.id.lblAmount, 8);
        sViewsWithIds.put(R.id.lblCurrency, 9);
        sViewsWithIds.put(R.id.lblDueDate, 10);
        sViewsWithIds.put(R.id.btnPay, 11);
        sViewsWithIds.put(R.id.imgInfo, 12);
        sViewsWithIds.put(R.id.lblAccountCreditLimit, 13);
        sViewsWithIds.put(R.id.imgMonths, 14);
        sViewsWithIds.put(R.id.lblMonths, 15);
        sViewsWithIds.put(R.id.pbProgressSpend, 16);
    }

    public BillDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 17 slots, the root plus the sixteen ids, and no includes. For example, the
        // view with id btnPay lands in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // receives the views found once by mapBindings, indexed as in the layout
    private BillDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. Each cast follows the slot table, so slot 11 becomes the
        // Button and slot 6 the SwitchCompat.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[16]
                , (SwitchCompat) bindings[6]
        );
        // Clears the tag that mapBindings read to locate this view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags start at -1, with all bits set. This call replaces that value with 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single bit this binding uses. Any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, because executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
