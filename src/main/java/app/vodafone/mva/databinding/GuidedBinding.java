/*
 * Keeps the views of a form layout, handed in by a subclass constructor, as public final fields.
 * Nine of them are returned again through getters under second names, so code using either naming
 * reaches the same view. paymentSection holds a nested binding rather than a view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedBinding extends ViewDataBinding {

    public final Button btnAction;
    public final ConstraintLayout layoutRoot;
    public final TextView lblPrice;
    public final TextView lblSubtitle;
    public final TextView lblDetail;
    public final TextView lblFooter;
    public final ImageView imgIcon;
    public final TextView lblBalance;
    public final TextView lblTitle;
    /**
     * This is a binding object rather than a view, so callers reach its views through it.
     */
    public final SettingsBinding2 paymentSection;

    /**
     * Instantiates a new Guided binding.
     */
    public GuidedBinding(final Object _bindingComponent,
                         final View _root,
                         final int _localFieldCount,
                         final ImageView _aImgIcon,
                         final Button _aBtnAction,
                         final Guideline _aQuestionsGuideStart,
                         final Guideline _aQuestionsGuideEnd,
                         final ConstraintLayout _aLayoutRoot,
                         final SettingsBinding2 _paymentSection,
                         final TextView _aLblSubtitle,
                         final TextView _aLblDetail,
                         final TextView _aLblFooter,
                         final TextView _aLblPrice,
                         final TextView _aLblBalance,
                         final TextView _aLblTitle) {
        // The arguments arrive in the subclass's slot order, not field order; lblTitle, for
        // example, is the last parameter. Six TextView parameters share one type, so swapping two
        // of them compiles but wires the wrong label.
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        imgIcon = _aImgIcon;

        btnAction = _aBtnAction;

        layoutRoot = _aLayoutRoot;

        paymentSection = _paymentSection;

        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;

        lblDetail = _aLblDetail;

        lblFooter = _aLblFooter;

        lblPrice = _aLblPrice;

        lblBalance = _aLblBalance;
    }


    // The pay-now form's views, under the names the sheet reads them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayPayNowFormContent() { return layoutRoot; }
    public SettingsBinding2 getLayPaymentCards() { return paymentSection; }
    /**
     * Getter names do not follow field names: getAmountValue returns lblPrice and getLblAmount
     * returns lblSubtitle.
     */
    public android.widget.TextView getAmountValue() { return lblPrice; }
    public android.widget.Button getBtnPayNow() { return btnAction; }
    public android.widget.ImageView getBackButton() { return imgIcon; }
    public android.widget.TextView getLblAmount() { return lblSubtitle; }
    public android.widget.TextView getLblNumber() { return lblDetail; }
    /**
     * getNumberValue returns lblBalance, while getLblNumber returns lblDetail.
     */
    public android.widget.TextView getNumberValue() { return lblBalance; }
    public android.widget.TextView getLblOmr() { return lblFooter; }
}
