/*
 * Keeps a card's content container and three text views; the card shell and the icon passed to the
 * constructor are not stored.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardShell, ImageView iconView, ConstraintLayout content, TextView title,
      TextView description, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The description becomes subtitleText and the status label becomes footerText.
    this.container = content;
    this.titleText = title;
    this.subtitleText = description;
    this.footerText = statusLabel;
  }
}
