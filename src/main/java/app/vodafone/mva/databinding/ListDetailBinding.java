/*
 * Abstract holder for twelve views of one layout. A subclass passes the views to the constructor,
 * which stores each in a final public field and forwards the binding component, root and local
 * field count to ViewDataBinding. Two getters expose bodyLayout and lblText1 under other names, so
 * callers can reach them without the field names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that RemoveContractBinding binds, one field a view.
 */
public abstract class ListDetailBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final ImageView imgRemoveContract;
    public final ConstraintLayout layRemoveContract;
    public final ConstraintLayout bodyLayout;
    public final TextView lblLinkTC;
    public final TextView lblRemoveContract;
    public final TextView lblText1;
    public final TextView lblText2;
    public final TextView lblTextAddOns;
    public final TextView lblTitle;
    public final View lnDivider;
    public final RecyclerView rvAddOns;

    /**
     * Arguments must come in the same order as the fields; a subclass that swaps two of the same
     * type, such as lblText1 and lblText2, still compiles yet fills the wrong fields.
     */
    public ListDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgIcon,
            ImageView imgRemoveContract,
            ConstraintLayout layRemoveContract,
            ConstraintLayout bodyLayout,
            TextView lblLinkTC,
            TextView lblRemoveContract,
            TextView lblText1,
            TextView lblText2,
            TextView lblTextAddOns,
            TextView lblTitle,
            View lnDivider,
            RecyclerView rvAddOns) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgRemoveContract = imgRemoveContract;
        this.layRemoveContract = layRemoveContract;
        this.bodyLayout = bodyLayout;
        this.lblLinkTC = lblLinkTC;
        this.lblRemoveContract = lblRemoveContract;
        this.lblText1 = lblText1;
        this.lblText2 = lblText2;
        this.lblTextAddOns = lblTextAddOns;
        this.lblTitle = lblTitle;
        this.lnDivider = lnDivider;
        this.rvAddOns = rvAddOns;
    }

    // The selected contract section's views, under the names the postpaid confirmation reads them by.
    public ConstraintLayout getLayout() { return bodyLayout; }
    /**
     * lblText1, not lblTitle, is what this getter returns.
     */
    public TextView getSubtitleText() { return lblText1; }
}
