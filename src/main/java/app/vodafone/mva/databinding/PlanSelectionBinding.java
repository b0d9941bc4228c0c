/*
 * Holds a plan selection layout's views: two images, four buttons, five row layouts and two
 * labels, each stored once by the constructor in a final field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlanSelectionBinding extends ViewDataBinding {

  public final ImageView logoImage;
  public final ImageView badgeImage;
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button fourthButton;
  public final ConstraintLayout rowOneLayout;
  public final ConstraintLayout rowTwoLayout;
  public final ConstraintLayout rowThreeLayout;
  public final ConstraintLayout rowFourLayout;
  public final ConstraintLayout rowFiveLayout;
  public final TextView labelPrimary;
  public final TextView labelSecondary;

  /**
   * Thirteen views arrive in a fixed order, with the four Buttons and five ConstraintLayouts in
   * runs of the same type. A swap within a run compiles but leaves firstButton, for example,
   * pointing at the view meant for secondButton, so listeners and text set later land on the wrong
   * control. The two labels work the same way.
   */
  public PlanSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView badgeImage, Button firstButton, Button secondButton,
      Button thirdButton, Button fourthButton, ConstraintLayout rowOneLayout,
      ConstraintLayout rowTwoLayout, ConstraintLayout rowThreeLayout,
      ConstraintLayout rowFourLayout, ConstraintLayout rowFiveLayout, TextView labelPrimary,
      TextView labelSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }
}
