/*
 * Abstract binding that holds four nested bindings and two layouts as final fields, set after the
 * root is passed to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TopBarBinding extends androidx.databinding.ViewDataBinding {
  public final IconButtonRowBinding topBarIcon;

  public final ConstraintLayout topBarRoot;

  public final ContactFormBinding topBarContent;

  public final OfferBinding2 topBarSummary;

  public final ImageButtonsBinding topBarPrice;

  public final ConstraintLayout topBarFooter;

  /**
   * Argument and field names differ: header becomes topBarIcon, topBarText becomes topBarContent,
   * topBarActions becomes topBarPrice and topBarDivider becomes topBarFooter.
   */
  public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonRowBinding header, ConstraintLayout topBarContainer,
      ContactFormBinding topBarText, OfferBinding2 topBarSummary,
      ImageButtonsBinding topBarActions, ConstraintLayout topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarIcon = header;
    this.topBarRoot = topBarContainer;
    this.topBarContent = topBarText;
    this.topBarSummary = topBarSummary;
    this.topBarPrice = topBarActions;
    this.topBarFooter = topBarDivider;
  }
}
