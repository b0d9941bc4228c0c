/*
 * Abstract binding that keeps left and right panel layouts and a label, and exposes the right
 * panel and the label through layout-id getters.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TwoPanelBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final TextView panelLabel;

  public TwoPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dividerIcon, ConstraintLayout panelRoot,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, TextView panelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.panelLabel = panelLabel;
  }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayTopContent() { return rightPanel; }
    public android.widget.TextView getLblTitle() { return panelLabel; }
}
