/*
 * Click handler with two behaviours chosen by type. With 0 it toggles a checkbox list's
 * use-balance box, stores the choice in shared payment state, shows the card row unless the
 * balance covers the total, refreshes the list and runs a callback. Any other value passes a tile
 * button's action and the tile content to the adapter's onTileAction. The three Object fields hold
 * the chosen case's arguments and are cast in onClick.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.CheckBoxListBinding;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;

public final class UseBalanceTileClickListener implements View.OnClickListener {

    /**
     * Only 0 is special; every other value takes the tile path.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public UseBalanceTileClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Case 0: first's checkbox is toggled, second's checkbox, card row and list are
                // read and updated, and third is the final callback.
                CheckBoxListBinding checkBoxListBinding = (CheckBoxListBinding) first;
                CheckBoxListBinding binding = (CheckBoxListBinding) second;
                Function0 onUseBalanceClick = (Function0) third;
                Price price = App.appSettings.paymentState.price;
                double balanceAmount = 0.0d;
                Double amount;
                double doubleValue;
                // A missing price or amount counts as zero, and zero skips the whole case.
                if (price != null && (amount = price.getAmount()) != null) {
                    doubleValue = amount;
                } else {
                    doubleValue = 0.0d;
                }
                if (!(doubleValue == 0.0d)) {
                    CheckBox chbUseBalance = checkBoxListBinding.chbOption2;
                    chbUseBalance.setChecked(!chbUseBalance.isChecked());
                    UnitCallbackRelay unitCallbackRelay = new UnitCallbackRelay(onUseBalanceClick);
                    // useBalance comes from second's checkbox after first's was toggled; they
                    // match when one binding is passed as both.
                    App.appSettings.paymentState.useBalance = binding.chbOption2.isChecked();
                    View layUseCard = binding.layBottom;
                    MainUiState.PaymentState paymentState = App.appSettings.paymentState;
                    // The card section is hidden only when the balance is used and covers the total.
                    boolean coveredByBalance;
                    if (paymentState.useBalance) {
                        double totalAmount = paymentState.totalAmount;
                        Price balance = paymentState.price;
                        if (balance != null) {
                            Double balanceValue = balance.getAmount();
                            if (balanceValue != null) {
                                balanceAmount = balanceValue;
                            }
                        }
                        // Example: total 8.0 with balance 5.0 is not covered, so the row stays
                        // visible; with balance 8.0 it is covered and the row is gone.
                        coveredByBalance = totalAmount <= balanceAmount;
                    } else {
                        coveredByBalance = false;
                    }
                    if (!coveredByBalance) {
                        layUseCard.setVisibility(View.VISIBLE);
                    } else {
                        layUseCard.setVisibility(View.GONE);
                    }
                    RecyclerView.Adapter adapter = binding.rvItems.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The callback runs after the state, the row and the list are updated.
                    unitCallbackRelay.invoke();
                }
                return;
            }
            default: {
                int viewType = PrimaryTileAdapter.TileViewHolder.VIEW_TYPE;
                // Default: first is the tile adapter, second the pressed button and third the
                // content passed through.
                PrimaryTileAdapter tileAdapter = (PrimaryTileAdapter) first;
                TileButton button = (TileButton) second;
                PrimaryTileContent item = (PrimaryTileContent) third;
                Function2<String, PrimaryTileContent, Unit> onTileAction = tileAdapter.onTileAction;
                String action = button.getAction();
                // A null action becomes an empty string, so the callback never receives null.
                if (action == null) {
                    action = "";
                }
                onTileAction.invoke(action, item);
                return;
            }
        }
    }
}
