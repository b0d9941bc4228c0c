/*
 * Base binding that keeps a picture, a container and three texts as final fields, each set once
 * from the views a subclass passes in.
 */
package app.vodafone.mva.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that HeaderPictureMessageBinding binds, one field a view.
 */
public abstract class HeaderTextBinding2 extends ViewDataBinding {
    public final ImageView imgPicture2;
    public final ConstraintLayout containerLayout;
    public final TextView lblHeader2;
    public final TextView lblMessage2;
    public final TextView lblTitle2;

    public HeaderTextBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView imgPicture2,
            ConstraintLayout containerLayout,
            TextView lblHeader2,
            TextView lblMessage2,
            TextView lblTitle2) {
        // localFieldCount tells the base class how many observable fields the subclass tracks. The
        // views are only stored, with no checks.
        super(bindingComponent, root, localFieldCount);
        this.imgPicture2 = imgPicture2;
        this.containerLayout = containerLayout;
        this.lblHeader2 = lblHeader2;
        this.lblMessage2 = lblMessage2;
        this.lblTitle2 = lblTitle2;
    }
}
