/*
 * Holds a summary screen's container, bottom bar and message text, plus three ChipCardBinding
 * items and a ToolbarBinding, all of which are nested bindings of included layouts. Getters give
 * the toolbar and the second and third items the names the my-account screens use. The first item
 * has no alias and is read only as itemOne.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ChipCardBinding itemOne;

  @NonNull
  public final ChipCardBinding itemTwo;

  @NonNull
  public final ChipCardBinding itemThree;

  /**
   * It is named errorState, but getLayTopContent returns it as the top content.
   */
  @NonNull
  public final ToolbarBinding errorState;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView message;

  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ChipCardBinding itemOne, ChipCardBinding itemTwo,
      ChipCardBinding itemThree, ToolbarBinding errorState, ConstraintLayout bottomBar,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.errorState = errorState;
    this.bottomBar = bottomBar;
    this.message = message;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return errorState; }
    /**
     * itemTwo is the public-parking entry and itemThree the school-grades entry, so swapping them
     * changes which card a screen updates.
     */
    public ChipCardBinding getLayPublicParking() { return itemTwo; }
    public ChipCardBinding getLaySchoolGrades() { return itemThree; }
}
