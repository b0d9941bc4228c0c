/*
 * Holds a login form's logo, submit button, text input with its TextInputLayout, form container,
 * divider, footer and caption. The constructor also receives a CardView root, an action icon, an
 * input container and a submit area. It keeps none of these four, so they cannot be reached
 * through this binding's fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView caption;

  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Button submitButton, CardView root, TextInputEditText inputField,
      ImageView actionIcon, TextInputLayout inputLayout, ConstraintLayout inputContainer,
      ConstraintLayout formContainer, ConstraintLayout submitArea, View divider,
      ConstraintLayout footer, TextView caption) {
    // Each stored field shares its parameter's name, so the eight kept views map one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.formContainer = formContainer;
    this.divider = divider;
    this.footer = footer;
    this.caption = caption;
  }
}
