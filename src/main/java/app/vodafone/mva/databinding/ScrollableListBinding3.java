/*
 * An abstract base binding for a scrollable screen with a title, a subtitle, a button and two
 * RecyclerViews. Each of these is stored as a public final field by the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding3 extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than at its declaration; being static final, it
     * cannot change afterwards.
     */
    public static final int INITIAL_VALUE;
    public final Button viewFullListBtn;
    public final NestedScrollView scrollView;
    public final TextView titleTxt;
    public final TextView subtitleTxt;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    static {
        INITIAL_VALUE = 0;
    }

    public ScrollableListBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button viewFullListBtn, NestedScrollView scrollView, ConstraintLayout rootLayout, TextView titleTxt, TextView subtitleTxt, RecyclerView firstList, RecyclerView secondList) {
        // The view arguments must come in the declared order, because several share a type and a
        // swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFullListBtn = viewFullListBtn;
        this.scrollView = scrollView;
        this.titleTxt = titleTxt;
        this.subtitleTxt = subtitleTxt;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
