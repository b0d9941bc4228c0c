/*
 * Binds an input row made of an icon, an action button, a TextInputEditText inside its own area, a
 * footer container and a helper caption. getEtName hands out the text field under the name the
 * my-account screens use.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * Filled from the constructor's container parameter, not from fieldArea, which becomes
   * inputContainer.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView helperText;

  public InputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Button cta, TextInputEditText field, ConstraintLayout fieldArea,
      ConstraintLayout container, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    // The logo becomes icon, cta becomes actionButton and caption becomes helperText.
    this.icon = logo;
    this.actionButton = cta;
    this.inputField = field;
    this.inputContainer = fieldArea;
    this.footer = container;
    this.helperText = caption;
  }

    // Views under the names the my-account screens read them by.
    public com.google.android.material.textfield.TextInputEditText getEtName() { return inputField; }
}
