/*
 * Holds a detail item's views as final fields stored by the constructor: an icon, a content
 * layout, seven text views, three progress bars and an overlay view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressDetailBinding extends ViewDataBinding {
    /** Read by the list adapters when their holders are made (kept by R8 as a class-init read). */
    public static final int sentinel = 0;


  /**
   * Assigned in the static block, so DEFAULT_VALUE is a blank final rather than a compile-time
   * constant, and each read goes through the class.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView iconImage;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView amountText;
  public final TextView dateText;
  public final TextView statusText;
  public final TextView codeText;
  public final TextView noteText;
  public final ProgressBar progressOne;
  public final ProgressBar progressTwo;
  public final ProgressBar progressThree;
  public final View overlayView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fourteen views follow the field count. The seven TextViews and three ProgressBars come in runs
   * of one type, so a swap within a run compiles but binds the wrong view.
   */
  public ProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView amountText, TextView dateText,
      TextView statusText, TextView codeText, TextView noteText, ProgressBar progressOne,
      ProgressBar progressTwo, ProgressBar progressThree, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.codeText = codeText;
    this.noteText = noteText;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.overlayView = overlayView;
  }
}
