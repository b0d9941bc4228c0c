/*
 * Holds a web screen's two containers, a nested ToolbarBinding header and a WebView as public
 * final fields, set once by the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final ToolbarBinding headerState;
    public final ConstraintLayout bottomLayout;
    public final WebView webView;

    public WebViewBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bodyLayout,
                           ToolbarBinding headerState, ConstraintLayout footerLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // topLayout comes from the bodyLayout parameter and bottomLayout from footerLayout, so
        // callers must pass the views in those positions.
        this.topLayout = bodyLayout;
        this.headerState = headerState;
        this.bottomLayout = footerLayout;
        this.webView = webView;
    }
}
