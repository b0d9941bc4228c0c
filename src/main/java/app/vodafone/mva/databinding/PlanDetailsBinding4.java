/*
 * Keeps a button, a scroll container, four labels and two lists of a details layout, handed in by
 * a subclass constructor, as public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanDetailsBinding4 extends ViewDataBinding {

    /**
     * This is a static final int set to 0, so the compiler inlines it at each use, and changing it
     * means recompiling the code that reads it.
     */
    public static final int DEFAULT_INDEX = 0x00000000;
    public final Button btnAction;
    public final TextView lblFirst;
    public final TextView lblFourth;
    public final TextView lblSecond;
    public final TextView lblThird;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final NestedScrollView scrollContainer;

    /**
     * Instantiates a new Plan details binding 4.
     */
    public PlanDetailsBinding4(final Object _bindingComponent,
                               final View _root,
                               final int _localFieldCount,
                               final Button _aBtnAction,
                               final NestedScrollView _aScrollContainer,
                               final ConstraintLayout _aLayoutRoot,
                               final TextView _aLblFirst,
                               final TextView _aLblSecond,
                               final TextView _aLblThird,
                               final TextView _aLblFourth,
                               final RecyclerView _aRvFirst,
                               final RecyclerView _aRvSecond) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        btnAction = _aBtnAction;

        scrollContainer = _aScrollContainer;

        // The four TextView arguments are stored in order as lblFirst to lblFourth. Because they
        // share a type, a swap in the subclass's call compiles but mislabels the views.
        lblFirst = _aLblFirst;

        lblSecond = _aLblSecond;

        lblThird = _aLblThird;

        lblFourth = _aLblFourth;

        // The two lists follow the same rule: rvFirst takes the first RecyclerView argument and
        // rvSecond the second.
        rvFirst = _aRvFirst;

        rvSecond = _aRvSecond;
    }

}
