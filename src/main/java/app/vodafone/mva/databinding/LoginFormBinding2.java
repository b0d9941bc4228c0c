/*
 * Holds a login form's views as final fields: email and password inputs, the email field's
 * TextInputLayout, a visibility icon, submit and cancel buttons, a logo and four text views. The
 * constructor receives the views already found and stores them, so nothing here reads or checks
 * what the form contains.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding2 extends ViewDataBinding {

  public final Button submitButton;
  public final ImageView logoImage;
  public final Button cancelButton;
  public final TextInputEditText emailInput;
  public final TextInputEditText passwordInput;
  public final ImageView visibilityIcon;
  public final ConstraintLayout formLayout;
  public final ConstraintLayout buttonLayout;
  public final TextView headingText;
  public final TextView helperText;
  public final TextView errorText;
  public final TextView linkText;
  public final TextInputLayout emailLayout;

  /**
   * emailLayout is the last argument, after the four TextViews, while passwordLayout sits between
   * buttonLayout and headingText. Both have the same type, so swapping them compiles but binds the
   * other layout.
   */
  public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView logoImage, Button cancelButton,
      TextInputEditText emailInput, TextInputEditText passwordInput, ImageView visibilityIcon,
      ConstraintLayout formLayout, ConstraintLayout buttonLayout,
      TextInputLayout passwordLayout, TextView headingText, TextView helperText,
      TextView errorText, TextView linkText, TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.cancelButton = cancelButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.visibilityIcon = visibilityIcon;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.headingText = headingText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.linkText = linkText;
    this.emailLayout = emailLayout;
  }
}
