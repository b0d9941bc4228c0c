/*
 * Holds the views of one panel layout in public final fields: a confirm button, an icon, a message
 * text, two constraint layouts, a divider and a nested ToolbarBinding. The constructor only stores
 * what it is given, so each field refers to the same view for the binding's lifetime, and
 * getLayMain returns actionLayout under a second name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding4 extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarBinding statusBar;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Arguments are matched by position, not by name: buttonLayout is stored as actionLayout and
   * messageLayout as bodyLayout, so the caller's order decides which layout each field holds.
   */
  public ActionPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconImage, ConstraintLayout buttonLayout,
      ConstraintLayout topLayout, View divider, ToolbarBinding statusBar,
      ConstraintLayout messageLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.actionLayout = buttonLayout;
    this.divider = divider;
    this.statusBar = statusBar;
    this.bodyLayout = messageLayout;
    this.messageText = messageText;
  }

  /** The main content, which the progress layer (divider) replaces while loading. */
  public ConstraintLayout getLayMain() { return actionLayout; }
}
