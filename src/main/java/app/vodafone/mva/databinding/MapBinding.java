/*
 * Maps a 25-slot layout of a map view, a search field, a list and several cards into the parent's
 * fields. Slot 1 contains the only include, a toolbar bound into slot 3, and plain ids fill slot 2
 * and slots 4 to 24. The constructor casts all 25 slots positionally. The state methods pair one
 * dirty flag with forwarding to the toolbar binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class MapBinding extends StoreLocatorBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // 25 is the array size and has to equal the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // The toolbar include sits inside slot 1, and its binding is stored at slot 3.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{3}, new int[]{R.layout.layout_main_toolbar});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        // Ids fill slot 2 and slots 4 to 24 in order; slot 3 is skipped because the include takes
        // it.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layProgress, 2);
        VIEW_IDS.put(R.id.imgHelp, 4);
        VIEW_IDS.put(R.id.layMainContent, 5);
        VIEW_IDS.put(R.id.mvMap, 6);
        VIEW_IDS.put(R.id.vHelper, 7);
        VIEW_IDS.put(R.id.cvLocateMe, 8);
        VIEW_IDS.put(R.id.layLocateMeIcon, 9);
        VIEW_IDS.put(R.id.layChangeTypeOfMap, 10);
        VIEW_IDS.put(R.id.layChangeTypeOfMapIcon, 11);
        VIEW_IDS.put(R.id.bottomArea, 12);
        VIEW_IDS.put(R.id.lblMapDescription, 13);
        VIEW_IDS.put(R.id.lblLocationDescription, 14);
        VIEW_IDS.put(R.id.cvMyAddress, 15);
        VIEW_IDS.put(R.id.lblMyAddress, 16);
        VIEW_IDS.put(R.id.btnSetAddress, 17);
        VIEW_IDS.put(R.id.lblStoreDescription, 18);
        VIEW_IDS.put(R.id.rvPois, 19);
        VIEW_IDS.put(R.id.cvSearchArea, 20);
        VIEW_IDS.put(R.id.btnSearch, 21);
        VIEW_IDS.put(R.id.laySearchIcon, 22);
        VIEW_IDS.put(R.id.laySearchBackground, 23);
        VIEW_IDS.put(R.id.etSearch, 24);
    }

    public long dirtyFlags = -1L;

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns every view and include binding indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 1. Arguments are not in slot order: slot 12, bottomArea, comes
        // first as a ConstraintLayout, and slot 6, mvMap, is cast to MapView near the end. If a
        // view's type in the layout changes, the matching cast throws.
        super(bindingComponent, root, 1, (ConstraintLayout) objects[12], (ConstraintLayout) objects[21], (Button) objects[17], (CardView) objects[8], (CardView) objects[15], (CardView) objects[20], (TextInputEditText) objects[24], (ImageView) objects[4], (CardView) objects[10], (LinearLayout) objects[11], (LinearLayout) objects[9], (ConstraintLayout) objects[1], (ConstraintLayout) objects[5], (View) objects[2], (ConstraintLayout) objects[23], (LinearLayout) objects[22], (ToolbarBinding) objects[3], (ConstraintLayout) objects[0], (TextView) objects[14], (TextView) objects[13], (TextView) objects[16], (TextView) objects[18], (MapView) objects[6], (RecyclerView) objects[19], (View) objects[7]);
        // Clears the mapBindings tags on the two layouts that are referenced here by name.
        this.topLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.contentLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar is the only include, so it is the only work the pass forwards.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending if the own flag is set or the toolbar still has work.
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the single local field.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
