/*
 * Abstract binding that keeps a frame container, two icons, a root layout, a divider, a nested
 * toolbar binding and a text view as final fields, and gives three of them layout-id getters.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FrameCardBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView frameIconOne;

  public final ImageView frameIconTwo;

  public final ConstraintLayout frameRoot;

  public final View frameDivider;

  public final ToolbarBinding framePanel;

  public final TextView frameText;

  public FrameCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView frameIconOne,
      ImageView frameIconTwo, ConstraintLayout frameRoot,
      View frameDivider, ToolbarBinding framePanel,
      TextView frameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameIconOne = frameIconOne;
    this.frameIconTwo = frameIconTwo;
    this.frameRoot = frameRoot;
    this.frameDivider = frameDivider;
    this.framePanel = framePanel;
    this.frameText = frameText;
  }

  // Views under their layout ids, as the scan screens read them.
  public ConstraintLayout getLayMain() { return frameRoot; }
  public ImageView getImgIcon() { return frameIconOne; }
  public ImageView getImgIcon2() { return frameIconTwo; }
}
