/*
 * Abstract binding holding a nested toolbar binding, the root layout and a WebView as final
 * fields, assigned in constructor order after the super call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {
  public final ToolbarBinding webPanel;

  public final ConstraintLayout webRoot;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding webPanel,
      ConstraintLayout webRoot, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webPanel = webPanel;
    this.webRoot = webRoot;
    this.webView = webView;
  }
}
