/*
 * Binds a search screen with an edit field, a submit button, two nested ImageLabelBinding objects,
 * a nested ToolbarBinding and RecyclerTextBinding, a results list and many layouts and labels. The
 * constructor stores views as public final fields; three getters at the end return fields under
 * the names the screen uses. No method here reacts to input or fills the list; the screen does
 * both through the fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * topBar and bottomBar share the ImageLabelBinding type and are told apart only by argument
   * order; getCategorySilver returns topBar and getCategoryBronze returns bottomBar.
   */
  @NonNull
  public final ImageLabelBinding topBar;

  @NonNull
  public final ImageLabelBinding bottomBar;

  /**
   * summaryCard is the third of the three CardView arguments, after logoutLayout and
   * dateTimePicker.
   */
  @NonNull
  public final CardView summaryCard;

  /**
   * A material EditText; reading or watching its text is left to the screen.
   */
  @NonNull
  public final TextInputEditText searchInput;

  /**
   * clearIcon is the first of the two ImageView arguments that follow searchInput.
   */
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout chipRow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ToolbarBinding statusBar;

  @NonNull
  public final RecyclerTextBinding footerBar;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final LinearLayout extraRow;

  /**
   * resultsList displays nothing until the screen sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView resultsList;

  /**
   * Views are positional and several types repeat (five ConstraintLayouts, six TextViews, three
   * LinearLayouts), so the caller's order alone decides which view lands in which field;
   * labelText1 to labelText5 take the five TextView arguments after listLayout.
   */
  public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView logoImage, ConstraintLayout headerImage, TextView titleText,
      ImageLabelBinding topBar, ImageLabelBinding bottomBar, CardView logoutLayout,
      CardView dateTimePicker, CardView summaryCard, TextInputEditText searchInput,
      ImageView clearIcon, ImageView micIcon, ConstraintLayout contentLayout, View divider,
      ConstraintLayout rootLayout, LinearLayout buttonRow, LinearLayout chipRow,
      RelativeLayout headerLayout, RelativeLayout footerLayout, ConstraintLayout formLayout,
      ToolbarBinding statusBar, RecyclerTextBinding footerBar, ConstraintLayout listLayout,
      TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
      TextView labelText5, LinearLayout extraRow, RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.summaryCard = summaryCard;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.buttonRow = buttonRow;
    this.chipRow = chipRow;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.formLayout = formLayout;
    this.statusBar = statusBar;
    this.footerBar = footerBar;
    this.listLayout = listLayout;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.extraRow = extraRow;
    this.resultsList = resultsList;
  }

  // The premium number categories (view_numbers_category includes) under the names the screen reads.
  public ImageLabelBinding getCategorySilver() { return topBar; }
  public ImageLabelBinding getCategoryBronze() { return bottomBar; }
  /**
   * getNumbersCategories returns extraRow, the LinearLayout passed just before resultsList, not
   * buttonRow or chipRow.
   */
  public LinearLayout getNumbersCategories() { return extraRow; }
}
