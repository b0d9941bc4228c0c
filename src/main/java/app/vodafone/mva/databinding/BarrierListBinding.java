/*
 * Abstract data-binding class that keeps a layout's five icons, its root and row layouts and nine
 * labels as public final fields, then exposes them a second time through getters named after
 * layout ids. The constructor passes the binding component, root view and local field count up to
 * ViewDataBinding before assigning any field, and each field is set once and never changes. All
 * but two getters return a stored field; getLnDivider1 and getImgSteps search the root's view tree
 * on each call instead.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BarrierListBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView barrierIconOne;

  public final ImageView barrierIconTwo;

  public final ImageView barrierIconThree;

  public final ImageView barrierIconFour;

  public final ImageView barrierIconFive;

  public final ConstraintLayout barrierRoot;

  public final LinearLayout barrierRow;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  /**
   * Many arguments share a type, so passing them in the wrong order still compiles and only shows
   * up as the wrong view on screen; imageOne to imageFive become barrierIconOne to
   * barrierIconFive.
   */
  public BarrierListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, ConstraintLayout barrierRoot,
      LinearLayout barrierRow, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine,
      View barrierDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIconOne = imageOne;
    this.barrierIconTwo = imageTwo;
    this.barrierIconThree = imageThree;
    this.barrierIconFour = imageFour;
    this.barrierIconFive = imageFive;
    this.barrierRoot = barrierRoot;
    this.barrierRow = barrierRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

    // Views under their layout ids, as the screens read them.
    public android.widget.TextView getLblProject() { return labelFour; }
    /**
     * Two label fields back the project line: getLblProject gives labelFour and getLblProjectName
     * gives labelFive, so the numbering of the fields does not follow the order of these getters.
     */
    public android.widget.TextView getLblProjectName() { return labelFive; }
    public android.widget.TextView getLblDailyProgress() { return labelTwo; }
    /**
     * Looked up under getRoot() on every call rather than cached; findViewById returns null when
     * no view with that id is in the tree, and the result is cast to the declared return type at
     * the call.
     */
    public android.view.View getLnDivider1() { return getRoot().findViewById(om.vodafone.mva.R.id.lnDivider1); }
    public android.widget.TextView getLblStepsTodayValue() { return labelSeven; }
    public android.widget.TextView getLblStepsToday() { return labelSix; }
    public android.widget.ImageView getImgSteps() { return getRoot().findViewById(om.vodafone.mva.R.id.imgSteps); }
    public android.widget.LinearLayout getLayOverall() { return barrierRow; }
    public android.widget.TextView getLblOverall() { return labelThree; }
    /**
     * The first icon is the arrow, and icons two to five back getImgBadge1 to getImgBadge4, one
     * step behind their numbers.
     */
    public android.widget.ImageView getImgArrow() { return barrierIconOne; }
    public android.widget.TextView getLblBadges() { return labelOne; }
    public android.widget.ImageView getImgBadge1() { return barrierIconTwo; }
    public android.widget.ImageView getImgBadge2() { return barrierIconThree; }
    public android.widget.ImageView getImgBadge3() { return barrierIconFour; }
    public android.widget.ImageView getImgBadge4() { return barrierIconFive; }
    public android.widget.TextView getLblTotal() { return labelEight; }
    public android.widget.TextView getLblTotalPoints() { return labelNine; }
}
