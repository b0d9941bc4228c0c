package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no fields; all its state lives in the ViewDataBinding base.
 */
public abstract class TwoLabelBinding2 extends ViewDataBinding {

  public TwoLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
