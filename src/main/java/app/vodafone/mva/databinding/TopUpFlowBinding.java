package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding whose root holds seven included layouts. Every lifecycle call below repeats the call on
 * all seven includes.
 */
public class TopUpFlowBinding extends HomeBinding {

    public static final ViewDataBinding.d includedLayouts;
    public long dirtyFlags;

    static {
        // Table for 9 binding slots. Slot 0 is the root and the seven includes take slots 2 to 8.
        // The names, slot numbers and resource ids are matched by position, so the three arrays
        // must stay aligned.
        ViewDataBinding.d layouts = new ViewDataBinding.d(9);
        includedLayouts = layouts;
        layouts.a(0, new String[]{"layout_bs_top_up_form", "layout_bs_top_up_qr_scan", "layout_bs_top_up_qr_success", "layout_bs_top_up_add_number", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_qr_scan, R.layout.layout_bs_top_up_qr_success, R.layout.layout_bs_top_up_add_number, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public TopUpFlowBinding(androidx.databinding.c bindingComponent, View view) {
        // The 9 here must equal the slot count of the table above, or the includes land outside
        // the array.
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 9, includedLayouts, null));
    }

    // Receives the views and included bindings mapped from the layout.
    private TopUpFlowBinding(androidx.databinding.c bindingComponent, View view, Object[] bindings) {
        // Each cast assumes its slot holds that exact type, so a layout change that moves a view
        // or include throws ClassCastException here. The 7 is the local-field count handed to the
        // superclass.
        super(bindingComponent, view, 7, (PaymentFormBinding) bindings[5], (IconButtonRowBinding) bindings[8], (AnimationBinding) bindings[6], (ConstraintLayout) bindings[1], (ImageButtonsBinding) bindings[7], (PlanListBinding2) bindings[2], (CameraPreviewBinding4) bindings[3], (DualButtonsBinding) bindings[4], (ConstraintLayout) bindings[0]);
        // l() overwrites this with 128 before the constructor returns.
        this.dirtyFlags = -1L;
        // Link each included binding back to this one.
        ViewDataBinding viewDataBinding = this.headerInclude;
        if (viewDataBinding != null) {
            viewDataBinding.v = this;
        }
        ViewDataBinding viewDataBinding2 = this.bannerInclude;
        if (viewDataBinding2 != null) {
            viewDataBinding2.v = this;
        }
        ViewDataBinding viewDataBinding3 = this.listInclude;
        if (viewDataBinding3 != null) {
            viewDataBinding3.v = this;
        }
        this.contentContainer.setTag(null);
        ViewDataBinding viewDataBinding4 = this.footerInclude;
        if (viewDataBinding4 != null) {
            viewDataBinding4.v = this;
        }
        ViewDataBinding viewDataBinding5 = this.summaryInclude;
        if (viewDataBinding5 != null) {
            viewDataBinding5.v = this;
        }
        ViewDataBinding viewDataBinding6 = this.detailsInclude;
        if (viewDataBinding6 != null) {
            viewDataBinding6.v = this;
        }
        ViewDataBinding viewDataBinding7 = this.actionInclude;
        if (viewDataBinding7 != null) {
            viewDataBinding7.v = this;
        }
        this.bottomContainer.setTag(null);
        // Stores this binding on the root view under the data-binding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    /**
     * Clears the dirty bits under the lock, then calls h() on every include. Unlike the
     * constructor, this does not null-check the includes.
     */
    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.summaryInclude.h();
        this.detailsInclude.h();
        this.actionInclude.h();
        this.headerInclude.h();
        this.listInclude.h();
        this.footerInclude.h();
        this.bannerInclude.h();
    }

    /**
     * Returns true if this binding's own bits are set, otherwise if any include reports true. The
     * lock is released before the includes are asked, and the checks stop at the first true.
     */
    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryInclude.j() || this.detailsInclude.j() || this.actionInclude.j() || this.headerInclude.j() || this.listInclude.j() || this.footerInclude.j()) {
            return true;
        }
        return this.bannerInclude.j();
    }

    /**
     * Sets only bit 7 (128 = 1 << 7), the first bit above local-field slots 0 to 6. Then it calls
     * l() on each include before q().
     */
    @Override
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.summaryInclude.l();
        this.detailsInclude.l();
        this.actionInclude.l();
        this.headerInclude.l();
        this.listInclude.l();
        this.footerInclude.l();
        this.bannerInclude.l();
        q();
    }

    /**
     * Accepts every variable id and ignores the value.
     */
    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    /**
     * Passes the owner to the superclass first, then to each include in a fixed order.
     */
    @Override
    public void r(androidx.lifecycle.q LifecycleOwner) {
        super.r(LifecycleOwner);
        this.summaryInclude.r(LifecycleOwner);
        this.detailsInclude.r(LifecycleOwner);
        this.actionInclude.r(LifecycleOwner);
        this.headerInclude.r(LifecycleOwner);
        this.listInclude.r(LifecycleOwner);
        this.footerInclude.r(LifecycleOwner);
        this.bannerInclude.r(LifecycleOwner);
    }
}
