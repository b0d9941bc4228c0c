/*
 * Keeps the root constraint layout and one text view of a small layout as public final fields, set
 * once by the constructor from the views passed in.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPlanFooterBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final TextView textBody;

  public ViewPlanFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderImage, ConstraintLayout layoutRoot, TextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textBody = textBody;
  }
}
