/*
 * Holds a button, two images, a constraint layout and two text views of a header-style layout as
 * public final fields. Getters return the same objects under a second set of names, each one
 * returning a stored field directly.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPlanHeaderBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageStart;

  public final ImageView imageEnd;

  public final ConstraintLayout layoutRoot;

  public final TextView textTitle;

  public final TextView textBody;

  /**
   * Every field is set once here; the getters below return these references unchanged.
   */
  public ViewPlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageStart, ImageView imageEnd, ConstraintLayout layoutRoot,
      TextView textTitle, TextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textBody = textBody;
  }

  // Views under their layout_error ids, as the screens read them (see ForceUpdateBinding's slots).
  public Button getBtnErrorAction() { return button; }
  /**
   * getImgError returns imageStart and getImgForceUpdate returns imageEnd. getLblErrorDescription
   * returns textTitle and getLblErrorTitle returns textBody.
   */
  public ImageView getImgError() { return imageStart; }
  public ImageView getImgForceUpdate() { return imageEnd; }
  public ConstraintLayout getLayContent() { return layoutRoot; }
  public TextView getLblErrorDescription() { return textTitle; }
  public TextView getLblErrorTitle() { return textBody; }
}
