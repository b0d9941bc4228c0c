/*
 * Binds a bill-details screen to ScrollableDetailBinding's fields; the screen includes a toolbar
 * layout whose binding sits in slot 3. mapBindings fills a 42-slot array from sIncludes and
 * sViewsWithIds, and the private constructor casts each slot to the matching superclass parameter
 * type. The constructor then registers loadingState as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each do this binding's own step first
 * and then pass the call on to loadingState. No data is bound here, so a binding pass only clears
 * the flag and runs the contained binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BillDetailsBinding3 extends ScrollableDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count: the highest index, 41, plus one. It must equal the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The toolbar layout is included inside the view at slot 1 and its binding is stored in
        // slot 3. That is why bindings[3] is cast to ToolbarBinding.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // Slots 0, 1 and 3 are absent from this map. Slot 0 is the root, slot 1 is the view
        // holding the include, and slot 3 is filled through sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.layNestedScrollView, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainContent, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgBill, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTelNumber, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDueOn, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOrderNo, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDate, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.crdBill, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.layBillDetails, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAmount, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblCurrency, 15);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblFromTo, 16);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnPay, 17);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgDownload, 18);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDownload, 19);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblVatInfo, 20);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider0, 21);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPaymentBreakdown, 22);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider1, 23);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem1, 24);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem1Value, 25);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvItem1, 26);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem2, 27);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem2Value, 28);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvItem2, 29);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem3, 30);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem3Value, 31);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvItem3, 32);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem4, 33);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem4Value, 34);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvItem4, 35);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem5, 36);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblItem5Value, 37);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvItem5, 38);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnViewItemizedBill, 39);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider3, 40);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblShowMoreOrLess, 41);
    }

    public BillDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private BillDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable field slots, which is why invalidateAll uses bit
        // 0x2 rather than 0x1. The casts follow the superclass's parameter order, so swapping two
        // of the many adjacent TextView or RecyclerView lines would still compile but point a
        // field at the wrong view.
        super(bindingComponent, root, 1
            , (Button) bindings[17]
            , (Button) bindings[39]
            , (CardView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (View) bindings[2]
            , (ToolbarBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[41]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (View) bindings[21]
            , (View) bindings[23]
            , (View) bindings[40]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[38]
            );
        // Clears the tag that mapBindings used to find this view.
        this.editArea.setTag(null);
        // Registers loadingState as a child of this binding, so the library treats it as contained
        // rather than standalone.
        setContainedBinding(this.loadingState);
        this.mainLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The contained binding keeps its own dirty flags, so it is invalidated separately before
        // the rebind is requested.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear, so pending work in the included
        // layout alone still makes the result true.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the contained binding follows the same lifecycle as this
        // one.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before any work, so an invalidation arriving during the pass
            // sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the contained binding's pending work as part of this same pass.
        executeBindingsOn(loadingState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }
}
