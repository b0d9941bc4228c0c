/*
 * Holds a layout's root, a main ConstraintLayout and three nested bindings as public final fields,
 * set once in the constructor. Getters re-expose all five under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpendSummaryBinding extends ViewDataBinding {
  public final ActionButtonsBinding3 actionButtons;

  public final IconButtonRowBinding adTop;

  public final ConstraintLayout root;

  public final ImageTextBinding togglePanelInclude;

  public final ConstraintLayout mainLayout;

  /**
   * Arguments are positional; root and mainLayout are both ConstraintLayout, so swapping them
   * would still compile.
   */
  public SpendSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonsBinding3 actionButtons, IconButtonRowBinding adTop, ConstraintLayout root,
      ImageTextBinding togglePanelInclude, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.adTop = adTop;
    this.root = root;
    this.togglePanelInclude = togglePanelInclude;
    this.mainLayout = mainLayout;
  }

    // Views under the names the my-account screens read them by.
    public ActionButtonsBinding3 getLayConfirm() { return actionButtons; }
    /**
     * Each getter returns its field directly; getLayProgress gives the root field and getFooter
     * the mainLayout field.
     */
    public IconButtonRowBinding getLayError() { return adTop; }
    public ImageTextBinding getLaySuccess() { return togglePanelInclude; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return root; }
    public androidx.constraintlayout.widget.ConstraintLayout getFooter() { return mainLayout; }
}
