package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a summary screen with three nested bindings and two content containers.
 */
public abstract class SummaryBinding2 extends ViewDataBinding {
  /**
   * This field is assigned in a static block, so it is not a compile-time constant. Other classes
   * read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_STATE;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ViewPlanActionsBinding includeTitle;

  @NonNull
  public final ProgressBinding includeDetail;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ImageTextItemBinding includeAction;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblReference;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * Arguments are matched by position. Only the views that have fields here are kept.
   */
  public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imgHelp, ViewPlanActionsBinding includeTitle,
      ProgressBinding includeDetail, ConstraintLayout layTop, ConstraintLayout layBottom,
      ImageTextItemBinding includeAction, TextView lblTitle, TextView lblAmount, TextView lblDate,
      TextView lblReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.includeTitle = includeTitle;
    this.includeDetail = includeDetail;
    this.layTop = layTop;
    this.layBottom = layBottom;
    this.includeAction = includeAction;
    this.lblTitle = lblTitle;
    this.lblAmount = lblAmount;
    this.lblDate = lblDate;
    this.lblReference = lblReference;
  }

  public static SummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.layout_dashboard_primary_tile_page, root, attachToRoot, component);
  }
}
