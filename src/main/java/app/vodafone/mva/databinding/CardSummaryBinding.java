/*
 * Holds the views of a summary card as final fields set once by the constructor: an action button,
 * the card, its content layout and two label and value text pairs.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {

  public final Button actionButton;
  public final CardView summaryCard;
  public final ConstraintLayout contentLayout;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView valueOne;
  public final TextView valueTwo;

  /**
   * Arguments come in a fixed order. The four TextViews share a type, so mixing up labelOne,
   * labelTwo, valueOne and valueTwo compiles yet shows text in the wrong view.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline backGuide, ImageView backImage, CardView summaryCard,
      ConstraintLayout contentLayout, TextView labelOne, TextView labelTwo, TextView valueOne,
      TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
