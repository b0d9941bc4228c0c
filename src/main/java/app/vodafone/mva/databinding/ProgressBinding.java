/*
 * Holds the views of a progress layout: two icons, a root layout, nine text views and four
 * progress bars. The constructor stores each argument under a generic name, then copies the same
 * references into fields named after layout ids. Both names therefore point at one view, and a
 * change made through either shows in both.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView valueText;

   @NonNull
   public final TextView captionText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final TextView labelFour;

   @NonNull
   public final TextView labelFive;

   @NonNull
   public final ProgressBar progressOne;

   @NonNull
   public final ProgressBar progressTwo;

   @NonNull
   public final ProgressBar progressThree;

   @NonNull
   public final ProgressBar progressFour;


  // Views under their layout ids, as the Java screens read them.
  public final ConstraintLayout layMainContent;
  public final ImageView imgIcon;
  public final ImageView imgIcon2;
  public final TextView lblText;
  public final TextView lblDescription;
  public final TextView lblDescriptionData;
  public final TextView lblAmount;
  public final TextView lblType;
  public final TextView lblInfo;
  public final TextView lblTextRight;
  public final TextView lblDescriptionRight;
  public final TextView lblDescriptionDataRight;
  public final ProgressBar pbProgressGray;
  public final ProgressBar pbProgressGreen;
  public final ProgressBar pbProgressRed;
  public final ProgressBar pbProgressBlack;

   /**
    * The nine TextView arguments share one type and the four ProgressBar arguments another, so
    * swaps within either group still compile.
    */
   public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Barrier appBarLayout, ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout,
       TextView titleText, TextView subtitleText, TextView valueText, TextView captionText,
       TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
       TextView labelFive, ProgressBar progressOne, ProgressBar progressTwo,
       ProgressBar progressThree, ProgressBar progressFour) {
      // Java requires the super call to come before any field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.captionText = captionText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.progressOne = progressOne;
      this.progressTwo = progressTwo;
      this.progressThree = progressThree;
      this.progressFour = progressFour;
    // The aliases do not follow argument order: lblAmount is titleText, lblDescription is
    // subtitleText and lblDescriptionData is valueText.
    this.layMainContent = rootLayout;
    this.imgIcon = leftIcon;
    this.imgIcon2 = rightIcon;
    // The labels map as follows: labelOne to lblDescriptionRight, labelTwo to lblInfo, labelThree
    // to lblText, labelFour to lblTextRight, labelFive to lblType, and captionText to
    // lblDescriptionDataRight.
    this.lblText = labelThree;
    this.lblDescription = subtitleText;
    this.lblDescriptionData = valueText;
    this.lblAmount = titleText;
    this.lblType = labelFive;
    this.lblInfo = labelTwo;
    this.lblTextRight = labelFour;
    this.lblDescriptionRight = labelOne;
    this.lblDescriptionDataRight = captionText;
    // The bars map as follows: progressTwo is gray, progressThree green, progressFour red and
    // progressOne black.
    this.pbProgressGray = progressTwo;
    this.pbProgressGreen = progressThree;
    this.pbProgressRed = progressFour;
    this.pbProgressBlack = progressOne;
   }
}
