/*
 * Holds final references to a tabbed pager layout's root, tab strip, pager and next button, which
 * a subclass passes in a fixed order.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class TabbedPagerBinding3 extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final Button buttonNext;
    public final ViewPager2 pagerContent;
    public final TabLayout tabLayout;

    /**
     * layoutMain is stored as layoutRoot and pagerMain as pagerContent; variableCount goes to
     * ViewDataBinding.
     */
    public TabbedPagerBinding3(Object component, View root, int variableCount, Button buttonNext, ConstraintLayout layoutMain, TabLayout tabLayout, ViewPager2 pagerMain) {
        super(component, root, variableCount);
        this.buttonNext = buttonNext;
        this.layoutRoot = layoutMain;
        this.tabLayout = tabLayout;
        this.pagerContent = pagerMain;
    }

    /** The button under its fragment_welcome id. */
    public Button getBtnGoToDashboard() { return buttonNext; }
}
