/*
 * Binds a container layout that holds one image found by id and one included layout, which becomes
 * a child binding. mapBindings fills three slots: slot 1 holds the include and slot 2 holds the
 * image. The constructor registers the child, clears the root's tag, attaches itself to the view
 * and invalidates. Each later call to executeBindings, hasPendingBindings, invalidateAll or
 * setLifecycleOwner handles this binding's flag and then passes on to itemInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class ChatPdfContainerBinding extends ItemWrapperBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include lives under the root in slot 0 and is bound into slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_chat_pdf"}, new int[]{1}, new int[]{R.layout.layout_chat_pdf});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image takes slot 2, after the include, which gives the three-slot array.
        VIEWS_WITH_IDS.put(R.id.imgIcon, 2);
    }

    public ChatPdfContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private ChatPdfContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView) bindings[2], (NoteBinding) bindings[1]);
        ViewDataBinding noteBinding = this.itemInclude;
        if (noteBinding != null) {
            // Makes the included binding route its rebind requests through this one.
            setContainedBinding(noteBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after the parent's flag is reset.
        executeBindingsOn(this.itemInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }}
        // Reached only when this binding's own flag is clear; the answer then depends on the
        // include alone.
        if (this.itemInclude.hasPendingBindings()) {
        return true;
    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 = 1 << 1, the bit just above the one local field passed to super.
            this.mDirtyFlags = 2L;
        }
        this.itemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes under the same lifecycle.
        this.itemInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested from here.
        return false;
    }
}
