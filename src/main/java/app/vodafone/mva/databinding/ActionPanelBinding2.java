/*
 * Holds typed references to the views of an action-panel layout: a button, two side icons, a title
 * and subtitle label, a toolbar include and four included icon-and-text rows. Being abstract, it
 * is created through a subclass that passes in the views it has found, and the base
 * ViewDataBinding handles rebinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding2 extends ViewDataBinding {

      /**
       * Passes bindingComponent, view and localFieldCount to ViewDataBinding, then stores each
       * view once. The fields are final, so they cannot be swapped after construction. titleText
       * takes lblStatus and subtitleText takes lblStatusHeader.
       */
      public ActionPanelBinding2(Object bindingComponent, View view, int localFieldCount, Button actionButton, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container, IconTextBinding statusFirst, IconTextBinding statusSecond, IconTextBinding statusThird, IconTextBinding statusFourth, ToolbarBinding toolbar, ConstraintLayout constraintLayout2, TextView lblStatus, TextView lblStatusHeader) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusFirst = statusFirst;
        this.statusSecond = statusSecond;
        this.statusThird = statusThird;
        this.statusFourth = statusFourth;
        this.toolbar = toolbar;
        this.container = constraintLayout2;
        this.titleText = lblStatus;
        this.subtitleText = lblStatusHeader;
    }

    public final Button actionButton;
    public final ConstraintLayout container;
    public final ImageView leftIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView rightIcon;
    /**
     * The four status rows are included layouts, each with its own IconTextBinding rather than
     * plain views.
     */
    public final IconTextBinding statusFirst;
    public final IconTextBinding statusSecond;
    public final IconTextBinding statusThird;
    public final IconTextBinding statusFourth;
    public final ToolbarBinding toolbar;
}
