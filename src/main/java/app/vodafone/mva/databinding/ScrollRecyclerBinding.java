package app.vodafone.mva.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that AutoPaymentBinding binds, one field a view.
 */
public abstract class ScrollRecyclerBinding extends ViewDataBinding {
    public final NestedScrollView layNestedScrollView;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout layRoot;
    public final RecyclerView rvAutoPaymentFAQs;

    public ScrollRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView layNestedScrollView,
            ToolbarBinding toolbar,
            ConstraintLayout layRoot,
            RecyclerView rvAutoPaymentFAQs) {
        super(bindingComponent, root, localFieldCount);
        this.layNestedScrollView = layNestedScrollView;
        this.toolbar = toolbar;
        this.layRoot = layRoot;
        this.rvAutoPaymentFAQs = rvAutoPaymentFAQs;
    }

    /** The toolbar include and the list under the names the FAQ screen reads. */
    public ToolbarBinding getLayTopContent() { return toolbar; }
    public RecyclerView getRecyclerView() { return rvAutoPaymentFAQs; }
}
