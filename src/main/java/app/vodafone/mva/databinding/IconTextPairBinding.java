/*
 * Holds typed references to a small layout's start icon, root ConstraintLayout and two text views,
 * stored once in the constructor as public final fields after the required ViewDataBinding call.
 * Binding work is left to a concrete subclass; the class observes nothing itself.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ImageView iconStart;
    public final ConstraintLayout layoutRoot;
    public final TextView titleText;
    public final TextView subtitleText;

    public IconTextPairBinding(Object obj, View view, int localFieldCount,
                               ImageView iconDecoration,
                               ImageView iconStart,
                               ConstraintLayout rootLayout,
                               TextView titleText,
                               TextView subtitleText) {
        super(obj, view, localFieldCount);
        this.iconStart = iconStart;
        this.layoutRoot = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
