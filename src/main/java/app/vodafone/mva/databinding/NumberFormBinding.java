/*
 * Binds a form screen with a toolbar include, text inputs for a name, a prefix and a number, three
 * more input fields each with a card view and a RecyclerView, two description labels and a button.
 * The static tables spread these views over 28 slots, and slot 1 is the only container that holds
 * an include. The constructor passes the views to the superclass, clears the tags on the tagged
 * views, registers the include and tags the root view. Every later step handles this binding's
 * flag and then the single included binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class NumberFormBinding extends SettingsFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // 28 slots: the toolbar layout fills slot 3 inside the container at slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(
                1,
                new String[]{ "layout_main_toolbar" },
                new int[]{ 3 },
                new int[]{ R.layout.layout_main_toolbar });

        // Every slot from 2 to 27 except the include at 3 is found by id; slots 0 and 1 are found
        // by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layProgress, 2);
        viewsWithIds.put(R.id.imgHelp, 4);
        viewsWithIds.put(R.id.layMainContent, 5);
        viewsWithIds.put(R.id.lblDescription, 6);
        viewsWithIds.put(R.id.tilName, 7);
        viewsWithIds.put(R.id.etName, 8);
        viewsWithIds.put(R.id.layNumberArea, 9);
        viewsWithIds.put(R.id.layPrefix, 10);
        viewsWithIds.put(R.id.etPrefix, 11);
        viewsWithIds.put(R.id.tilNumber, 12);
        viewsWithIds.put(R.id.etNumber, 13);
        viewsWithIds.put(R.id.tilOperator, 14);
        viewsWithIds.put(R.id.etOperator, 15);
        viewsWithIds.put(R.id.layOperator, 16);
        viewsWithIds.put(R.id.rvOperator, 17);
        viewsWithIds.put(R.id.tilConnection, 18);
        viewsWithIds.put(R.id.etConnection, 19);
        viewsWithIds.put(R.id.layConnection, 20);
        viewsWithIds.put(R.id.rvConnection, 21);
        viewsWithIds.put(R.id.tilTypeOfNumber, 22);
        viewsWithIds.put(R.id.etTypeOfNumber, 23);
        viewsWithIds.put(R.id.layTypeOfNumber, 24);
        viewsWithIds.put(R.id.rvTypeOfNumber, 25);
        viewsWithIds.put(R.id.lblDescription1, 26);
        viewsWithIds.put(R.id.btnNext, 27);
    }

    public NumberFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 28 is the highest slot, 27 for btnNext, plus one; a new view needs a new slot here and
        // in both tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includes, viewsWithIds));
    }

    private NumberFormBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // One local field slot. The arguments follow the superclass order: the TextInputEditTexts
        // from slots 19, 8, 13, 15, 11 and 23 fill six parameters of the same type, so a wrong
        // order still compiles but binds the wrong field.
        super(
                c,
                view,
                1,
                (Button) bindings[27],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[23],
                (ImageView) bindings[4],
                (CardView) bindings[20],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[9],
                (CardView) bindings[16],
                (TextInputLayout) bindings[10],
                (View) bindings[2],
                (ToolbarBinding) bindings[3],
                (CardView) bindings[24],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[26],
                (RecyclerView) bindings[21],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[25],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[22]);

        // Drops a binding tag once mapBindings has used it to find the tagged view.
        this.personalSection.setTag(null);
        // Register this binding as the container of the included layout
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }
        this.securityContent.setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass also reaches the include.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layout
        executeBindingsOn(this.headerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit just past the one local field slot.
            this.dirtyFlags = 0x2;
        }
        this.headerSection.invalidateAll();
        // Schedules a single pass for the next frame.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData in the include observed under this screen's owner.
        this.headerSection.setLifecycleOwner(lifecycleOwner);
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
