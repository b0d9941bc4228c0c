/*
 * Holds a help-and-chat style screen's views as public final fields: one button, two nested
 * bindings for included layouts, five containers, seven labels and three recycler lists. A
 * subclass passes them in, and the constructor stores them once. The getters return them under
 * layout-id names. They do not follow field order: for example, the lists are read in reverse. Two
 * getters search the root by id on every call instead of reading a field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding4 extends ViewDataBinding {

    public final Button firstButton;
    /**
     * titleBar and actionBar hold bindings of included layouts; their views are reached through
     * those bindings.
     */
    public final MessageRowBinding titleBar;
    public final ConstraintLayout mainLayout;
    public final ListBinding actionBar;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView linkText;
    public final TextView helpText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * Arguments are taken by position. Containers, labels and lists come in runs of the same type,
     * so a misordered call still compiles.
     */
    public DashboardBinding4(Object bindingComponent, View root, int localFieldCount, Button firstButton,
                             MessageRowBinding titleBar, ConstraintLayout mainLayout, ListBinding actionBar,
                             ConstraintLayout topLayout, ConstraintLayout detailLayout, ConstraintLayout middleLayout,
                             ConstraintLayout bottomLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
                             TextView detailText, TextView valueText, TextView noteText, TextView linkText,
                             TextView helpText, TextView footnoteText, RecyclerView firstList, RecyclerView secondList,
                             RecyclerView thirdList) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.titleBar = titleBar;
        this.mainLayout = mainLayout;
        this.actionBar = actionBar;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.linkText = linkText;
        this.helpText = helpText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayHelloAndSearch() { return getRoot().findViewById(om.vodafone.mva.R.id.layHelloAndSearch); }
    /**
     * The two greeting getters return valueText and noteText, in that order.
     */
    public android.widget.TextView getLblHello() { return valueText; }
    public android.widget.TextView getLblHello1() { return noteText; }
    public android.widget.Button getBtnChatWithUs() { return firstButton; }
    /**
     * The container for quick help and conversations is footerLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayQuickHelpAndConversations() { return footerLayout; }
    public android.widget.TextView getLblTitlePrimary() { return helpText; }
    /**
     * Like getLayHelloAndSearch(), this runs findViewById on each call and returns null if the id
     * is not in the root's tree.
     */
    public android.widget.TextView getLblTitleSecondary() { return getRoot().findViewById(om.vodafone.mva.R.id.lblTitleSecondary); }
    /**
     * The lists run opposite to field order: quick help is thirdList, open chats is secondList,
     * and closed chats (below) is firstList.
     */
    public androidx.recyclerview.widget.RecyclerView getRvQuickHelp() { return thirdList; }
    public android.widget.TextView getLblOPenChats() { return linkText; }
    public androidx.recyclerview.widget.RecyclerView getRvOpenChats() { return secondList; }
    public android.widget.TextView getLblClosedChats() { return titleText; }
    public androidx.recyclerview.widget.RecyclerView getRvClosedChats() { return firstList; }
    /**
     * The empty-state label is subtitleText.
     */
    public android.widget.TextView getLblEmpty() { return subtitleText; }
    /**
     * The FAQ search container is topLayout, and its title label is detailText.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayFaqSearch() { return topLayout; }
    public android.widget.TextView getLblFaqTitle() { return detailText; }
    /**
     * Both this getter and the next return nested bindings, not views; use their getRoot() or
     * fields to reach the views.
     */
    public app.vodafone.mva.databinding.ListBinding getLayFaqResults() { return actionBar; }
    public app.vodafone.mva.databinding.MessageRowBinding getLayNavigation() { return titleBar; }
}
