/*
 * Abstract binding for a list item with an image, two nested image-card bindings, a footer, a text
 * view and a RecyclerView, plus static factories that inflate it from a fixed layout resource. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * form, which does the work.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualPagerBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView dualImage;

  public final ConstraintLayout dualRoot;

  public final ImageCardBinding dualLeftItem;

  public final ImageCardBinding dualRightItem;

  public final ConstraintLayout dualFooter;

  public final TextView dualText;

  public final RecyclerView dualList;

  /**
   * Assigned in the static block instead of at declaration, so it is not a compile-time constant
   * and callers read the field at run time rather than inlining 0.
   */
  public static final int PAGER_STATE;

  static {
    PAGER_STATE = 0;
  }

  public DualPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dualImage, ConstraintLayout dualRoot,
      ImageCardBinding dualLeftItem, ImageCardBinding dualRightItem,
      ConstraintLayout dualFooter, TextView dualText, View dualDivider,
      RecyclerView dualList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dualImage = dualImage;
    this.dualRoot = dualRoot;
    this.dualLeftItem = dualLeftItem;
    this.dualRightItem = dualRightItem;
    this.dualFooter = dualFooter;
    this.dualText = dualText;
    this.dualList = dualList;
  }

  public static DualPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DualPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and the result is cast to this binding type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_suborder_item, root, attachToRoot, component);
  }
}
