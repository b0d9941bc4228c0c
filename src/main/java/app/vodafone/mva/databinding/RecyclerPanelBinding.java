/*
 * Abstract binding for a list panel with two icons, root and content layouts, a text view, a
 * divider and a RecyclerView, plus two static inflate methods that create it from a fixed layout
 * resource. The short inflate supplies the default binding component, so both paths end in the
 * same inflateInternal call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView panelIconOne;

  public final ImageView panelIconTwo;

  public final ConstraintLayout panelRoot;

  public final ConstraintLayout panelContent;

  public final TextView panelText;

  public final View panelDivider;

  public final RecyclerView panelList;

  /**
   * Assigned in the static block, so it is a blank final read at run time rather than a constant
   * inlined as 0.
   */
  public static final int PANEL_STATE;

  static {
    PANEL_STATE = 0;
  }

  public RecyclerPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView panelImageOne, ImageView panelImageTwo,
      ConstraintLayout panelRoot, ConstraintLayout panelContent, TextView panelText,
      View panelDivider, RecyclerView panelRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelIconOne = panelImageOne;
    this.panelIconTwo = panelImageTwo;
    this.panelRoot = panelRoot;
    this.panelContent = panelContent;
    this.panelText = panelText;
    this.panelDivider = panelDivider;
    this.panelList = panelRecycler;
  }

  public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast through inflateInternal's type parameter, so a layout that produced
    // another binding class would fail with ClassCastException here.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_eio, root, attachToRoot, component);
  }
}
