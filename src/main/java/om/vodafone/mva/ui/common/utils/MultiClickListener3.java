/*
 * A View.OnClickListener that carries three captured objects and picks its handler by type. Type 0
 * closes a bottom sheet and reports its cancel action; any other value toggles the use-balance
 * checkbox on the payment settings screen. The toggle path writes the choice into
 * App.appSettings.paymentState, shows or hides the card row from the stored amount and price,
 * refreshes the item list and then calls the supplied callback. The constructor's objects must
 * match the types the chosen branch casts them to.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.SettingsBinding2;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;

/** Shared click listener; {@code type} selects which handler runs. */
public final class MultiClickListener3 implements View.OnClickListener {
    public final Object argument;

    /**
     * subject, argument and extra hold a dialog, a callback and the alert data for type 0, or two
     * bindings and a no-argument callback otherwise.
     */
    public final Object subject;

    public final Object extra;

    public final int type;

    public MultiClickListener3(Object subject, Object argument, Object extra, int type) {
        this.type = type;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.subject;
                kotlin.jvm.functions.Function1 onBtnClicked = (kotlin.jvm.functions.Function1) this.argument;
                BaseAlertMoreButtonsData baseAlertMoreButtonsData = (BaseAlertMoreButtonsData) this.extra;
                g0.k(dialog, "$dialog");
                g0.k(onBtnClicked, "$onBtnClicked");
                g0.k(baseAlertMoreButtonsData, "$data");
                // Dismissal comes before the callback, so the sheet is already closing when the
                // cancel action is handled.
                dialog.dismiss();
                onBtnClicked.invoke(baseAlertMoreButtonsData.btnCancelAction);
                return;
            default:
                final SettingsBinding2 settingsBindingWith = (SettingsBinding2) this.subject;
                final SettingsBinding2 settingsBinding = (SettingsBinding2) this.argument;
                final kotlin.jvm.functions.Function0 onUseBalanceClick = (kotlin.jvm.functions.Function0) this.extra;
                g0.k(settingsBindingWith, "$this_with");
                g0.k(settingsBinding, "$binding");
                g0.k(onUseBalanceClick, "$onUseBalanceClick");
                Price price = App.appSettings.paymentState.price;
                double currentAmount = 0.0;
                Double amount;
                double priceAmount;
                // A missing price or a missing amount counts as 0.0.
                if (price != null && (amount = price.getAmount()) != null) {
                    priceAmount = amount.doubleValue();
                } else {
                    priceAmount = 0.0;
                }
                // With a zero price the click does nothing: no toggle, no state change, no
                // callback. For example, 0.0 skips everything, while 2.5 runs the toggle.
                if (!(priceAmount == 0.0)) {
                    CheckBox checkBox = settingsBindingWith.checkTwo;
                    g0.j(checkBox, "chbUseBalance");
                    // XOR with true flips the box: true ^ false gives true, and true ^ true gives
                    // false.
                    checkBox.setChecked(true ^ checkBox.isChecked());
                    final UnitCallbackRelay4 unitCallbackRelay4 = new UnitCallbackRelay4(onUseBalanceClick);
                    // The stored value is read from argument's checkTwo after the toggle on
                    // subject's checkTwo, so it matches the new state only when both are the same
                    // binding.
                    App.appSettings.paymentState.useBalance = settingsBinding.checkTwo.isChecked();
                    final View layUseCard = settingsBinding.rowSix;
                    g0.j(layUseCard, "layUseCard");
                    MainUiState.PaymentState paymentState = App.appSettings.paymentState;
                    boolean hideCard;
                    if (paymentState.useBalance) {
                        double balance = paymentState.amount;
                        Price currentPrice = paymentState.price;
                        if (currentPrice != null) {
                            Double currentPriceAmount = currentPrice.getAmount();
                            if (currentPriceAmount != null) {
                                currentAmount = currentPriceAmount.doubleValue();
                            }
                        }
                        // The card row is gone when paymentState.amount is at most the price: an
                        // amount of 2.0 with a price of 3.0 hides it, and 5.0 with 3.0 shows it.
                        // With useBalance off, the row is shown.
                        hideCard = balance <= currentAmount;
                    } else {
                        hideCard = false;
                    }
                    if (!hideCard) {
                        layUseCard.setVisibility(View.VISIBLE);
                    } else {
                        layUseCard.setVisibility(View.GONE);
                    }
                    RecyclerView.Adapter adapter = settingsBinding.itemList.getAdapter();
                    if (adapter != null) {
                        // Rebinds every row so the rows can redraw from the changed state; this is
                        // skipped when the list has no adapter.
                        adapter.notifyDataSetChanged();
                    }
                    // The callback runs last, after the state and the views are updated.
                    unitCallbackRelay4.invoke();
                }
                return;
        }
    }
}
