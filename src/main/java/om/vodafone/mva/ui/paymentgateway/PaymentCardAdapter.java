/*
 * Lists payment cards and methods as selectable rows in the payment gateway. The adapter inflates
 * item_card for each row and hands it to its one view holder, whose bind reads the card plus
 * shared app state: the selected card in App.settings.paymentState and the pay-on-delivery flag in
 * App.appSettings.paymentState. A saved card shows its issuer and number, and any other method
 * shows one translated label. When highlightSelected is on, rows also get a selector background
 * and text colors that follow the selected card.
 */
package om.vodafone.mva.ui.paymentgateway;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.TitleRowBinding;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemClickListener;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemDiffCallback;

public final class PaymentCardAdapter extends BaseListAdapter<PaymentCard> {

    public final Function0<Unit> onCardClicked;
    /**
     * Fixed per adapter instance; switches on the selector background and the selected and
     * unselected text colors in bind.
     */
    public final boolean highlightSelected;

    public PaymentCardAdapter(boolean highlightSelected, Function0<Unit> onCardClicked) {
        super(new ItemDiffCallback(5));
        this.highlightSelected = highlightSelected;
        this.onCardClicked = onCardClicked;
    }

    @Override
    public BaseViewHolder<PaymentCard> createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(parent, "parent");
        int bindingId = TitleRowBinding.DEFAULT_VALUE;
        // DataBindingUtil builds the binding from the item_card layout and the result is cast to
        // TitleRowBinding, so that layout has to generate this binding class or the cast throws
        // ClassCastException.
        TitleRowBinding paymentRowBinding = (TitleRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_card, parent, false);
        g0.j(paymentRowBinding, "inflate(inflater, parent, false)");
        return new PaymentCardViewHolder(paymentRowBinding);
    }

    // Default-argument constructor: bit 0 of the mask resets highlightSelected to false
    public PaymentCardAdapter(boolean highlightSelected, Function0 onCardClicked, int defaultsMask) {
        super(new ItemDiffCallback(5));
        // Example: a mask of 1 gives false whatever was passed; a mask of 0 keeps the passed
        // value.
        boolean highlight = (defaultsMask & 1) != 0 ? false : highlightSelected;
        this.highlightSelected = highlight;
        this.onCardClicked = onCardClicked;
    }

    public final class PaymentCardViewHolder extends BaseViewHolder<PaymentCard> {
        public static final int VIEW_TYPE = 0;

        public final TitleRowBinding binding;

        public PaymentCardViewHolder(TitleRowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(PaymentCard paymentCard) {
            String str;
            g0.k(paymentCard, "item");
            TitleRowBinding paymentRowBinding = this.binding;
            PaymentCardAdapter paymentCardAdapter = PaymentCardAdapter.this;
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            ConstraintLayout constraintLayout = paymentRowBinding.rowLayout;
            g0.j(constraintLayout, "layMainContent");
            viewUtils.setEnabled(constraintLayout, !g0.b(paymentCard.getPaymentMethod(), "PAYONDELIVERY") || !App.appSettings.paymentState.payOnDeliveryAvailable);
            if (paymentCardAdapter.highlightSelected) {
                ViewGroup viewGroup = paymentRowBinding.rowLayout;
                App instance = App.instance;
                App app = App.getInstance();
                // Only set when highlighting is on; the drawable is resolved against the
                // application context from App.getInstance().
                viewGroup.setBackground(androidx.core.content.ContextCompat.getDrawable(app, R.drawable.item_card_bg_selector));
            }

            // Saved cards fill both lines from card data, issuer on top and number below, with no
            // translation key involved.
            if (g0.b(paymentCard.getPaymentMethod(), "SAVEDCARD")) {
                TextView textView = paymentRowBinding.titleText;
                g0.j(textView, "titleText");
                viewUtils.show(textView);
                paymentRowBinding.titleText.setText(paymentCard.getCardIssuer());
                paymentRowBinding.valueText.setText(paymentCard.getCardNumber());
            } else {
                TextView textView2 = paymentRowBinding.valueText;
                g0.j(textView2, "valueText");
                viewUtils.hide(textView2);
                TextView textView3 = paymentRowBinding.titleText;

                g0.j(textView3, "");
                viewUtils.show(textView3);
                // Without a value line, the title alone may take two lines.
                textView3.setMaxLines(2);

                String paymentMethod = paymentCard.getPaymentMethod();
                // The null check is needed because a Java switch on a null String throws
                // NullPointerException.
                if (paymentMethod != null) {
                    switch (paymentMethod) {
                        case "CARD":
                            str = "general.payment.type.card";
                            break;
                        case "DEBITCARD":
                            str = "general.payment.type.debit_card";
                            break;
                        case "CREDITCARD":
                            str = "general.payment.type.credit_card";
                            break;
                        case "CARD_REVERSE":
                            str = "onboarding.confirm.postpaid.card_registration_title";
                            break;
                        case "PAYONDELIVERY":
                            str = "general.payment.type.pay_on_delivery";
                            break;
                        // Methods not listed here share the default branch with the null case, so
                        // they get the same label key.
                        default:
                            str = "";
                            break;
                    }
                } else {
                    str = "";
                }
                // The strings chosen above are passed as keys to setTranslatedText rather than set
                // directly as text.
                viewUtils.setTranslatedText(textView3, str);
            }

            ConstraintLayout constraintLayout2 = paymentRowBinding.rowLayout;
            // Selection is set on every bind, true or false, so a recycled row never carries a
            // stale selected state.
            constraintLayout2.setSelected(g0.b(paymentCard, App.settings.paymentState.selectedCard));

            if (paymentCardAdapter.highlightSelected) {
                // Example: with highlighting on, the selected card's row gets dark gray title and
                // value text, while each other row gets white text on both lines.
                if (g0.b(paymentCard, App.settings.paymentState.selectedCard)) {
                    TextView textView3 = paymentRowBinding.titleText;
                    g0.j(textView3, "titleText");
                    viewUtils.setTextColorRes(textView3, R.color.color_gray_333333);

                    TextView textView4 = paymentRowBinding.valueText;
                    g0.j(textView4, "valueText");
                    viewUtils.setTextColorRes(textView4, R.color.color_gray_666666);
                } else {
                    TextView textView3 = paymentRowBinding.titleText;
                    g0.j(textView3, "titleText");
                    viewUtils.setTextColorRes(textView3, R.color.color_white);

                    TextView textView4 = paymentRowBinding.valueText;
                    g0.j(textView4, "valueText");
                    viewUtils.setTextColorRes(textView4, R.color.color_white);
                }
            }

            // A new listener per bind ties the click to this row's current card and to the
            // adapter.
            paymentRowBinding.rowLayout.setOnClickListener(new ItemClickListener(paymentCard, paymentCardAdapter, 5));
        }
    }
}
