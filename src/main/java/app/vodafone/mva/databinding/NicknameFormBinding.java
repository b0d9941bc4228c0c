package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding with an input include in slot 2 and an alert include in slot 3, four slots in all.
 */
public class NicknameFormBinding extends ContainerBinding {

    public static final ViewDataBinding.d INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.d(4);
        // Both includes attach under slot 0. The count of 4 must match the one in the public
        // constructor.
        INCLUDES.a(0,
                new String[]{"layout_bs_tel_number_nickname_form", "layout_alert_error"},
                new int[]{2, 3},
                new int[]{R.layout.layout_bs_tel_number_nickname_form, R.layout.layout_alert_error});
    }

    public long dirtyFlags;

    public NicknameFormBinding(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 4, INCLUDES, null));
    }

    private NicknameFormBinding(androidx.databinding.c bindings, View root, Object[] bindingFields) {
        // The casts follow superclass parameter order, so slot 3, layout_alert_error, comes first
        // as IconButtonRowBinding. The 2 is localFieldCount.
        super(bindings, root, 2, (IconButtonRowBinding) bindingFields[3], (ConstraintLayout) bindingFields[1], (InputSingleBinding) bindingFields[2], (ConstraintLayout) bindingFields[0]);
        this.dirtyFlags = -1;
        // Link each included binding back to this containing binding.
        ViewDataBinding p1 = this.iconButtonRowInclude;
        if (p1 != null) {
            p1.v = this;
        }
        this.containerLayout.setTag(null);
        ViewDataBinding p2 = this.inputInclude;
        if (p2 != null) {
            p2.v = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.inputInclude.h();
        this.iconButtonRowInclude.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputInclude.j()) {
            return true;
        }
        if (this.iconButtonRowInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just above the two local fields.
            this.dirtyFlags = 4;
        }
        this.inputInclude.l();
        this.iconButtonRowInclude.l();
        q();
    }

    @Override
    public boolean s(int variableId, Object value) {
        return true;
    }

    @Override
    public void r(androidx.lifecycle.q owner) {
        super.r(owner);
        this.inputInclude.r(owner);
        this.iconButtonRowInclude.r(owner);
    }
}
