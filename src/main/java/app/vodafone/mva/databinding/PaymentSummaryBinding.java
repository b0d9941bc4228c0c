/*
 * Holds a payment summary's views as final fields set once: an action button, an icon, header,
 * details and footer layouts, a divider, a total text and two included layout bindings.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding extends ViewDataBinding {

  public final Button actionButton;
  public final ImageView iconImage;
  public final ConstraintLayout headerLayout;
  public final View dividerView;
  public final ConstraintLayout detailsLayout;
  /**
   * toolbarInclude and footerInclude are bindings of included layouts, and their views are reached
   * through their own fields.
   */
  public final ToolbarBinding toolbarInclude;
  public final RecyclerTextBinding footerInclude;
  public final ConstraintLayout footerLayout;
  public final TextView totalText;

  /**
   * headerLayout, detailsLayout and footerLayout share a type, so their argument order decides
   * which field gets which layout.
   */
  public PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, ConstraintLayout headerLayout, View dividerView,
      ConstraintLayout detailsLayout, ToolbarBinding toolbarInclude,
      RecyclerTextBinding footerInclude, ConstraintLayout footerLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.detailsLayout = detailsLayout;
    this.toolbarInclude = toolbarInclude;
    this.footerInclude = footerInclude;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
  }
}
