/*
 * Exposes the views of a row with two buttons, an icon and three labels, stored as final fields by
 * the constructor from views the data binding library has already found.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {

  public final Button firstButton;
  public final ImageView iconImage;
  public final Button secondButton;
  public final ConstraintLayout rowLayout;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;

  /**
   * The constructor only stores the references it is given. The two Buttons and the three
   * TextViews share types, so swapping two of them compiles but binds the wrong view.
   */
  public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, ImageView iconImage, Button secondButton, ImageView secondIcon,
      ConstraintLayout rowLayout, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.iconImage = iconImage;
    this.secondButton = secondButton;
    this.rowLayout = rowLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

    // The emergency top-up form's views, under the names the screen reads them by.
    public ConstraintLayout getLayTopUpFormContent() { return rowLayout; }
    /**
     * The title and description skip labelTwo: the title is labelOne and the description is
     * labelThree.
     */
    public TextView getLblTitle() { return labelOne; }
    public TextView getLblDescription() { return labelThree; }
    public Button getBtnTopUp() { return firstButton; }
    public Button getBtnBack() { return secondButton; }
}
