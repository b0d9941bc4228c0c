/*
 * Base binding for item_plan_feature: it keeps the three views a subclass passes in and offers
 * inflate helpers that go through the data binding library.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon, description and title of a plan feature row.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored under new names: backImage becomes logoImage, labelOne becomes
    // subtitleText and labelTwo becomes titleText.
    this.logoImage = backImage;
    this.subtitleText = labelOne;
    this.titleText = labelTwo;
  }

  public static ImageTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ImageTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_plan_feature and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_plan_feature, root, attachToRoot, component);
  }
}
