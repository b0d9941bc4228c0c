/*
 * Binds a details screen: a root with two tagged containers, a toolbar include, a second included
 * layout, a progress view, a help image, a card of four label and value rows split by dividers,
 * and a button. The static tables spread these over 21 slots, and the constructor passes them to
 * the superclass, registers both includes and tags the root view. Every later step clears or
 * checks this binding's flag and then repeats on the two included bindings, headerSection before
 * detailsSection.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class IdCardDetailsBinding extends DetailScreenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // 21 slots: the toolbar layout fills slot 4 inside the container at slot 1, and
        // primary_info_layout fills slot 5 inside the container at slot 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(
                1,
                new String[]{ "layout_main_toolbar" },
                new int[]{ 4 },
                new int[]{ R.layout.layout_main_toolbar });
        includes.setIncludes(
                2,
                new String[]{ "primary_info_layout" },
                new int[]{ 5 },
                new int[]{ R.layout.primary_info_layout });

        // Views with ids take slots 3 and 6 to 20; slots 0 to 2 are tagged views, and 4 and 5 are
        // the includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layProgress, 3);
        viewsWithIds.put(R.id.imgHelp, 6);
        viewsWithIds.put(R.id.crdOmainId, 7);
        viewsWithIds.put(R.id.lblName, 8);
        viewsWithIds.put(R.id.lblNameValue, 9);
        viewsWithIds.put(R.id.lnDivider, 10);
        viewsWithIds.put(R.id.lblCivilNumber, 11);
        viewsWithIds.put(R.id.lblCivilNumberValue, 12);
        viewsWithIds.put(R.id.lnDivider1, 13);
        viewsWithIds.put(R.id.lblExpiryDate, 14);
        viewsWithIds.put(R.id.lblExpiryDateValue, 15);
        viewsWithIds.put(R.id.lnDivider2, 16);
        viewsWithIds.put(R.id.lblDateOfBirth, 17);
        viewsWithIds.put(R.id.lblDateOfBirthValue, 18);
        viewsWithIds.put(R.id.lnDivider3, 19);
        viewsWithIds.put(R.id.btnUpdateIdCard, 20);
    }

    public IdCardDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 21 is the highest slot, 20, plus one; adding a view needs a new slot here and in the
        // tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewsWithIds));
    }

    private IdCardDetailsBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // Two local field slots. The arguments follow the superclass parameter order, not slot
        // order, so the button from slot 20 comes first; swapping two arguments of the same type,
        // such as the TextViews, still compiles but binds the wrong view.
        super(
                c,
                view,
                2,
                (Button) bindings[20],
                (CardView) bindings[7],
                (ImageView) bindings[6],
                (ImageViewBinding) bindings[5],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (View) bindings[3],
                (ToolbarBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[13],
                (View) bindings[16],
                (View) bindings[19]);

        // Register this binding as the container of the included layouts
        if (this.detailsSection != null) {
            setContainedBinding(this.detailsSection);
        }
        // Drops the binding tags that mapBindings used to find the tagged views.
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        this.panelThree.setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass reaches this binding and both includes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layouts
        executeBindingsOn(this.headerSection);
        // The included passes run only after this binding's flag is cleared.
        executeBindingsOn(this.detailsSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear; the first include with pending work
        // answers true.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.detailsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the bit just past the two local field slots.
            this.dirtyFlags = 0x4;
        }
        this.headerSection.invalidateAll();
        this.detailsSection.invalidateAll();
        // Schedules one pass for the next frame after both includes are marked dirty.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData in both includes observed under this screen's owner.
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.detailsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
