/*
 * Holds a scrolling list screen's NestedScrollView, a RecyclerView, and a TextView for an empty
 * message, each stored from the constructor's arguments.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    /**
     * emptyText and itemList are separate views, so switching between the empty message and the
     * list means changing their visibility.
     */
    public final TextView emptyText;
    public final RecyclerView itemList;

    public ScrollListBinding(Object component,
                               View root,
                               int flags,
                               NestedScrollView scrollContainer,
                               ConstraintLayout contentLayout,
                               TextView emptyMessage,
                               RecyclerView listView) {
        super(component, root, flags);

        this.scrollView = scrollContainer;

        this.emptyText = emptyMessage;
        this.itemList = listView;
    }
}
