/*
 * Binds a number-selection screen with a search field, a standard/VIP switch, a result list and a
 * continue button. It also has four included layouts: two toolbars in one container and two
 * number-category views in another. mapBindings() fills a 30-slot array from the include and id
 * tables, and the private constructor passes all 30 slots to the parent in its argument order. One
 * dirty-flag field under the instance lock marks this binding pending. The four included bindings,
 * held as topBar, bottomBar, statusBar and footerBar, are invalidated, executed, queried and given
 * the lifecycle owner along with it. No variables are bound.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class TelNumberBinding extends SearchFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 holds the two toolbars in slots 4 and 5, and slot 2 holds the two number-category
        // views in slots 6 and 7. Those two use the same layout but sit in separate slots, so each
        // gets its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1
                , new String[] {"layout_main_toolbar", "layout_buy_new_sim_toolbar"}
                , new int[] {4, 5}
                , new int[] {R.layout.layout_main_toolbar, R.layout.layout_buy_new_sim_toolbar});
        sIncludes.setIncludes(2
                , new String[] {"view_numbers_category", "view_numbers_category"}
                , new int[] {6, 7}
                , new int[] {R.layout.view_numbers_category, R.layout.view_numbers_category});
        // Slots 3 and 8 to 29 are found by id. For example, R.id.etTelNumberSearch maps to slot 21
        // and is cast to TextInputEditText, and R.id.btnContinue maps to slot 29, the first
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 3);
        sViewsWithIds.put(R.id.layMain, 8);
        sViewsWithIds.put(R.id.imgHelp, 9);
        sViewsWithIds.put(R.id.cdwTelNumberSwitchArea, 10);
        sViewsWithIds.put(R.id.layTelNumberSwitchStandard, 11);
        sViewsWithIds.put(R.id.lblTelNumberSwitchStandard, 12);
        sViewsWithIds.put(R.id.layTelNumberSwitchVIP, 13);
        sViewsWithIds.put(R.id.lblTelNumberSwitchVIP, 14);
        sViewsWithIds.put(R.id.cdwTelNumberDataArea, 15);
        sViewsWithIds.put(R.id.cdwTelNumberSearchArea, 16);
        sViewsWithIds.put(R.id.btnTelNumberSearch, 17);
        sViewsWithIds.put(R.id.layTelNumberSearchIcon, 18);
        sViewsWithIds.put(R.id.layTelNumberSearchBackground, 19);
        sViewsWithIds.put(R.id.btnTelNumberClearSearch, 20);
        sViewsWithIds.put(R.id.etTelNumberSearch, 21);
        sViewsWithIds.put(R.id.lblTelNumberDescription, 22);
        sViewsWithIds.put(R.id.lblTelNumberResultComment, 23);
        sViewsWithIds.put(R.id.btnTelNumberShowVip, 24);
        sViewsWithIds.put(R.id.rvTelNumbers, 25);
        sViewsWithIds.put(R.id.layTelNumberShowMoreNumbers, 26);
        sViewsWithIds.put(R.id.lblTelNumberShowMoreNumbers, 27);
        sViewsWithIds.put(R.id.imgTelNumberShowMoreNumbers, 28);
        sViewsWithIds.put(R.id.btnContinue, 29);
    }

    public TelNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base constructor.
    private TelNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, which matches the four includes.
        super(bindingComponent, root, 4,
                (Button) bindings[29],
                (ImageView) bindings[20],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[24],
                (ImageLabelBinding) bindings[6],
                (ImageLabelBinding) bindings[7],
                (CardView) bindings[15],
                (CardView) bindings[16],
                (CardView) bindings[10],
                (TextInputEditText) bindings[21],
                (ImageView) bindings[9],
                (ImageView) bindings[28],
                (ConstraintLayout) bindings[8],
                (View) bindings[3],
                (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[26],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[13],
                (ConstraintLayout) bindings[1],
                (ToolbarBinding) bindings[4],
                (RecyclerTextBinding) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[27],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[25]);
        // Each include is pointed back at this binding through setContainedBinding.
        ViewDataBinding binding = this.topBar;
        if(binding != null) {
            setContainedBinding(binding);
        }

        ViewDataBinding binding1 = this.bottomBar;
        if(binding1 != null) {
            setContainedBinding(binding1);
        }

        // Clears the tag on formLayout here, and on listLayout and extraRow below, once mapping is
        // done.
        this.formLayout.setTag(null);
        binding = this.statusBar;
        if(binding != null) {
            setContainedBinding(binding);
        }

        binding = this.footerBar;
        if(binding != null) {
            setContainedBinding(binding);
        }

        this.listLayout.setTag(null);
        this.extraRow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it calls invalidateAll() on all four includes, which must be assigned by now.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in turn. A new include has to
        // be added here and in executeBindings(), invalidateAll() and setLifecycleOwner().
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Runs after the lock is released, so no lock of this binding is held during the include
        // calls. The first pending include ends the search; for example, a pending footerBar
        // returns true without asking topBar or bottomBar.
        if(this.statusBar.hasPendingBindings()) {
            return true;
        } else if(this.footerBar.hasPendingBindings()) {
            return true;
        } else if(this.topBar.hasPendingBindings()) {
            return true;
        } else {
            if(this.bottomBar.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // After clearing its own flags, calls executeBindingsOn() on every include in the same order that hasPendingBindings()
        // checks them.
        executeBindingsOn(this.statusBar);
        executeBindingsOn(this.footerBar);
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding pending. The 16 stays until executeBindings()
            // sets 0.
            this.mDirtyFlags = 16L;
        }

        // The includes are marked before requestRebind(), so all four are pending when the pass is
        // scheduled.
        this.statusBar.invalidateAll();
        this.footerBar.invalidateAll();
        this.topBar.invalidateAll();
        this.bottomBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding, in the same order the other methods
        // use.
        this.statusBar.setLifecycleOwner(lifecycleOwner);
        this.footerBar.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change on any of the four local fields never by
        // itself requests a rebind.
        return false;
    }
}
