/*
 * Holds the views of a layout with four buttons, an icon and two text views. Each view is stored
 * under two field names that point to the same object. The constructor assigns the generic names
 * and then the layout-id names from the same arguments, so either set can be read.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPlanActionsBinding extends ViewDataBinding {
  public final Button buttonOne;

  public final Button buttonTwo;

  public final Button buttonThree;

  public final Button buttonFour;

  public final ImageView imageIcon;

  public final ConstraintLayout layoutRoot;

  public final TextView textTitle;

  public final TextView textBody;


  // Views under their layout ids, as the Java screens read them.
  public final Button btnAdditional;
  public final Button btnAdditional2;
  public final Button btnMain;
  public final Button btnMain2;
  public final ImageView imgIcon;
  public final TextView lblFlag;
  public final TextView lblTitle;

  /**
   * The second block maps buttonOne to btnAdditional, buttonTwo to btnAdditional2, buttonThree to
   * btnMain, buttonFour to btnMain2, imageIcon to imgIcon, textTitle to lblFlag and textBody to
   * lblTitle; layoutRoot has no second name.
   */
  public ViewPlanActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, Button buttonThree, Button buttonFour, ImageView imageIcon,
      ConstraintLayout layoutRoot, TextView textTitle, TextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textBody = textBody;
    // These assignments share references rather than copying views, so a change made through one
    // name shows through the other.
    this.btnAdditional = buttonOne;
    this.btnAdditional2 = buttonTwo;
    this.btnMain = buttonThree;
    this.btnMain2 = buttonFour;
    this.imgIcon = imageIcon;
    this.lblFlag = textTitle;
    this.lblTitle = textBody;
  }
}
