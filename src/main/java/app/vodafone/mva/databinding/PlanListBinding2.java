/*
 * Declares the typed fields of a plan list layout: two buttons, a help image, two include
 * bindings, a root layout, four labels and a RecyclerView. The constructor stores these and does
 * not keep the three Guideline arguments. Extra getters return the same objects under the names
 * used by the top-up and auto top-up sheets, so those sheets share one set of views.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanListBinding2 extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final Button btnAction;

  /**
   * This is a binding of an included layout, not a view.
   */
  @NonNull
  public final SettingsBinding2 includeToolbar;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final StripBinding includeItem;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final RecyclerView rvPlans;

  public PlanListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ImageView imgHelp, Button btnAction, Guideline gdlTop, Guideline gdlBottom,
      Guideline guideline, SettingsBinding2 includeToolbar, ConstraintLayout layRoot,
      StripBinding includeItem, TextView lblTitle, TextView lblSubtitle, TextView lblPrice,
      TextView lblDescription, RecyclerView rvPlans) {
    // Initializes ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgHelp = imgHelp;
    this.btnAction = btnAction;
    this.includeToolbar = includeToolbar;
    this.layRoot = layRoot;
    this.includeItem = includeItem;
    this.lblTitle = lblTitle;
    this.lblSubtitle = lblSubtitle;
    this.lblPrice = lblPrice;
    this.lblDescription = lblDescription;
    this.rvPlans = rvPlans;
  }

    // The once-off top-up form's views (layout_bs_top_up_form), under the names the sheet reads them by.
    public androidx.recyclerview.widget.RecyclerView getRvAmounts() { return rvPlans; }
    /**
     * Hands out the toolbar include's binding, not a view.
     */
    public SettingsBinding2 getLayPaymentCards() { return includeToolbar; }
    /**
     * getBtnClose and getImgClose both return imgHelp, so either name reaches the one close icon.
     */
    public android.widget.ImageView getBtnClose() { return imgHelp; }
    /**
     * Hands out the item include's binding, not a view.
     */
    public StripBinding getLayTopUpNumbers() { return includeItem; }
    /**
     * lblTitle and btnBack have no alias, so the sheets reach them only through the fields.
     */
    public android.widget.TextView getLblSelectAmount() { return lblSubtitle; }
    public android.widget.TextView getLblOmr() { return lblPrice; }
    public android.widget.Button getBtnTopUp() { return btnAction; }
    /**
     * The root layout doubles as the form's content container.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayTopUpFormContent() { return layRoot; }

    // The recurrence form's description line, as the auto top-up sheet reads it.
    public android.widget.TextView getLblRecurrenceDescription() { return lblDescription; }

    // The form's close icon under the name the auto top-up sheet reads it by.
    public android.widget.ImageView getImgClose() { return imgHelp; }
}
