/*
 * Abstract binding that splits its layout into an icon button row binding and a text input form
 * binding, plus root and footer layouts, all kept as final fields set after ViewDataBinding
 * receives the root.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SplitBinding extends androidx.databinding.ViewDataBinding {
  public final IconButtonRowBinding splitLeft;

  public final TextInputFormBinding2 splitRight;

  public final ConstraintLayout splitRoot;

  public final ConstraintLayout splitFooter;

  public SplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonRowBinding leftPanel, TextInputFormBinding2 rightPanel,
      ConstraintLayout splitRoot, ConstraintLayout splitFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLeft = leftPanel;
    this.splitRight = rightPanel;
    this.splitRoot = splitRoot;
    this.splitFooter = splitFooter;
  }
}
