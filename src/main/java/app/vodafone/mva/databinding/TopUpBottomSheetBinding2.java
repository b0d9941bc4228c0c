package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Bottom sheet with six slots: the ConstraintLayout root at 0 and five included layouts at 1 to 5
 * (settings, two buttons, processing, success and alert error). No viewIds map is passed.
 */
public class TopUpBottomSheetBinding2 extends SimOrderToolbarBinding {

    public static final ViewDataBinding.d includedLayouts;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.d(6);
        includedLayouts.a(0, new String[]{"layout_bs_top_up_settings", "layout_bs_two_buttons", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_bs_top_up_settings, R.layout.layout_bs_two_buttons, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public TopUpBottomSheetBinding2(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 6, includedLayouts, null));
    }

    // views holds the root view and the included bindings of the layout
    private TopUpBottomSheetBinding2(androidx.databinding.c bindingComponent, View root, Object[] views) {
        // Field names such as toolbarMain or numbersCategoryOne come from the superclass and do
        // not name the included layouts. The cast at each slot is what fixes the type.
        super(bindingComponent, root, 5, (LayoutAlertErrorBinding) views[5], (LayoutBsTopUpProcessingBinding) views[3],
                (LayoutBsTopUpSuccessBinding) views[4], (LayoutBsTwoButtonsBinding) views[2],
                (LayoutBsTopUpSettingsBinding) views[1], (ConstraintLayout) views[0]);
        ViewDataBinding binding = toolbarMain;
        if (binding != null) {
            binding.v = this;
        }
        ViewDataBinding binding1 = numbersCategoryOne;
        if (binding1 != null) {
            binding1.v = this;
        }
        ViewDataBinding binding2 = toolbarNewSim;
        if (binding2 != null) {
            binding2.v = this;
        }
        ViewDataBinding binding3 = numbersCategoryTwo;
        if (binding3 != null) {
            binding3.v = this;
        }
        ViewDataBinding binding4 = toolbarSecondary;
        if (binding4 != null) {
            binding4.v = this;
        }
        layRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        toolbarSecondary.h();
        numbersCategoryTwo.h();
        numbersCategoryOne.h();
        toolbarNewSim.h();
        toolbarMain.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any of the five includes being pending makes this sheet pending. They are checked after
        // its own flags and outside its lock.
        if (toolbarSecondary.j()) {
            return true;
        }
        if (numbersCategoryTwo.j()) {
            return true;
        }
        if (numbersCategoryOne.j()) {
            return true;
        }
        if (toolbarNewSim.j()) {
            return true;
        }
        if (toolbarMain.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 32 is 1 << 5, the bit just above the five included bindings counted in the super
            // call.
            dirtyFlags = 32;
        }
        toolbarSecondary.l();
        numbersCategoryTwo.l();
        numbersCategoryOne.l();
        toolbarNewSim.l();
        toolbarMain.l();
        q();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        toolbarSecondary.r(lifecycleOwner);
        numbersCategoryTwo.r(lifecycleOwner);
        numbersCategoryOne.r(lifecycleOwner);
        toolbarNewSim.r(lifecycleOwner);
        toolbarMain.r(lifecycleOwner);
    }

    @Override
    public boolean s(int i, Object boundValue) {
        return true;
    }
}
