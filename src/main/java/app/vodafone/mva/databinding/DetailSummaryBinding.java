/*
 * Holds typed references to the views of a summary-and-details layout, handed in by the
 * data-binding constructor, for screens to read as fields or through alias getters. The
 * constructor receives more views than it keeps: shell, icon, contentMask, layoutChanges,
 * extraText and the first two card dividers are accepted but not stored. The top content is a
 * nested ToolbarBinding. The main content panel is found by id at call time rather than held in a
 * field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ConstraintLayout detailsPanel;

  @NonNull
  public final View dividerTop;

  /**
   * This is the binding of an included layout rather than a plain view, and getLayTopContent
   * returns this same object.
   */
  @NonNull
  public final ToolbarBinding loadingState;

  @NonNull
  public final ConstraintLayout summaryPanel;

  @NonNull
  public final TextView fieldOne;

  @NonNull
  public final TextView fieldTwo;

  @NonNull
  public final TextView fieldThree;

  @NonNull
  public final TextView fieldFour;

  @NonNull
  public final TextView fieldFive;

  @NonNull
  public final TextView fieldSix;

  @NonNull
  public final TextView fieldSeven;

  @NonNull
  public final TextView fieldEight;

  @NonNull
  public final TextView fieldNine;

  @NonNull
  public final TextView fieldTen;

  @NonNull
  public final TextView fieldEleven;

  @NonNull
  public final TextView fieldTwelve;

  @NonNull
  public final TextView fieldThirteen;

  /**
   * Filled from cardDivider3, the last of the three divider parameters; the first two dividers are
   * not stored.
   */
  @NonNull
  public final View dividerBottom;

  public DetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, CardView shell, ImageView icon, ConstraintLayout contentMask,
      ConstraintLayout detailsPanel, ConstraintLayout layoutChanges, View dividerTop,
      ToolbarBinding loadingState, ConstraintLayout summaryPanel, TextView fieldOne,
      TextView fieldTwo, TextView fieldThree, TextView fieldFour, TextView fieldFive,
      TextView fieldSix, TextView fieldSeven, TextView extraText, TextView fieldEight,
      TextView fieldNine, TextView fieldTen, TextView fieldEleven, TextView fieldTwelve,
      TextView fieldThirteen, View cardDivider, View cardDivider2, View cardDivider3) {
    // Java requires the super call before the assignments below, and each final field is then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.detailsPanel = detailsPanel;
    this.dividerTop = dividerTop;
    this.loadingState = loadingState;
    this.summaryPanel = summaryPanel;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.fieldTwelve = fieldTwelve;
    this.fieldThirteen = fieldThirteen;
    this.dividerBottom = cardDivider3;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return loadingState; }
    /**
     * Searches the root's view tree by id on every call instead of caching the result;
     * findViewById yields null when no view has that id, and the cast throws if the match is not a
     * ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
