/*
 * Abstract data-binding holder for a header with two text views, whose ConstraintLayout is exposed
 * as contentLayout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * imageView is accepted but not stored, and contentLayout takes the headerLayout argument.
     */
    public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout,
                                ImageView imageView, TextView textOne, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = headerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;

    }
}
