/*
 * Binds a row with two icons, two text views and a containing constraint layout, and can inflate
 * that row layout itself. The two inflate overloads differ only in whether the caller supplies the
 * binding component or DataBindingUtil's default is used.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  /**
   * Set in a static initializer instead of at the declaration, so it is not inlined into other
   * classes as a constant; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout pairLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * startIcon is stored as leftIcon, endIcon as rightIcon and containerLayout as pairLayout; the
   * two texts keep their names.
   */
  public IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, ImageView endIcon, ConstraintLayout containerLayout,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = startIcon;
    this.rightIcon = endIcon;
    this.pairLayout = containerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  public static IconPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IconPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this class's row layout by id; when attachToRoot is false the view is not added to
    // root, and root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_products_plan_vodafone_pass, root, attachToRoot, component);
  }
}
