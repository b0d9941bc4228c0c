/*
 * Abstract binding without view fields; it only forwards component, root and local field count to
 * ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

public abstract class BaseEmptyBinding extends androidx.databinding.ViewDataBinding {
  public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
