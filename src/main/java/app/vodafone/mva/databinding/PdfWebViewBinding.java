/*
 * Binds a viewer layout that holds a WebView, a PDF view and an included toolbar layout. The
 * toolbar becomes a child binding of this one. The id table and INCLUDES together direct
 * mapBindings into five slots. The constructor clears the tags of the two ConstraintLayouts,
 * registers the toolbar and this binding, and invalidates. Later lifecycle calls handle this
 * binding's flag and then forward to toolbarInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;

import om.vodafone.mva.R;

public class PdfWebViewBinding extends PdfViewerBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        // Sized 5, the same as the mapBindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included inside the view in slot 1, not the root, and is bound into slot
        // 2.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{2}, new int[]{R.layout.layout_main_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.wvWebView, 3);
        // Ids take slots 3 and 4, after the include.
        VIEWS_WITH_IDS.put(R.id.pdfView, 4);
    }

    public PdfWebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private PdfWebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super call takes both containers, the toolbar binding, the PDF view from slot 4 and
        // the WebView from slot 3, in its own parameter order.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[2], (ConstraintLayout) bindings[0], (PDFView) bindings[4], (WebView) bindings[3]);
        this.rootLayout.setTag(null);
        ViewDataBinding layoutMainToolbarBinding = this.toolbarInclude;
        if (layoutMainToolbarBinding != null) {
            // Routes the toolbar's rebind requests through this binding.
            setContainedBinding(layoutMainToolbarBinding);
        }
        // Both layouts were found by tag; both tags are cleared.
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending work after the parent flag is reset.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }
        }
        // Reached only if this binding is clean; the toolbar then decides the answer.
        if (this.toolbarInclude.hasPendingBindings()) {
        return true;
    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 = 1 << 1, the bit just above the single local field passed to super.
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is triggered.
        return false;
    }
}
