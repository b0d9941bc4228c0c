/*
 * Keeps the views of a list screen: an avatar and header bar above a divider, a body container
 * with two texts, and a RecyclerView for the items. The top state area is a nested ToolbarBinding,
 * and the constructor drops the backdrop ConstraintLayout it receives.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final View divider;

  /**
   * This is an included layout's binding, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding emptyState;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RecyclerView itemList;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout headerBar, ConstraintLayout backdrop, View divider,
      ToolbarBinding emptyState, ConstraintLayout bodyContainer, TextView primaryText,
      TextView secondaryText, RecyclerView itemList) {
    // Every kept field has the same name as its parameter; only backdrop is left unassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.headerBar = headerBar;
    this.divider = divider;
    this.emptyState = emptyState;
    this.bodyContainer = bodyContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.itemList = itemList;
  }
}
