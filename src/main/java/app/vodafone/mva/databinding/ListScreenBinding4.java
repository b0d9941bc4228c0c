/*
 * Abstract binding for a list screen with a settings include, a toolbar include, several layouts,
 * four text views and three RecyclerViews. The constructor assigns each field from a particular
 * argument, and the names do not always match. A subclass must therefore pass views in this exact
 * order for each field to get the intended view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding4 extends ViewDataBinding{

    /**
     * Public and final, so screens read these views directly once the subclass constructor has
     * run.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final SettingsBinding headerInclude;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final ToolbarBinding statusInclude;
    public final ConstraintLayout summaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView totalText;
    public final RecyclerView itemsList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;

    public ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView bonus, ImageView image, ImageView logo
        , ImageView headerImage, SettingsBinding headerInclude, ConstraintLayout headerLayout
        , ConstraintLayout mainLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout
        , NestedScrollView scrollView
        , View divider, ToolbarBinding statusInclude, ConstraintLayout summaryLayout
        , TextView titleText, TextView activeText, TextView subtitleText, TextView amountText
        , TextView totalText, TextView tittleSecond, RecyclerView itemsList, RecyclerView secondaryList
        , RecyclerView tertiaryList) {
        super(_bindingComponent, _root, _localFieldCount);
        // leftIcon is taken from the bonus argument and rightIcon from image.
        this.leftIcon = bonus;
        this.rightIcon = image;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.statusInclude = statusInclude;
        this.summaryLayout = summaryLayout;
        // Each text field and list field from here on comes from the argument of the same name.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.itemsList = itemsList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
    }
}
