/*
 * Keeps final references to a row with an icon, an action button, a container, an included
 * progress strip and two text views.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressActionBinding extends ViewDataBinding {

      /**
       * The price text argument is stored as subtitleText and iconStart as icon, while the other
       * arguments keep their names. No lookups happen here, so the fields are exactly what the
       * subclass passes.
       */
      public ProgressActionBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconStart, Button actionButton, ConstraintLayout container, StripBinding progressInclude, TextView titleText, TextView priceText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = iconStart;
        this.actionButton = actionButton;
        this.container = container;
        this.progressInclude = progressInclude;
        this.titleText = titleText;
        this.subtitleText = priceText;
    }

    public final Button actionButton;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final StripBinding progressInclude;
    public final TextView subtitleText;
    public final TextView titleText;
}
