/*
 * An abstract data-binding base that forwards its binding component, root view and local-field
 * count to ViewDataBinding and adds nothing else.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
  public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
