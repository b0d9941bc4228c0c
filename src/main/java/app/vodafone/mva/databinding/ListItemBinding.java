/*
 * Holds a row's root layout, three text views and a RecyclerView for a nested list; the
 * constructor hands the component, root and slot count to ViewDataBinding before assigning the
 * final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final RecyclerView itemList;

    /**
     * The three TextViews are adjacent, so passing them out of order compiles but puts the wrong
     * view behind titleText, subtitleText or valueText.
     */
    public ListItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
                              TextView valueText, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.itemList = itemList;
    }
}
