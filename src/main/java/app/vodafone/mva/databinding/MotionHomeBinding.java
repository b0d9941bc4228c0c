/*
 * Holds the home screen's views, with a MotionLayout root, a scroll container, a button row and
 * three included layout bindings. Some of them are also exposed through getters under their layout
 * ids. Two getters return stored fields; the progress getter searches the view tree by id on each
 * call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MotionHomeBinding extends ViewDataBinding {

  public final ImageView backgroundImage;
  public final IconButtonRowBinding headerInclude;
  public final ConstraintLayout contentLayout;
  public final BarrierListBinding navInclude;
  public final ListHeaderBinding2 bottomInclude;
  public final LinearLayout buttonRow;
  public final MotionLayout motionRoot;
  public final NestedScrollView scrollContainer;

  /**
   * Fifteen arguments follow the field count in a fixed order. The three included layouts arrive
   * as typed bindings, not views, so their views are reached through those bindings.
   */
  public MotionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Guideline backGuide, ImageView backImage, ImageView chatImage,
      ImageView profileAvatarImage, IconButtonRowBinding headerInclude,
      ConstraintLayout heroBackground, ConstraintLayout contentLayout,
      FrameLayout loginPanel, BarrierListBinding navInclude, ListHeaderBinding2 bottomInclude,
      LinearLayout buttonRow, MotionLayout motionRoot, NestedScrollView scrollContainer,
      View topBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headerInclude = headerInclude;
    this.contentLayout = contentLayout;
    this.navInclude = navInclude;
    this.bottomInclude = bottomInclude;
    this.buttonRow = buttonRow;
    this.motionRoot = motionRoot;
    this.scrollContainer = scrollContainer;
  }

    // Views under their layout ids, as the screens read them.
    public app.vodafone.mva.databinding.IconButtonRowBinding getLayError() { return headerInclude; }
    public androidx.core.widget.NestedScrollView getSvMain() { return scrollContainer; }
    /**
     * Looks up loginPanel by id on every call and returns null if no such view lies under the
     * root. The generic findViewById infers FrameLayout, so a view of another type fails here with
     * ClassCastException.
     */
    public android.widget.FrameLayout getLayProgress() { return getRoot().findViewById(om.vodafone.mva.R.id.loginPanel); }
}
