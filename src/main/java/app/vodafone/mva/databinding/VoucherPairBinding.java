package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Holds two included item_voucher bindings, left at slot 1 and right at slot 2, with the root
 * layout at slot 0. No viewIds map is passed, so there are only these three slots.
 */
public class VoucherPairBinding extends DualItemBinding {

    public static final ViewDataBinding.d includedLayouts;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.d(3);
        includedLayouts.a(0, new String[]{"item_voucher", "item_voucher"}, new int[]{1, 2}, new int[]{R.layout.item_voucher, R.layout.item_voucher});
    }

    public VoucherPairBinding(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, includedLayouts, null));
    }

    // views holds the bound views and included bindings of the layout
    private VoucherPairBinding(androidx.databinding.c bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 2, (ItemVoucherBinding) views[1], (ItemVoucherBinding) views[2]);
        ViewDataBinding binding = leftItem;
        if (binding != null) {
            binding.v = this;
        }
        ViewDataBinding binding1 = rightItem;
        if (binding1 != null) {
            binding1.v = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        leftItem.h();
        rightItem.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both items are checked only after this binding's own flags, and outside its lock. Either
        // one being pending makes the pair pending.
        if (leftItem.j()) {
            return true;
        }
        if (rightItem.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just above the two included bindings counted in the super call.
            dirtyFlags = 4;
        }
        leftItem.l();
        rightItem.l();
        q();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        leftItem.r(lifecycleOwner);
        rightItem.r(lifecycleOwner);
    }

    @Override
    public boolean s(int i, Object boundValue) {
        return true;
    }
}
