package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.SettingsBinding2;
import om.vodafone.mva.domain.entity.Price;

/**
 * Toggles the use-balance option. The checkbox toggled is in itemBinding, while the one read back
 * is in cardBinding.
 */
public final class UseBalanceClickListener implements View.OnClickListener {
    public final SettingsBinding2 cardBinding;
    public final SettingsBinding2 itemBinding;
    public final Function0 onUseBalanceClick;

    public UseBalanceClickListener(SettingsBinding2 itemBinding, SettingsBinding2 cardBinding, Function0 onUseBalanceClick) {
        this.itemBinding = itemBinding;
        this.cardBinding = cardBinding;
        this.onUseBalanceClick = onUseBalanceClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        double doubleValue;
        SettingsBinding2 itemBinding = this.itemBinding;
        SettingsBinding2 cardBinding = this.cardBinding;
        Function0 onUseBalanceClick = this.onUseBalanceClick;
        Price price = App.appSettings.paymentState.price;
        Double amount = price != null ? price.amount : null;
        if (amount == null) {
            doubleValue = 0.0d;
        } else {
            doubleValue = amount.doubleValue();
        }
        // With no price, no amount, or an amount of exactly 0, the click is ignored and nothing
        // changes.
        if (doubleValue == 0.0d) {
            return;
        }
        CheckBox chbUseBalance = itemBinding.checkTwo;
        chbUseBalance.setChecked(!chbUseBalance.isChecked());
        Function0<Unit> callback = new UnitCallbackRelay3(onUseBalanceClick);
        App.appSettings.paymentState.useBalance = cardBinding.checkTwo.isChecked();
        View layUseCard = cardBinding.rowSix;
        // useBalance is stored before this check, and the card row is shown unless
        // isFullyCoveredByBalance returns true.
        if (!PaymentUtils.INSTANCE.isFullyCoveredByBalance()) {
            layUseCard.setVisibility(0);
        } else {
            layUseCard.setVisibility(8);
        }
        RecyclerView.Adapter adapter = cardBinding.itemList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Called last, after the row visibility and the list refresh.
        callback.invoke();
    }
}
