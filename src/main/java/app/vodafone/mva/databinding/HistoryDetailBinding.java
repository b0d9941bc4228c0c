/*
 * Abstract binding for a detail screen with a toolbar include, a summary card, a details layout,
 * nine text views, two bar views and a RecyclerView. The constructor copies its parameters into
 * fields with different names, so a maintainer must follow the assignments rather than the names.
 * For example, the balance argument lands in statusText and statusValue lands in labelText. Two
 * getters at the end expose the include and the details layout under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryDetailBinding extends ViewDataBinding {

  public final Button primaryButton;

  public final ImageView headerImage;

  public final ImageView avatarImage;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final CardView summaryCard;

  public final ToolbarBinding statusInclude;

  public final ConstraintLayout detailsLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView referenceText;

  public final TextView noteText;

  public final TextView valueText;

  public final TextView labelText;

  public final View separatorTop;

  public final View separatorBottom;

  public final RecyclerView historyList;

  public HistoryDetailBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button primaryButton,
      ImageView headerImage,
      ImageView avatarImage,
      ConstraintLayout content,
      View topCard,
      CardView contentCard,
      ToolbarBinding statusInclude,
      ConstraintLayout langMenu,
      TextView title,
      TextView subtitle,
      TextView valueUsage,
      TextView labelUsage,
      TextView balance,
      TextView profileName,
      TextView statusCaption,
      TextView statusDescription,
      TextView statusValue,
      View barLarge,
      View barSmall,
      RecyclerView detailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    // content becomes rootLayout and topCard becomes divider; the next lines keep renaming in the
    // same way.
    this.rootLayout = content;
    this.divider = topCard;
    this.summaryCard = contentCard;
    this.statusInclude = statusInclude;
    this.detailsLayout = langMenu;
    this.titleText = title;
    this.subtitleText = subtitle;
    // The usage value and label go to amountText and dateText, and the profile name goes to
    // referenceText.
    this.amountText = valueUsage;
    this.dateText = labelUsage;
    this.statusText = balance;
    this.referenceText = profileName;
    this.noteText = statusCaption;
    this.valueText = statusDescription;
    this.labelText = statusValue;
    // barLarge is separatorTop and barSmall is separatorBottom.
    this.separatorTop = barLarge;
    this.separatorBottom = barSmall;
    this.historyList = detailsList;
  }

  // Views under the names the add-on detail screen reads them by.
  public ToolbarBinding getLayTopContent() { return statusInclude; }
  /**
   * Returns the field set from the langMenu argument.
   */
  public ConstraintLayout getLayMain() { return detailsLayout; }
}
