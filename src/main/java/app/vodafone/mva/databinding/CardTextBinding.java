/*
 * Holds the root layout and text label of a card row, passed in by a subclass that maps the views.
 * The root is exposed a second time under the register-card name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    public final ConstraintLayout layRoot;

    public final TextView lblText;

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cdwMain, ConstraintLayout layMainFront, View imgFrontIcon, View imgBackIcon
        , ConstraintLayout layRoot, TextView lblText) {
        // The parent is constructed first. The fields are final, so these assignments are the only
        // place they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.layRoot = layRoot;
        this.lblText = lblText;
    }

    // The register-card row's content under its layout id (layout_payment_register_card).
    public ConstraintLayout getLayContentRegisterCard() { return layRoot; }
}
