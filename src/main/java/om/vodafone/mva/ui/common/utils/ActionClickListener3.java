/*
 * Routes a click to one of eleven handlers chosen by listenerId, casting target and argument to
 * the types that handler expects. Ids 0 to 9 each pick one case and every other id falls to the
 * last one, so a wrong id or a wrongly typed target fails with a ClassCastException at click time.
 * Several handlers close a bottom sheet before running a callback. Others forward an adapter item
 * to that adapter's click function, and cases 4 and 8 write the shared App.appSettings state
 * before calling back. Each click runs exactly one case and returns.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.DashboardBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import app.vodafone.mva.databinding.SettingsFormBinding;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.dashboard.bills.BillsAdapter;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatWithAgentAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.TopUpNumberAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment;
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsFragment;
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed at construction.
     */
    public final int listenerId;
    /**
     * Owner of the handler, such as an adapter, fragment, dialog or binding; its required type
     * depends on listenerId.
     */
    public final Object target;
    /**
     * Second value the handler needs, such as the clicked item, a callback or a binding; it is
     * cast separately in each case.
     */
    public final Object argument;

    public ActionClickListener3(Object target, Object argument, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        String action;
        int id = this.listenerId;
        // Empty-string default used by cases 4 and 6 when a phone number or card id is null; only
        // one case runs per click, so the value is never carried between cases.
        String fallback = "";
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                kotlin.jvm.functions.Function0 onCloseClicked = (kotlin.jvm.functions.Function0) argument;
                g0.k(dialog, "$dialog");
                g0.k(onCloseClicked, "$onCloseClicked");
                // The sheet is dismissed first, so the close callback runs after the dialog is
                // already gone.
                dialog.dismiss();
                onCloseClicked.invoke();
                return;
            case 1:
                BillsAdapter billsAdapter = (BillsAdapter) target;
                BillItem billItem = (BillItem) argument;
                int billViewType = 0;
                g0.k(billsAdapter, "this$0");
                g0.k(billItem, "$item");
                // Hands the clicked bill to the adapter's onItemClick function.
                billsAdapter.onItemClick.invoke(billItem);
                return;
            case 2:
                ChatWithAgentAdapter chatWithAgentAdapter = (ChatWithAgentAdapter) target;
                ChatMessage chatMessage = (ChatMessage) argument;
                int messageViewType = 0;
                g0.k(chatWithAgentAdapter, "this$0");
                g0.k(chatMessage, "$item");
                kotlin.jvm.functions.Function1 onTryAgainClick = chatWithAgentAdapter.onMessageClick;
                // onMessageClick is a late-initialised function; if it was never set, the click
                // throws an uninitialized-property exception naming onTryAgainClick rather than a
                // NullPointerException.
                if (onTryAgainClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTryAgainClick");
                    throw null;
                }
                onTryAgainClick.invoke(chatMessage);
                return;
            case 3:
                androidx.appcompat.app.AppCompatDialog productDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                BaseFragment buyProductsFragment = (BuyProductsFragment) argument;
                int buyProductsDefault = BuyProductsFragment.DEFAULT_VALUE;
                g0.k(productDialog, "$dialog");
                g0.k(buyProductsFragment, "this$0");
                // Closes the product sheet, then records the eSIM choice; setSimType must come
                // before saveSimType so that NEWESIM is the value saved.
                productDialog.dismiss();
                BuyProductsViewModel buyProductsViewModel = (BuyProductsViewModel) buyProductsFragment.getViewModel();
                buyProductsViewModel.setSimType("NEWESIM");
                buyProductsViewModel.saveSimType();
                return;
            case 4:
                TopUpNumberAdapter topUpNumberAdapter = (TopUpNumberAdapter) target;
                PhoneNumber phoneNumber = (PhoneNumber) argument;
                int numberViewType = 0;
                g0.k(topUpNumberAdapter, "this$0");
                g0.k(phoneNumber, "$item");
                // A primary adapter (secondary false) writes the chosen number into the parking
                // state, and a secondary one writes it into the voucher state; both keep the
                // PhoneNumber object and its text, with a null number stored as an empty string.
                if (!topUpNumberAdapter.secondary) {
                    MainUiState.ParkingState parkingState = App.appSettings.parkingState;
                    parkingState.selectedNumber = phoneNumber;
                    String number = phoneNumber.getPhoneNumber();
                    if (number != null) {
                        fallback = number;
                    }
                    parkingState.number = fallback;
                } else {
                    MainUiState.VoucherState voucherState = App.appSettings.voucherState;
                    voucherState.selectedNumber = phoneNumber;
                    String voucherNumber = phoneNumber.getPhoneNumber();
                    if (voucherNumber != null) {
                        fallback = voucherNumber;
                    }
                    voucherState.selectedNumberText = fallback;
                }
                // The adapter is refreshed only after the shared selection has been written, then
                // the number is passed to onNumberClick.
                topUpNumberAdapter.notifyDataSetChanged();
                topUpNumberAdapter.onNumberClick.invoke(phoneNumber);
                return;
            case 5:
                DashboardBinding dashboardBinding = (DashboardBinding) target;
                BsMyVoucherFragment bsMyVoucherFragment = (BsMyVoucherFragment) argument;
                int voucherDefault = BsMyVoucherFragment.DEFAULT_VALUE;
                g0.k(dashboardBinding, "$this_with");
                g0.k(bsMyVoucherFragment, "this$0");
                // Clears the camera form's input field before switching to the scan screen.
                dashboardBinding.cameraFormInclude.etInput.setText("");
                bsMyVoucherFragment.showScanScreen();
                return;
            case 6:
                PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) target;
                PaymentCard paymentCard = (PaymentCard) argument;
                int paymentDefault = PaymentMethodsFragment.DEFAULT_VALUE;
                g0.k(paymentMethodsFragment, "this$0");
                g0.k(paymentCard, "$data");
                // A card without an id is still sent to confirmRemoveCard, as an empty string.
                String cardId = paymentCard.getId();
                if (cardId != null) {
                    fallback = cardId;
                }
                paymentMethodsFragment.confirmRemoveCard(fallback);
                return;
            case 7:
                PrimaryTileAdapter primaryTileAdapter = (PrimaryTileAdapter) target;
                PrimaryTileContent primaryTileContent = (PrimaryTileContent) argument;
                int tileViewType = 0;
                g0.k(primaryTileAdapter, "this$0");
                g0.k(primaryTileContent, "$item");
                kotlin.jvm.functions.Function2<String, PrimaryTileContent, kotlin.Unit> onTileAction = primaryTileAdapter.onTileAction;
                List<TileButton> list = primaryTileContent.getButtons();
                // Only the first tile button counts: a null or empty list, a null button or a null
                // action all give an empty action. For example, buttons with actions "x" and "y"
                // yield "x". The content argument of onTileAction is always null here.
                TileButton button = list != null && !list.isEmpty() ? list.get(0) : null;
                if (button == null || (action = button.getAction()) == null) {
                    action = "";
                }
                onTileAction.invoke(action, null);
                return;
            case 8:
                OnboardingStepAdapter onboardingStepAdapter = (OnboardingStepAdapter) target;
                VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) argument;
                int stepViewType = 0;
                g0.k(onboardingStepAdapter, "this$0");
                g0.k(verticalBuyingStepItem, "$item");
                // Marks a step as selected in the shared onboarding state before the adapter's
                // onClickStep callback runs.
                App.appSettings.onboardingState.stepSelected = true;
                onboardingStepAdapter.onClickStep.invoke(verticalBuyingStepItem);
                return;
            case 9:
                PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) target;
                ServiceCardBinding serviceCardBinding = (ServiceCardBinding) argument;
                int filesDefault = PortNumberFilesFragment.DEFAULT_VALUE;
                g0.k(portNumberFilesFragment, "this$0");
                g0.k(serviceCardBinding, "$this_with");
                // Delegates to clearFile with the card's binding.
                portNumberFilesFragment.clearFile(serviceCardBinding);
                return;
            default:
                // Every id other than 0 to 9 lands here; the form's addressInput field is passed
                // to onDropdownClicked.
                PortNumberFormFragment portNumberFormFragment = (PortNumberFormFragment) target;
                SettingsFormBinding settingsFormBinding = (SettingsFormBinding) argument;
                int formDefault = PortNumberFormFragment.DEFAULT_VALUE;
                g0.k(portNumberFormFragment, "this$0");
                g0.k(settingsFormBinding, "$this_with");
                TextInputEditText textInputEditText = settingsFormBinding.addressInput;
                g0.j(textInputEditText, "etOperator");
                portNumberFormFragment.onDropdownClicked(textInputEditText);
                return;
        }
    }
}
