/*
 * Abstract data-binding holder for a header that keeps only its ConstraintLayout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;


    /**
     * iconImage and titleText are accepted but not stored, so only contentLayout is reachable as a
     * field.
     */
    public LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ConstraintLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;

    }


}
