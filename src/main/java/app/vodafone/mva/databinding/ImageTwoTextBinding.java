/*
 * Base binding that keeps a badge image, a root constraint layout and two texts as final fields,
 * each set once in the constructor.
 */
package app.vodafone.mva.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that BadgeMessageBinding binds, one field a view.
 */
public abstract class ImageTwoTextBinding extends ViewDataBinding {
    public final ImageView imgBadge;
    public final ConstraintLayout rootLayout;
    public final TextView lblMessage;
    public final TextView lblTitle;

    public ImageTwoTextBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgBadge,
            ConstraintLayout rootLayout,
            TextView lblMessage,
            TextView lblTitle) {
        // Passes the component and the observable-field count up. The views are stored without
        // checks, so a null argument leaves its field null.
        super(bindingComponent, root, localFieldCount);
        this.imgBadge = imgBadge;
        this.rootLayout = rootLayout;
        this.lblMessage = lblMessage;
        this.lblTitle = lblTitle;
    }
}
