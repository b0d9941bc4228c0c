/*
 * An abstract base binding that passes its bookkeeping arguments to ViewDataBinding and keeps the
 * root ConstraintLayout as a public final field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the container given at
     * construction.
     */
    public final ConstraintLayout rootContainer;
    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, Button btnFilter, ConstraintLayout rootContainer, View header, View info, RecyclerView list, View bottom, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
    }
}
