/*
 * Binds a small row of a constraint layout and one caption text, and exposes both under the names
 * the screens use.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout captionLayout;

  @NonNull
  public final TextView captionText;

  /**
   * rootLayout is stored as captionLayout; the text keeps its name.
   */
  public CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionLayout = rootLayout;
    this.captionText = captionText;
  }

  // Views under their layout ids, as the screens read them (item_payment_mode: the row and its lblTitle).
  public TextView getLblTitle() { return captionText; }
  /**
   * getPayAtCheckoutButton returns the row's ConstraintLayout itself, so callers get a layout
   * rather than a Button.
   */
  public ConstraintLayout getPayAtCheckoutButton() { return captionLayout; }
}
