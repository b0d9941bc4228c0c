/*
 * Binds layout_payment_cards_in_bs for SettingsBinding2, whose constructor takes twenty-three
 * views in a fixed order. sViewsWithIds gives each id the slot it must fill, and mapBindings
 * builds the twenty-four-slot array from the inflated tree. The private constructor casts slot n
 * and passes it as the n-th view argument. The rest is a dirty-flag cycle: invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports non-zero, and executeBindings
 * zeroes it without writing to any view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_payment_cards_in_bs: each view of SettingsBinding2 is looked up by the id named after its field.
 */
public class PaymentMethodsBinding2 extends SettingsBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots group by type: 1 to 5 are images and checkboxes, 6 to 11 rows, 12 to 19 labels, 20
        // and 21 separators, 22 the list and 23 the switch.
        sViewsWithIds.put(R.id.iconImage, 1);
        // checkOne to checkThree must be CheckBox views; any other class fails the cast in the
        // constructor.
        sViewsWithIds.put(R.id.checkOne, 2);
        sViewsWithIds.put(R.id.checkTwo, 3);
        sViewsWithIds.put(R.id.checkThree, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.rowOne, 6);
        sViewsWithIds.put(R.id.rowTwo, 7);
        sViewsWithIds.put(R.id.rowThree, 8);
        sViewsWithIds.put(R.id.rowFour, 9);
        sViewsWithIds.put(R.id.rowFive, 10);
        sViewsWithIds.put(R.id.rowSix, 11);
        sViewsWithIds.put(R.id.labelOne, 12);
        sViewsWithIds.put(R.id.labelTwo, 13);
        sViewsWithIds.put(R.id.labelThree, 14);
        sViewsWithIds.put(R.id.labelFour, 15);
        sViewsWithIds.put(R.id.labelFive, 16);
        sViewsWithIds.put(R.id.labelSix, 17);
        sViewsWithIds.put(R.id.labelSeven, 18);
        sViewsWithIds.put(R.id.labelEight, 19);
        sViewsWithIds.put(R.id.separatorOne, 20);
        sViewsWithIds.put(R.id.separatorTwo, 21);
        sViewsWithIds.put(R.id.itemList, 22);
        // toggleSwitch is cast to the AppCompat SwitchCompat, so a framework Switch under this id
        // fails the cast.
        sViewsWithIds.put(R.id.toggleSwitch, 23);
    }

    public long mDirtyFlags = -1L;

    public PaymentMethodsBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 is one more than the highest index, 23; a smaller count would leave toggleSwitch no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private PaymentMethodsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.appcompat.widget.SwitchCompat) bindings[23]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id and value is ignored with true returned, so no variable change reaches
        // mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
