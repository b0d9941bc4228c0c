/*
 * Abstract binding for a screen that holds both a PDFView and a WebView along with a toolbar
 * include; the constructor stores each argument in the field of the same name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ToolbarBinding toolbarInclude;

  public final ConstraintLayout contentLayout;

  public final PDFView pdfView;

  public final WebView webView;

  public PdfViewerBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout rootLayout,
      ToolbarBinding toolbarInclude,
      ConstraintLayout contentLayout,
      PDFView pdfView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the view getLayPdf returns, so hiding it hides everything it contains.
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  // The PDF panel (toolbar and PDF) and the web view under their fragment_web_view names.
  public ConstraintLayout getLayPdf() { return rootLayout; }
  public WebView getWvWebView() { return webView; }
}
