/*
 * Declares the typed fields of a divider row: a root layout, two labels and three plain views. The
 * constructor accepts further images and views but keeps only these six. It initializes
 * ViewDataBinding first. getBottomContent exposes the root layout under a second name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * viewTop, viewBottom and viewDivider are plain Views, so only generic View methods apply to
   * them.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  public DividerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layRoot, View viewTop, ImageView imgMore, ImageView imgHelp,
      ImageView imgClose, TextView lblTitle, TextView lblSubtitle, View viewCaption,
      View viewPlaceholder, ImageView imgSummary, View viewBottom, View viewHeader,
      View viewDetails, View viewDivider, View viewFooter, View viewFooter2) {
    // Runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layRoot = layRoot;
    this.viewTop = viewTop;
    this.lblTitle = lblTitle;
    this.lblSubtitle = lblSubtitle;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
  }

    // The included layout's root, under the name the dashboard reads.
    public ConstraintLayout getBottomContent() { return layRoot; }
}
