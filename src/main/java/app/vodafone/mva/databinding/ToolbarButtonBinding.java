/*
 * Its one field, toolbarContainer, holds the ConstraintLayout argument; any other view in the
 * layout is reached from getRoot(), which ViewDataBinding provides.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
    public final ConstraintLayout toolbarContainer;

    public ToolbarButtonBinding(Object component,
                                   View root,
                                   int flags,
                                   Button primaryButton,
                                   ImageView iconView,
                                   Button secondaryButton,
                                   ConstraintLayout layout,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView hintView,
                                   View separatorLine) {
        // The int flags reaches ViewDataBinding as its local field count.
        super(component, root, flags);

        toolbarContainer = layout;
    }
}
