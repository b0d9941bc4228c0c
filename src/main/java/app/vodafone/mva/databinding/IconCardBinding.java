/*
 * Binds a card layout's two icons, container and caption, and adds static inflate methods that
 * build the card from the item_chat_quick_help layout. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument one, which passes the
 * layout id, parent and attach flag to ViewDataBinding.inflateInternal.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block instead of inline, so it is not a compile-time constant,
   * and reading it triggers class initialisation; its value is 0.
   */
  public static final int defaultState;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  public IconCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nav, ImageView icon, CardView card, ConstraintLayout btnHost, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    // The nav image is stored as iconLeft and the icon image as iconRight.
    this.iconLeft = nav;
    this.iconRight = icon;
    this.card = card;
    this.container = btnHost;
    this.label = caption;
  }

  static {
    defaultState = 0;
  }

  public static IconCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IconCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_chat_quick_help, root, attachToRoot, component);
  }
}
