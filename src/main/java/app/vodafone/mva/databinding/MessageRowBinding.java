/*
 * Keeps final references to a message row: its start and end icons, the container, the message
 * text and a divider.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessageRowBinding extends ViewDataBinding {

      /**
       * The value label becomes messageText and the divider view becomes divider. All views are
       * stored as passed, without checks.
       */
      public MessageRowBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgStartIcon, ImageView imgEndIcon, ConstraintLayout layButtonContainer, TextView lblValue, View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.startIcon = imgStartIcon;
        this.endIcon = imgEndIcon;
        this.container = layButtonContainer;
        this.messageText = lblValue;
        this.divider = dividerView;
    }

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ConstraintLayout container;
    public final TextView messageText;
    public final View divider;
}
