/*
 * Holds typed references to a row layout with a title, a description, a container of buttons and
 * two divider views. It stores them and adds no behaviour of its own.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int NO_STATE = 0;

      /**
       * Hands the first three arguments to ViewDataBinding and keeps one final reference per view.
       * root takes the outer ConstraintLayout, buttonsLayout takes the LinearLayout, and the title
       * and description labels become titleText and subtitleText.
       */
      public ButtonRowBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layDoubleDotsLabelScaffoldContainer, LinearLayout linearLayoutCompat19, TextView lblTitle, TextView lblDescription, View leftDividerView, View rightDividerView) {
        super(bindingComponent, view, localFieldCount);
        this.root = layDoubleDotsLabelScaffoldContainer;
        this.buttonsLayout = linearLayoutCompat19;
        this.titleText = lblTitle;
        this.subtitleText = lblDescription;
        this.leftDivider = leftDividerView;
        this.rightDivider = rightDividerView;
    }

    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View leftDivider;
    public final LinearLayout buttonsLayout;
    public final View rightDivider;
}
