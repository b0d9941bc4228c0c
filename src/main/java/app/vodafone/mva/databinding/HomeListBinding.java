/*
 * Holds a list screen's views (an icon, layouts, a divider, a title, a RecyclerView and an
 * included toolbar binding) and offers getters that return some of them under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeListBinding extends ViewDataBinding {

  public final ImageView imageIcon;
  public final ConstraintLayout containerLayout;
  public final View divider;
  /**
   * This is the binding of an included layout, not a view; the toolbar's own views are reached
   * through it.
   */
  public final ToolbarBinding toolbarInclude;
  public final ConstraintLayout bottomLayout;
  public final TextView titleText;
  public final RecyclerView itemList;

  public HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ConstraintLayout containerLayout, ConstraintLayout rootLayout,
      View divider, ToolbarBinding toolbarInclude, ConstraintLayout bottomLayout,
      TextView titleText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.toolbarInclude = toolbarInclude;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.itemList = itemList;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return toolbarInclude; }
    public android.widget.TextView getManageNumberText() { return titleText; }
    /**
     * Unlike the other getters, this one searches the view tree on every call. It returns null if
     * no view with id layMainContent lies under the root, and throws ClassCastException if that
     * view is not a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
