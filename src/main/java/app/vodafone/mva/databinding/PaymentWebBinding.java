package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * 3 slots: the root at 0, the included toolbar at 1 and the WebView at 2.
 */
public class PaymentWebBinding extends WebViewBinding {
    public static final ViewDataBinding.d includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public PaymentWebBinding(androidx.databinding.c component, View root) {
        this(component, root, ViewDataBinding.o(component, root, 3, includes, viewsWithIds));
    }

    private PaymentWebBinding(androidx.databinding.c component, View root, Object[] bindings) {
        // Slot 2 must stay a WebView, registered as wvPaymentGwWebView.
        super(component, root, 1, (LayoutMainToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (WebView) bindings[2]);
        this.mDirtyFlags = -1L;
        // webPanel is handled as a ViewDataBinding here. The field write is skipped when it is
        // null.
        ViewDataBinding viewDataBinding = this.webPanel;
        if (viewDataBinding != null) {
            viewDataBinding.v = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.webPanel.l();
        q();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.webPanel.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        // The lifecycle owner reaches webPanel only after super has taken it.
        this.webPanel.r(lifecycleOwner);
    }

    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.webPanel.h();
    }

    static {
        ViewDataBinding.d dVar = new ViewDataBinding.d(3);
        includes = dVar;
        // layout_main_toolbar is included at slot 1 under root slot 0. The constructor reads slot
        // 1 as LayoutMainToolbarBinding.
        dVar.a(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wvPaymentGwWebView, 2);
    }
}
