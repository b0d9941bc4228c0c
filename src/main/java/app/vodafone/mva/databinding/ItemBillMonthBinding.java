/*
 * Wraps item_bill_month_row with ten views found by id once, in the constructor, without using the
 * library's mapBindings step. The overrides make the binding inert: no variable is accepted,
 * nothing is ever pending, and executeBindings does nothing. Views change only when whoever holds
 * the fields sets them.
 */
package app.vodafone.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;
import om.vodafone.mva.ui.common.VerticalTextView;

/**
 * A bill list month row (layout item_bill_month_row). It binds no variables: BillMonthAdapter sets
 * the views itself, so the views are looked up once by id.
 */
public class ItemBillMonthBinding extends ViewDataBinding {
    public final View incName;
    public final TextView lblAmount;
    public final TextView lblDatePeriod;
    public final TextView lblMonth;
    public final TextView lblSeeBill;
    public final VerticalTextView lblYear;
    public final ProgressBar pbProgress;
    public final ProgressBar pbProgressCurrent;
    public final View vHelper;
    public final View vHelper2;

    public ItemBillMonthBinding(View root) {
        // No binding component and no observable fields.
        super((Object) null, root, 0);
        // findViewById returns null for an id that is not in the tree, so any of these fields is
        // null if the layout lacks that id.
        incName = root.findViewById(R.id.incName);
        lblAmount = root.findViewById(R.id.lblAmount);
        lblDatePeriod = root.findViewById(R.id.lblDatePeriod);
        lblMonth = root.findViewById(R.id.lblMonth);
        lblSeeBill = root.findViewById(R.id.lblSeeBill);
        // The field's type decides the cast. A view of another class under this id fails with
        // ClassCastException.
        lblYear = root.findViewById(R.id.lblYear);
        pbProgress = root.findViewById(R.id.pbProgress);
        pbProgressCurrent = root.findViewById(R.id.pbProgressCurrent);
        vHelper = root.findViewById(R.id.vHelper);
        vHelper2 = root.findViewById(R.id.vHelper2);
    }

    public static ItemBillMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params. When attachToParent is true, inflate returns the
        // parent rather than the row, so the lookups then search the parent's tree.
        return new ItemBillMonthBinding(inflater.inflate(R.layout.item_bill_month_row, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id: no variable is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a check for pending bindings never triggers work here.
        return false;
    }
}
