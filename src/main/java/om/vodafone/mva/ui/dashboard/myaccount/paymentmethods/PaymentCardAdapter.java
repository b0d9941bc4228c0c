/*
 * Renders stored payment cards as list rows, each showing the issuer with a masked number, a
 * make-preferred button and a remove-card button. createViewHolder inflates item_card_in_mng and
 * wraps the binding in PaymentCardViewHolder, whose bind fills one row. Whether the remove button
 * shows, and whether the divider shows, is read from the shared App.appSettings.paymentState at
 * bind time, so rows only reflect changes to that state once they are bound again. Each button
 * gets a listener built from this adapter, the row's item and a numeric code.
 */
package om.vodafone.mva.ui.dashboard.myaccount.paymentmethods;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.GuidelineBinding;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.bills.paybill.ActionClickListener;
import om.vodafone.mva.ui.dashboard.bills.BillItemDiffCallback;

public final class PaymentCardAdapter extends BaseListAdapter<PaymentCard> {

    /**
     * Callback taking a String, kept on the adapter so code holding the adapter can run it for the
     * preferred-card action.
     */
    public final Function1<String, Unit> onMakePreferred;

    /**
     * Callback taking a String, kept on the adapter for the remove-card action.
     */
    public final Function1<String, Unit> onRemoveCard;

    public PaymentCardAdapter(Function1<? super String, Unit> onMakePreferred, Function1<? super String, Unit> onRemoveCard) {
        super(new BillItemDiffCallback(3));
        // The casts drop the wildcard so the fields can be typed as plain Function1<String, Unit>.
        this.onMakePreferred = (Function1<String, Unit>) onMakePreferred;
        this.onRemoveCard = (Function1<String, Unit>) onRemoveCard;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<PaymentCard> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        int bindingId = GuidelineBinding.GUIDE_OFFSET;
        // attachToParent is false because the RecyclerView attaches item views itself when it lays
        // out rows.
        GuidelineBinding binding = (GuidelineBinding) DataBindingUtil.inflate(inflater, R.layout.item_card_in_mng, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new PaymentCardViewHolder(binding);
    }

    public final class PaymentCardViewHolder extends BaseListAdapter.BaseViewHolder {

        public static final int ITEM = 0;

        public final GuidelineBinding binding;

        public PaymentCardViewHolder(GuidelineBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object o) {
            PaymentCard item = (PaymentCard) o;
            g0.k(item, "item");
            GuidelineBinding itemBinding = binding;
            PaymentCardAdapter parentAdapter = PaymentCardAdapter.this;
            TextView tvItem = itemBinding.messageText;
            // Joins issuer, separator and number into one text, e.g. issuer "ISSUER" and number
            // "1234" give "ISSUER **** 1234".
            ThreeValueJoinText.set(item.getCardIssuer(), " **** ", item.getCardNumber(), tvItem);
            TextView btnMakePreferred = itemBinding.firstButton;
            g0.j(btnMakePreferred, "btnMakePreferred");
            App instance = App.instance;
            btnMakePreferred.setText(App.getLocalizer().getString("payment_method.list.make_preferred_button"));
            itemBinding.firstButton.setOnClickListener(new om.vodafone.mva.ui.common.utils.MultiActionClickListener(parentAdapter, item, 2));
            TextView btnRemoveCard = itemBinding.secondButton;
            g0.j(btnRemoveCard, "btnRemoveCard");
            btnRemoveCard.setText(App.getLocalizer().getString("payment_method.list.remove_card_button"));
            View removeCardView = itemBinding.secondButton;
            g0.j(removeCardView, "btnRemoveCard");
            // A card can only be removed while more than one card is stored
            MainUiState.PaymentState paymentState = App.appSettings.paymentState;
            int selectedCount = paymentState.defaultCard == null ? 0 : 1;
            List<PaymentCard> cards = paymentState.savedCards;
            // The count is one for a default card plus the saved list size, with a null list
            // counted as zero: a default card plus one saved card gives 2 and the button shows,
            // while no default and one saved card gives 1 and it is gone.
            if ((selectedCount + (cards != null ? cards.size() : 0) <= 1 ? 0 : 1) != 0) {
                removeCardView.setVisibility(View.VISIBLE);
            } else {
                removeCardView.setVisibility(View.GONE);
            }
            // The remove button gets its listener even when hidden, so showing it later needs no
            // rebinding of the listener.
            itemBinding.secondButton.setOnClickListener(new ActionClickListener(parentAdapter, item, 5));
            List<PaymentCard> allCards = App.appSettings.paymentState.savedCards;
            // The divider is hidden only on the row equal to the last card of the stored list.
            if (!g0.b(item, allCards != null ? kotlin.collections.CollectionsKt.lastOrNull(allCards) : null)) {
                View lnDivider = itemBinding.divider;
                g0.j(lnDivider, "lnDivider");
                lnDivider.setVisibility(View.VISIBLE);
            } else {
                View lnDivider = itemBinding.divider;
                g0.j(lnDivider, "lnDivider");
                // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the
                // same height as the others.
                lnDivider.setVisibility(View.INVISIBLE);
            }
        }
    }
}
