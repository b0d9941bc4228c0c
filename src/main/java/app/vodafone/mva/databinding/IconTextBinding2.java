/*
 * Abstract binding holding an icon and three text views as final fields, assigned after the root
 * is passed to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {
  public final ImageView iconImage;

  public final TextView iconTextOne;

  public final TextView iconTextTwo;

  public final TextView iconTextThree;

  /**
   * Set in the static block rather than at declaration, so it is not a compile-time constant and
   * is not inlined into other classes.
   */
  public static final int ICON_STATE;

  static {
    ICON_STATE = 0;
  }

  public IconTextBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView iconText1, TextView iconText2,
      TextView iconText3, View iconDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconTextOne = iconText1;
    this.iconTextTwo = iconText2;
    this.iconTextThree = iconText3;
  }
}
