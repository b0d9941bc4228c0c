/*
 * Abstract data-binding holder for a layout of three buttons, an image, two texts and a dots view,
 * of which it keeps only the ConstraintLayout as contentLayout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The buttons, image, texts and dots are accepted but not stored, and contentLayout takes the
     * carousel argument.
     */
    public ThreeButtonBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, Button btnViewAll, Button btnPlusUpgrade, Button btnPostpaid,
                                        ImageView imageCarousalHeader, ConstraintLayout carousel, TextView textCarousalDetailedDesc,
                                        TextView textCarousalHeader, View dots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = carousel;

    }
}
