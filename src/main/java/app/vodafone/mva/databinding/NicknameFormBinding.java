/*
 * Binds a screen whose root holds a content layout and two included layouts, a nickname form and
 * an error alert. The constructor maps the four slots, passes them to the parent, links both
 * includes to this binding and tags the root. After that, executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then on both includes.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class NicknameFormBinding extends ContainerBinding {

    /**
     * Both includes sit under slot 0. layout_bs_tel_number_nickname_form takes slot 2 and reaches
     * the parent as an InputSingleBinding. layout_alert_error takes slot 3 and reaches it as an
     * IconButtonRowBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"layout_bs_tel_number_nickname_form", "layout_alert_error"},
                new int[]{2, 3},
                new int[]{R.layout.layout_bs_tel_number_nickname_form, R.layout.layout_alert_error});
    }

    public long dirtyFlags;

    public NicknameFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private NicknameFormBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        // localFieldCount is 2, so the invalidate-all bit is 1 << 2, which is the 4 that
        // invalidateAll sets.
        super(bindings, root, 2, (IconButtonRowBinding) bindingFields[3], (ConstraintLayout) bindingFields[1], (InputSingleBinding) bindingFields[2], (ConstraintLayout) bindingFields[0]);
        this.dirtyFlags = -1;
        // Link each included binding back to this containing binding.
        ViewDataBinding p1 = this.toolbarInclude;
        if (p1 != null) {
            setContainedBinding(p1);
        }
        this.contentLayout.setTag(null);
        ViewDataBinding p2 = this.inputInclude;
        if (p2 != null) {
            setContainedBinding(p2);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first; then the input include binds, then the toolbar include.
        executeBindingsOn(this.inputInclude);
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; both includes must be non-null here, and the first pending one
        // returns true.
        if (this.inputInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.inputInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.inputInclude.setLifecycleOwner(owner);
        this.toolbarInclude.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
