/*
 * Holds a dashboard item's views: three buttons, a content container, four label and value pairs
 * and two RecyclerViews. It can also inflate its own layout. The two static inflate methods form
 * one chain: the three-argument form fills in DataBindingUtil's default component and delegates to
 * the four-argument form, which asks ViewDataBinding.inflateInternal to inflate layout
 * item_my_plan and return the binding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding2 extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ConstraintLayout dashboardContent;

    public final TextView metricOneLabel;
    public final TextView metricOneValue;
    public final TextView metricTwoLabel;
    public final TextView metricTwoValue;
    public final TextView metricThreeLabel;
    public final TextView metricThreeValue;
    public final TextView metricFourLabel;
    public final TextView metricFourValue;

    public final RecyclerView recentList;
    public final RecyclerView featuredList;

    /**
     * The TextView arguments alternate label and value, except that headerHome comes between
     * labelOne and valueOne; shifting one argument moves every later metric into the wrong field.
     */
    public DashboardBinding2(Object component,
                                View rootView,
                                int flags,
                                Button primaryBtn,
                                Button secondaryBtn,
                                Button tertiaryBtn,
                                CardView dashboardCardView,
                                ConstraintLayout contentLayout,
                                ConstraintLayout mainSection,
                                TextView labelOne,
                                TextView headerHome,
                                TextView valueOne,
                                TextView labelTwo,
                                TextView valueTwo,
                                TextView labelThree,
                                TextView valueThree,
                                TextView labelFour,
                                TextView valueFour,
                                View dividerPrimary,
                                View dividerSecondary,
                                RecyclerView recentRecycler,
                                RecyclerView featuredRecycler) {
        super(component, rootView, flags);
        this.primaryButton = primaryBtn;
        this.secondaryButton = secondaryBtn;
        this.tertiaryButton = tertiaryBtn;
        this.dashboardContent = contentLayout;

        this.metricOneLabel = labelOne;
        this.metricOneValue = valueOne;
        this.metricTwoLabel = labelTwo;
        this.metricTwoValue = valueTwo;
        this.metricThreeLabel = labelThree;
        this.metricThreeValue = valueThree;
        this.metricFourLabel = labelFour;
        this.metricFourValue = valueFour;

        this.recentList = recentRecycler;
        this.featuredList = featuredRecycler;
    }

    /**
     * Convenience overload: callers get whatever DataBindingUtil.getDefaultComponent returns,
     * which is null when no default component has been set.
     */
    public static DashboardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
     * only uses root for layout parameters. The result is typed as DashboardBinding2, so the
     * layout must be one whose generated binding is this type, or the caller gets a
     * ClassCastException.
     */
    public static DashboardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_my_plan, root, attachToRoot, component);
    }
}
