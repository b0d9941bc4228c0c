/*
 * Keeps final references to an icon, its container, and a title and subtitle pair of labels.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

      /**
       * Stores the icon image, the container and the two labels; the default label becomes
       * titleText and the info label becomes subtitleText.
       */
      public IconTitleBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgInfo, ConstraintLayout layIconButtonConatiner, TextView lblDefault, TextView lblInfo, View lineView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imgInfo;
        this.container = layIconButtonConatiner;
        this.titleText = lblDefault;
        this.subtitleText = lblInfo;
    }

    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
}
