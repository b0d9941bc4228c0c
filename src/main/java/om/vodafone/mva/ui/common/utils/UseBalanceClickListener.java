/*
 * Click handler class with two construction styles. The binding constructor leaves mode at -1, and
 * onClick then toggles a use-balance checkbox, stores the choice in shared payment state, shows or
 * hides the card row and refreshes the list before calling back. The Object constructor stores a
 * mode, and onClick hands off to onClickByMode. There, mode 0 repeats the balance handling on a
 * checkbox list binding, and the other modes forward banner, plan, step, number, dropdown and
 * passport item clicks, flip an item's expanded state, or pick a physical SIM. Fields the chosen
 * style does not use stay null.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.CheckBoxListBinding;
import app.vodafone.mva.databinding.SettingsFormBinding;
import om.vodafone.mva.domain.entity.Banner;
import om.vodafone.mva.domain.entity.EioData;
import om.vodafone.mva.domain.entity.ItemList;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.ui.dashboard.BannerAdapter;
import om.vodafone.mva.ui.dashboard.pullreveal.EioAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportItemAdapter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;
import om.vodafone.mva.App;
import app.vodafone.mva.databinding.SettingsBinding2;
import om.vodafone.mva.domain.entity.Price;

public class UseBalanceClickListener implements View.OnClickListener {
    public final SettingsBinding2 cardBinding;
    public final SettingsBinding2 itemBinding;
    public final Function0 onUseBalanceClick;
    /**
     * target and argument carry the two inputs of the chosen mode; their types change with mode.
     */
    public final Object argument;
    /**
     * -1 marks the binding constructor; any other value routes onClick to onClickByMode, so
     * callers of the Object constructor must not pass -1.
     */
    public final int mode;
    public final Object target;

    /**
     * Binding constructor: itemBinding supplies the checkbox that is toggled, while cardBinding
     * supplies the checkbox read back, the card row and the list.
     */
    public UseBalanceClickListener(SettingsBinding2 itemBinding, SettingsBinding2 cardBinding, Function0 onUseBalanceClick) {
        this.itemBinding = itemBinding;
        this.cardBinding = cardBinding;
        this.onUseBalanceClick = onUseBalanceClick;
        this.argument = null;
        this.mode = -1;
        this.target = null;
    }

    /**
     * Mode constructor: target and argument must have the types the chosen mode casts them to.
     */
    public UseBalanceClickListener(Object target, Object argument, int mode) {
        this.itemBinding = null;
        this.cardBinding = null;
        this.onUseBalanceClick = null;
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Built with a mode: the shared listener below.
        if (this.mode != -1) {
            onClickByMode();
            return;
        }
        double doubleValue;
        SettingsBinding2 itemBinding = this.itemBinding;
        SettingsBinding2 cardBinding = this.cardBinding;
        Function0 onUseBalanceClick = this.onUseBalanceClick;
        Price price = App.appSettings.paymentState.price;
        Double amount = price != null ? price.getAmount() : null;
        // A missing price or amount counts as zero, and a zero balance makes the click a no-op
        // before anything changes.
        if (amount == null) {
            doubleValue = 0.0d;
        } else {
            doubleValue = amount.doubleValue();
        }
        if (doubleValue == 0.0d) {
            return;
        }
        CheckBox chbUseBalance = itemBinding.checkTwo;
        chbUseBalance.setChecked(!chbUseBalance.isChecked());
        Function0<Unit> callback = new UseBalanceClickCallbackRelay(onUseBalanceClick);
        // The stored flag comes from cardBinding's checkbox after itemBinding's was toggled; with
        // one binding passed as both, it is the toggled state.
        App.appSettings.paymentState.useBalance = cardBinding.checkTwo.isChecked();
        View layUseCard = cardBinding.rowSix;
        // Here the decision comes from PaymentUtils rather than an inline sum; the card row shows
        // unless isFullyCoveredByBalance returns true.
        if (!PaymentUtils.INSTANCE.isFullyCoveredByBalance()) {
            layUseCard.setVisibility(View.VISIBLE);
        } else {
            layUseCard.setVisibility(View.GONE);
        }
        RecyclerView.Adapter adapter = cardBinding.itemList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The callback runs last, after the state, the row and the list are updated.
        callback.invoke();
    }

    private void onClickByMode() {
        switch (this.mode) {
            case 0:
                // Mode 0: target is the checkbox list binding and argument the callback;
                // useBalance takes chbOption2's checked state as it is at click time.
                final CheckBoxListBinding checkBoxListBinding = (CheckBoxListBinding) this.target;
                Function0<Unit> onUseBalanceClick = (Function0) this.argument;
                kotlinx.coroutines.g0.k(checkBoxListBinding, "$binding");
                kotlinx.coroutines.g0.k(onUseBalanceClick, "$onUseBalanceClick");
                Price price = App.appSettings.paymentState.price;
                // A zero or missing balance returns before any state changes.
                if ((price != null && price.getAmount() != null ? price.getAmount() : 0.0d) == 0.0d) {
                    return;
                }
                final InvokeCallbackAction invokeCallbackAction = new InvokeCallbackAction(onUseBalanceClick);
                App.appSettings.paymentState.useBalance = checkBoxListBinding.chbOption2.isChecked();
                View view2 = checkBoxListBinding.layTop;
                kotlinx.coroutines.g0.j(view2, "layUseCard");
                // The card section is only needed when the balance does not cover the total.
                MainUiState.PaymentState paymentState = App.appSettings.paymentState;
                boolean balanceCovered = false;
                if (paymentState.useBalance) {
                    Price balancePrice = paymentState.price;
                    double balance = balancePrice != null && balancePrice.getAmount() != null ? balancePrice.getAmount() : 0.0d;
                    // Example: total 20.0 and balance 20.0 count as covered, so layTop is hidden;
                    // a total of 20.5 keeps it visible.
                    balanceCovered = paymentState.totalAmount <= balance;
                }
                if (!balanceCovered) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view2.setVisibility(View.GONE);
                }
                final RecyclerView.Adapter adapter = checkBoxListBinding.rvItems.getAdapter();
                if (adapter != null) {
                    // The list refresh happens after useBalance is stored.
                    adapter.notifyDataSetChanged();
                }
                // The callback runs last, once state, row and list are done.
                invokeCallbackAction.invoke();
                return;
            case 1:
                // Mode 1: the banner goes to the adapter's onBannerClick.
                BannerAdapter bannerAdapter = (BannerAdapter) this.target;
                Banner banner = (Banner) this.argument;
                kotlinx.coroutines.g0.k(bannerAdapter, "this$0");
                kotlinx.coroutines.g0.k(banner, "$item");
                bannerAdapter.onBannerClick.invoke(banner);
                return;
            case 2:
                // Mode 2: target is the item and argument its view holder, the reverse of the
                // order the other modes use.
                EioData eioData = (EioData) this.target;
                EioAdapter.EioViewHolder eioViewHolder = (EioAdapter.EioViewHolder) this.argument;
                int eioViewType = EioAdapter.EioViewHolder.viewType;
                kotlinx.coroutines.g0.k(eioData, "$item");
                kotlinx.coroutines.g0.k(eioViewHolder, "this$0");
                // expanded starts true and is cleared only when the check of isExpanded against
                // TRUE passes, so the item's state flips on each click.
                boolean expanded = true;
                if (kotlinx.coroutines.g0.b(eioData.isExpanded(), Boolean.TRUE)) {
                    expanded = false;
                }
                // The new flag is stored on the item before the holder is told to update.
                eioData.setExpanded(expanded);
                ((EioAdapter.EioViewHolder) eioViewHolder).updateExpanded(eioData, true);
                return;
            case 3:
                // Mode 3: the dialog closes first, then the view model is given PHYSICALSIM.
                final BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                final BuyProductsFragment buyProductsFragment = (BuyProductsFragment) this.argument;
                int buyProductsValue = BuyProductsFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(dialog, "$dialog");
                kotlinx.coroutines.g0.k(buyProductsFragment, "this$0");
                dialog.dismiss();
                final BuyProductsViewModel buyProductsViewModel = (BuyProductsViewModel) buyProductsFragment.getViewModel();
                buyProductsViewModel.setSimType("PHYSICALSIM");
                // saveSimType runs only after the type has been set.
                buyProductsViewModel.saveSimType();
                return;
            case 4:
                // Mode 4: the plan goes to the adapter's onManageClick.
                MyPlansAdapter myPlansAdapter = (MyPlansAdapter) this.target;
                Plan plan = (Plan) this.argument;
                int planViewType = MyPlansAdapter.PlanViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(myPlansAdapter, "this$0");
                kotlinx.coroutines.g0.k(plan, "$item");
                myPlansAdapter.onManageClick.invoke(plan);
                return;
            case 5:
                OnboardingStepAdapter onboardingStepAdapter = (OnboardingStepAdapter) this.target;
                VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) this.argument;
                int stepIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(onboardingStepAdapter, "this$0");
                kotlinx.coroutines.g0.k(verticalBuyingStepItem, "$item");
                // Mode 5: passportState.isEnabled is cleared before the step callback runs, so the
                // callback sees it false.
                App.appSettings.passportState.isEnabled = false;
                onboardingStepAdapter.onClickStep.invoke(verticalBuyingStepItem);
                return;
            case 6:
                ChooseNumberAdapter chooseNumberAdapter = (ChooseNumberAdapter) this.target;
                ChooseNumberAdapter.TelNumberViewHolder telNumberViewHolder = (ChooseNumberAdapter.TelNumberViewHolder) this.argument;
                int numberViewType = ChooseNumberAdapter.TelNumberViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(chooseNumberAdapter, "this$0");
                kotlinx.coroutines.g0.k(telNumberViewHolder, "this$1");
                // Mode 6: the holder's position is read when the click happens, not when the
                // listener was built.
                chooseNumberAdapter.onNumberClick.invoke(telNumberViewHolder.getPosition());
                return;
            case 7:
                PortNumberFormFragment portNumberFormFragment = (PortNumberFormFragment) this.target;
                SettingsFormBinding settingsFormBinding = (SettingsFormBinding) this.argument;
                int portNumberValue = PortNumberFormFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(portNumberFormFragment, "this$0");
                kotlinx.coroutines.g0.k(settingsFormBinding, "$this_with");
                // Mode 7: the postcodeInput field is handed to the fragment's onDropdownClicked.
                TextInputEditText textInputEditText = settingsFormBinding.postcodeInput;
                kotlinx.coroutines.g0.j(textInputEditText, "etTypeOfNumber");
                portNumberFormFragment.onDropdownClicked(textInputEditText);
                return;
            default:
                // Any other mode: target is the passport item adapter and argument the ItemList
                // sent to its onItemClick.
                PassportItemAdapter passportItemAdapter = (PassportItemAdapter) this.target;
                ItemList itemList = (ItemList) this.argument;
                int noPosition = PassportItemAdapter.ItemViewHolder.NO_POSITION;
                kotlinx.coroutines.g0.k(passportItemAdapter, "this$0");
                kotlinx.coroutines.g0.k(itemList, "$item");
                passportItemAdapter.onItemClick.invoke(itemList);
                return;
        }
    }
}
