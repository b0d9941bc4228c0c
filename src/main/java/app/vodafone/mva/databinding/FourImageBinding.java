/*
 * Base binding for a four-image layout: the constructor hands only the component, root and field
 * count to ViewDataBinding and keeps no view references.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageBinding extends ViewDataBinding {

  public FourImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
