/*
 * Holds references to the views of a plans layout as public final fields: two buttons, an icon, an
 * included IconTextPairBinding, three text views and a RecyclerView. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores the given views. The
 * class is abstract, so the rebinding methods ViewDataBinding requires come from a subclass.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlansBinding extends ViewDataBinding {
  public final Button buttonPrimary;

  public final ImageView imageIcon;

  public final Button buttonSecondary;

  public final IconTextPairBinding toolbar;

  public final ConstraintLayout layoutRoot;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textPrice;

  public final RecyclerView recyclerPlans;

  /**
   * Every stored field is final and set once here, so the views a caller reads never change for
   * the life of the binding; a null argument stays null.
   */
  public FragmentPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary, ImageView imageIcon, Button buttonSecondary, IconTextPairBinding toolbar,
      ConstraintLayout layoutRoot, TextView textTitle, TextView textSubtitle, TextView textPrice,
      View viewSeparatorLarge, View viewSeparatorSmall, RecyclerView recyclerPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.imageIcon = imageIcon;
    this.buttonSecondary = buttonSecondary;
    this.toolbar = toolbar;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.recyclerPlans = recyclerPlans;
  }
}
