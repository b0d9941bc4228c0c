/*
 * Binds a confirmation sheet with two buttons, an icon, three text views, a constraint layout and
 * a nested SettingsBinding2 for price details. The constructor stores the views in public final
 * fields, and a block of getters returns the same fields again under the layout id names the sheet
 * reads. No method here sets text or listeners.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding3 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final SettingsBinding2 priceInfo;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  /**
   * Arguments map by position: primaryAction becomes primaryButton, headerIcon becomes panelIcon,
   * secondaryAction becomes secondaryButton, footerLayout becomes panelLayout, priceBreakdown
   * becomes priceInfo, and headingText, descriptionText and supportingText fill panelText1 to
   * panelText3 in that order.
   */
  public ButtonPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryAction, ImageView headerIcon, Button secondaryAction, ConstraintLayout footerLayout,
      SettingsBinding2 priceBreakdown, TextView headingText, TextView descriptionText, TextView supportingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryAction;
    this.panelIcon = headerIcon;
    this.secondaryButton = secondaryAction;
    this.panelLayout = footerLayout;
    this.priceInfo = priceBreakdown;
    this.panelText1 = headingText;
    this.panelText2 = descriptionText;
    this.panelText3 = supportingText;
  }

  // The add-on confirmation's views (layout_bs_add_on_confirm), under the names the sheet reads them by.
  public androidx.constraintlayout.widget.ConstraintLayout getLayConfirmContent() { return panelLayout; }
  public android.widget.Button getBtnConfirm() { return primaryButton; }
  public android.widget.Button getBtnCancel() { return secondaryButton; }
  /**
   * getBtnClose returns the ImageView panelIcon, not a Button, so the close control is an image
   * and any click listener must be set on that ImageView.
   */
  public android.widget.ImageView getBtnClose() { return panelIcon; }
  public android.widget.TextView getLblTitle() { return panelText1; }
  public android.widget.TextView getLblText() { return panelText2; }
  public android.widget.TextView getLblText1() { return panelText3; }
  public SettingsBinding2 getLayPaymentCards() { return priceInfo; }
}
