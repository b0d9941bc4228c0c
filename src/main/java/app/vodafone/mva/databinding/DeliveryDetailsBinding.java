/*
 * Binds a delivery-details layout to the fields of MapDetailsBinding: a toolbar include, two
 * payment-mode includes, a map, address inputs with dropdown lists, a number area and a store
 * panel. mapBindings fills fifty slots: the root at 0, two tagged containers at 1 and 2, three
 * includes at 4 to 6, and forty-four id-matched views at 3 and at 7 to 49. The three include
 * bindings are marked contained. They then follow this binding through execute, pending,
 * invalidate and lifecycle calls, always in the order footer, first, second. Nothing is bound from
 * data.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class DeliveryDetailsBinding extends MapDetailsBinding {
    /**
     * Sized 50 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(50);

    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    static {
        // Group 1 is the ConstraintLayout in slot 1. It holds layout_main_toolbar, whose binding
        // goes to slot 4.
        includes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
        // Group 2, the ConstraintLayout in slot 2, includes item_payment_mode twice. Each copy
        // gets its own binding, in slots 5 and 6.
        includes.setIncludes(2, new String[] {"item_payment_mode", "item_payment_mode"}, new int[] {5, 6}, new int[] {R.layout.item_payment_mode, R.layout.item_payment_mode});
        viewIds = new SparseIntArray();
        // Slot 3 sits between the include slots and is found by id, and slots 7 to 49 follow in
        // order. Adding a view means appending past 49 and raising the count of 50 everywhere it
        // appears.
        viewIds.put(R.id.layProgress, 3);
        viewIds.put(R.id.imgHelp, 7);
        viewIds.put(R.id.layMainContent, 8);
        viewIds.put(R.id.crdDeliveryDetails, 9);
        viewIds.put(R.id.layDeliveryDetailsCollapsedContent, 10);
        viewIds.put(R.id.mvMap, 11);
        viewIds.put(R.id.lblAdditionalDetails, 12);
        viewIds.put(R.id.lblSaveThisAddress, 13);
        viewIds.put(R.id.chbHome, 14);
        viewIds.put(R.id.chbOffice, 15);
        viewIds.put(R.id.tilRegion, 16);
        viewIds.put(R.id.etRegion, 17);
        viewIds.put(R.id.layRegion, 18);
        viewIds.put(R.id.rvRegion, 19);
        viewIds.put(R.id.tilDistrict, 20);
        viewIds.put(R.id.etDistrict, 21);
        viewIds.put(R.id.layDistrict, 22);
        viewIds.put(R.id.rvDistrict, 23);
        viewIds.put(R.id.tilCity, 24);
        viewIds.put(R.id.etCity, 25);
        viewIds.put(R.id.layCity, 26);
        viewIds.put(R.id.rvCity, 27);
        viewIds.put(R.id.layNumberArea, 28);
        viewIds.put(R.id.layPrefix, 29);
        viewIds.put(R.id.etPrefix, 30);
        viewIds.put(R.id.imgArrowPrefix, 31);
        viewIds.put(R.id.layPrefixDropDown, 32);
        viewIds.put(R.id.rvPrefix, 33);
        viewIds.put(R.id.layNumber, 34);
        viewIds.put(R.id.etNumber, 35);
        viewIds.put(R.id.lblDeliveryOptions, 36);
        viewIds.put(R.id.btnFree, 37);
        viewIds.put(R.id.lblLongerPeriod, 38);
        viewIds.put(R.id.lblPaymentMode, 39);
        viewIds.put(R.id.layStoreContent, 40);
        viewIds.put(R.id.lblPoiName, 41);
        viewIds.put(R.id.lblPoiDistance, 42);
        viewIds.put(R.id.lblPoiAddress, 43);
        viewIds.put(R.id.imgReviews, 44);
        viewIds.put(R.id.lblReviews, 45);
        viewIds.put(R.id.lblPoiOpen, 46);
        viewIds.put(R.id.btnPoiNavigate, 47);
        viewIds.put(R.id.btnPoiCall, 48);
        viewIds.put(R.id.btnConfirm, 49);
    }

    public DeliveryDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includes, viewIds));
    }

    // Receives the views collected by mapBindings
    private DeliveryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The 3 is the local field count, which covers bits 0x1 to 0x4, so invalidateAll() uses
        // 0x8. Arguments follow superclass parameter order, not slot order: the confirm button in
        // slot 49 comes first and the region input layout in slot 16 comes last.
        super(bindingComponent, root, 3,
            (Button) baseBinding[49],
            (RadioButton) baseBinding[37],
            (ImageView) baseBinding[48],
            (ImageView) baseBinding[47],
            (CheckBox) baseBinding[14],
            (CheckBox) baseBinding[15],
            (CardView) baseBinding[9],
            (TextInputEditText) baseBinding[25],
            (TextInputEditText) baseBinding[21],
            (TextInputEditText) baseBinding[35],
            (TextInputEditText) baseBinding[30],
            (TextInputEditText) baseBinding[17],
            (ImageView) baseBinding[31],
            (ImageView) baseBinding[7],
            (ImageView) baseBinding[44],
            (ConstraintLayout) baseBinding[2],
            (CardView) baseBinding[26],
            (ConstraintLayout) baseBinding[10],
            (CardView) baseBinding[22],
            (ConstraintLayout) baseBinding[1],
            (ConstraintLayout) baseBinding[8],
            (TextInputLayout) baseBinding[34],
            (ConstraintLayout) baseBinding[28],
            (CaptionBinding) baseBinding[5],
            (CaptionBinding) baseBinding[6],
            (TextInputLayout) baseBinding[29],
            (CardView) baseBinding[32],
            (View) baseBinding[3],
            (CardView) baseBinding[18],
            (ConstraintLayout) baseBinding[40],
            (ToolbarBinding) baseBinding[4],
            (ConstraintLayout) baseBinding[0],
            (TextView) baseBinding[12],
            (TextView) baseBinding[36],
            (TextView) baseBinding[38],
            (TextView) baseBinding[39],
            (TextView) baseBinding[43],
            (TextView) baseBinding[42],
            (TextView) baseBinding[41],
            (TextView) baseBinding[46],
            (TextView) baseBinding[45],
            (TextView) baseBinding[13],
            (MapView) baseBinding[11],
            (RecyclerView) baseBinding[27],
            (RecyclerView) baseBinding[23],
            (RecyclerView) baseBinding[33],
            (RecyclerView) baseBinding[19],
            (TextInputLayout) baseBinding[24],
            (TextInputLayout) baseBinding[20],
            (TextInputLayout) baseBinding[16]);
        // Clears the plain tags of the tagged container layouts. The binding itself is stored
        // under the separate dataBinding key further down.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        // Each include is made contained so its rebind requests go through this binding. The null
        // checks skip an include that is absent from the inflated view.
        ViewDataBinding fb_ = this.firstInclude;
        if (fb_ != null) {
            setContainedBinding(fb_);
        }
        ViewDataBinding sb_ = this.secondInclude;
        if (sb_ != null) {
            setContainedBinding(sb_);
        }
        ViewDataBinding footerVd = this.footerInclude;
        if (footerVd != null) {
            setContainedBinding(footerVd);
        }
        this.summaryLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so the pass consists of flushing the three
        // includes in the fixed order footer, first, second.
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.secondInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // Returns true at the first include with pending work. For example, with own flags 0 and
        // firstInclude dirty, it returns true without asking secondInclude.
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8;
        }
        // Invalidates each include as well, so the next executeBindings() pass rebinds them even
        // if they were clean.
        this.footerInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
