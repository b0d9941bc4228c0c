/*
 * Binds a receipt row layout to ImageDetailBinding, with no data variables. It holds a card, a
 * details layout, date, price, order and sales-channel labels with their values, a divider, a
 * detail layout and two images. Construction maps thirteen slots, clears a tag, registers on the
 * root and flags itself dirty. executeBindings only clears the flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class ReceiptItemBinding extends ImageDetailBinding  {

    /**
     * Twelve IDs take slots 1 to 12 and the root takes slot 0, which is why mapBindings is asked
     * for 13.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.crdReceipt, 1);
        viewIds.put(R.id.layReceiptDetails, 2);
        viewIds.put(R.id.lblDate, 3);
        viewIds.put(R.id.lblReceiptPrice, 4);
        viewIds.put(R.id.lblOrder, 5);
        viewIds.put(R.id.lblOrderValue, 6);
        viewIds.put(R.id.lblSalesChannel, 7);
        viewIds.put(R.id.lblSalesChannelValue, 8);
        viewIds.put(R.id.lnDivider, 9);
        viewIds.put(R.id.layDetailContent, 10);
        viewIds.put(R.id.imgIcon, 11);
        viewIds.put(R.id.imgRedArrow, 12);
    }
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings() reports pending work before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    public ReceiptItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private ReceiptItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageDetailBinding's parameter order. crdReceipt from slot 1, imgIcon
        // from slot 11 and imgRedArrow from slot 12 come first, then layDetailContent from slot
        // 10, the root from slot 0 and layReceiptDetails from slot 2. The price label at slot 4 is
        // passed after the order value at slot 6.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
            );
        // Clears the tag on secondLayout, a field that ImageDetailBinding sets from its arguments.
        secondLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
