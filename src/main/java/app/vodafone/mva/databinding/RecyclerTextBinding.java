/*
 * Holds the root layout, the title and subtitle labels and the list of a titled list section. They
 * are assigned once by a subclass that maps the layout's views and passes them to the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final ConstraintLayout layRoot;

    public final TextView lblTitle;

    public final TextView lblSubtitle;

    public final RecyclerView rvItems;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layRoot, TextView lblTitle, TextView lblSubtitle, View spaTop
        , RecyclerView rvItems) {
        // Parent first, then the final fields, each taken as given with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.layRoot = layRoot;
        this.lblTitle = lblTitle;
        this.lblSubtitle = lblSubtitle;
        this.rvItems = rvItems;
    }
}
