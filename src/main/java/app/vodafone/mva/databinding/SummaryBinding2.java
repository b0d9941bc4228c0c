/*
 * Declares the typed fields of a dashboard tile page, which has a provisioning panel and an
 * inactive-SIM panel, each with a title and message label, plus an activation button and three
 * included bindings. The static inflate methods inflate layout_dashboard_primary_tile_page through
 * ViewDataBinding.inflateInternal. The constructor assigns the views it receives and does not keep
 * imgProvisioning.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  /**
   * Set once to 0 in the static block below.
   */
  public static final int DEFAULT_STATE;

  @NonNull
  public final Button btnActivateSim;

  /**
   * The three lay*Content fields are bindings of included layouts, not views.
   */
  @NonNull
  public final ViewPlanActionsBinding layBottomContent;

  @NonNull
  public final ProgressBinding layCenterContent;

  @NonNull
  public final ConstraintLayout layProvisioning;

  @NonNull
  public final ConstraintLayout laySimInactive;

  @NonNull
  public final ImageTextItemBinding layTopContent;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblMessageProvisioning;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleProvisioning;

  static {
    DEFAULT_STATE = 0;
  }

  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivateSim, ImageView imgProvisioning, ViewPlanActionsBinding layBottomContent,
      ProgressBinding layCenterContent, ConstraintLayout layProvisioning, ConstraintLayout laySimInactive,
      ImageTextItemBinding layTopContent, TextView lblMessage, TextView lblMessageProvisioning, TextView lblTitle,
      TextView lblTitleProvisioning) {
    // Initializes ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateSim = btnActivateSim;
    this.layBottomContent = layBottomContent;
    this.layCenterContent = layCenterContent;
    this.layProvisioning = layProvisioning;
    this.laySimInactive = laySimInactive;
    this.layTopContent = layTopContent;
    this.lblMessage = lblMessage;
    this.lblMessageProvisioning = lblMessageProvisioning;
    this.lblTitle = lblTitle;
    this.lblTitleProvisioning = lblTitleProvisioning;
  }

  public static SummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding is
    // whatever subclass the library maps to this layout, typed here as SummaryBinding2.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.layout_dashboard_primary_tile_page, root, attachToRoot, component);
  }
}
