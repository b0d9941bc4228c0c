/*
 * Holds the root layout and the title and value labels of a two-label row. They are set once by a
 * subclass that maps the views and passes them in.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final ConstraintLayout layRoot;

    public final TextView lblTitle;

    public final TextView lblValue;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layRoot, ImageView divider, TextView lblTitle, TextView lblValue) {
        // Parent first, then the three final fields, each assigned as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.layRoot = layRoot;
        this.lblTitle = lblTitle;
        this.lblValue = lblValue;
    }
}
