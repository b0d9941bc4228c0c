/*
 * Abstract binding for a screen with a root layout, an overlay view, a content container and a
 * WebView; the constructor keeps each one in a public final field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding{

    public final ConstraintLayout rootLayout;
    public final View overlay;
    public final ConstraintLayout contentLayout;
    public final WebView webView;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, View overlay
        , ConstraintLayout bodyContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.overlay = overlay;
        // bodyContainer becomes contentLayout, as root became rootLayout above.
        this.contentLayout = bodyContainer;
        this.webView = webView;
    }
}
