/*
 * Holds the top-up sheet's buttons, labels, content layout and an included StripBinding as final
 * fields, set once by the constructor. Three of them are exposed again through getters under a
 * second set of names, and each getter returns the same object as its field.
 */
package app.vodafone.mva.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TopUpBinding2 binds, one field a view.
 */
public abstract class DualButtonsBinding extends ViewDataBinding {
    public final Button btnBack;
    public final ImageView btnClose;
    public final Button btnTopUp;
    public final StripBinding statusPanel;
    public final ConstraintLayout contentLayout;
    public final TextView lblPrice;
    public final TextView lblSelectAmount;
    public final TextView lblTitle;

    /**
     * Arguments are stored in the order given. btnBack and btnTopUp share a type, so only their
     * position tells them apart.
     */
    public DualButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnBack,
            ImageView btnClose,
            Button btnTopUp,
            StripBinding statusPanel,
            ConstraintLayout contentLayout,
            TextView lblPrice,
            TextView lblSelectAmount,
            TextView lblTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnTopUp = btnTopUp;
        this.statusPanel = statusPanel;
        this.contentLayout = contentLayout;
        this.lblPrice = lblPrice;
        this.lblSelectAmount = lblSelectAmount;
        this.lblTitle = lblTitle;
    }

    // The scanned voucher panel's views (layout_bs_top_up_qr_success), under the names the sheet reads them by.
    public StripBinding getLayTopUpNumbers() { return statusPanel; }
    /**
     * Returns the contentLayout field itself, so the getter and the field are one view.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayTopUpQrSuccessContent() { return contentLayout; }
    /**
     * Returns the lblPrice field, the same TextView reached through that field.
     */
    public android.widget.TextView getLblAmount() { return lblPrice; }
}
