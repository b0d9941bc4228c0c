/*
 * Holds a list section's header, content area, start icon, title texts and the RecyclerView of
 * items, as final fields set once.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemsListBinding extends ViewDataBinding {

      /**
       * Hands the first three arguments to ViewDataBinding and keeps the header, the content, the
       * start icon and both section labels. The plans list is exposed as itemsList, and header and
       * content remain separate ConstraintLayouts.
       */
      public ItemsListBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconStart, ImageView iconEnd, ConstraintLayout header, ConstraintLayout content, FrameLayout fragmentFrame, TextView lblSectionTitle, TextView lblSectionSubTitle, RecyclerView rvMyPlans) {
        super(bindingComponent, view, localFieldCount);
        this.icon = iconStart;
        this.header = header;
        this.content = content;
        this.titleText = lblSectionTitle;
        this.subtitleText = lblSectionSubTitle;
        this.itemsList = rvMyPlans;
    }

    public final ImageView icon;
    public final ConstraintLayout header;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout content;
    public final RecyclerView itemsList;
}
