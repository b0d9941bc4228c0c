/*
 * Abstract data-binding holder for a layout with a button, a text view, three RecyclerViews and a
 * header ConstraintLayout. The constructor also receives four guidelines and four dividers, but
 * stores only the six views exposed as fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineListBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;

    /**
     * contentLayout takes the headerLayout argument. None of the Guideline or divider arguments
     * are kept.
     */
    public GuidelineListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
                                   Guideline leftFirst, Guideline leftSecond, Guideline rightFirst,
                                   Guideline rightSecond, ConstraintLayout headerLayout, TextView text, View divider,
                                   View divider2, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                                   View divider3, View divider4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = headerLayout;
        this.text = text;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
}
