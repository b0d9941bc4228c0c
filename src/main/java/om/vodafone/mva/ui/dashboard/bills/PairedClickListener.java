/*
 * Dispatches a click to one of seven handlers by actionId, each using two stored objects. The pair
 * is usually an adapter and the list item it was bound to, or a binding and the object that owns
 * it. Most adapter branches pass the item to a callback held by the adapter. The bill-list branch
 * first resets a switch from stored bill data and then shows a prompt, and the last branch hands a
 * text field to a presenter. Both objects must have the types the action casts them to.
 */
package om.vodafone.mva.ui.dashboard.bills;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.SettingsBinding;
import app.vodafone.mva.databinding.MapDetailsBinding;
import om.vodafone.mva.domain.entity.AutoPaymentDetail;
import om.vodafone.mva.domain.entity.BillList;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.ui.dashboard.chat.ChatConversationAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.UsefulInfoAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/** Click listener bound to two objects; the action id selects which handler runs. */
public final class PairedClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 5 each have their own branch, and any other value runs the region drop-down branch.
     */
    public final int actionId;
    public final Object first;
    public final Object second;

    public PairedClickListener(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Switch state for action 0; it stays false when no bill list is loaded.
        boolean z = false;
        if (this.actionId == 0) {
            SettingsBinding settingsBinding = (SettingsBinding) this.first;
            BillListFragment fragment = (BillListFragment) this.second;
            int defaultFlag = BillListFragment.defaultFlag;
            g0.k(settingsBinding, "$this_with");
            g0.k(fragment, "this$0");
            SwitchCompat switchCompat = settingsBinding.toggleSwitch;
            BillList billList = App.appSettings.billData.billList;
            if (billList != null) {
                z = g0.b(billList.getAutoPay(), Boolean.TRUE);
            }
            // Sets the switch from the stored auto-pay value before the auto-payment prompt is
            // shown.
            switchCompat.setChecked(z);
            fragment.showAutoPaymentPrompt();
        } else if (this.actionId == 1) {
            ChatConversationAdapter adapter = (ChatConversationAdapter) this.first;
            ChatConversation conversation = (ChatConversation) this.second;
            int viewType = ChatConversationAdapter.ChatConversationViewHolder.VIEW_TYPE;
            g0.k(adapter, "this$0");
            g0.k(conversation, "$item");
            Function1 onChatConversationClick = adapter.onConversationClick;
            // The conversation callback may not be assigned yet. Clicking before it is set throws
            // an UninitializedPropertyAccessException naming onChatConversationClick.
            if (onChatConversationClick == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onChatConversationClick");
                throw null;
            }
            onChatConversationClick.invoke(conversation);
        } else if (this.actionId == 2) {
            AutoPaymentAdapter adapter = (AutoPaymentAdapter) this.first;
            AutoPaymentDetail detail = (AutoPaymentDetail) this.second;
            int viewType = 0;
            g0.k(adapter, "this$0");
            g0.k(detail, "$item");
            // Detail clicks are forwarded only while the adapter's hasDivider flag is set;
            // otherwise the click is ignored.
            if (adapter.hasDivider) {
                adapter.onDetailClick.invoke(detail);
            }
        } else if (this.actionId == 3) {
            UsefulInfoAdapter adapter = (UsefulInfoAdapter) this.first;
            NavigationItem navigationItem = (NavigationItem) this.second;
            int viewType = 0;
            g0.k(adapter, "this$0");
            g0.k(navigationItem, "$item");
            adapter.onItemClick.invoke(navigationItem);
        } else if (this.actionId == 4) {
            MyPlansAdapter adapter = (MyPlansAdapter) this.first;
            Plan plan = (Plan) this.second;
            int viewType = MyPlansAdapter.PlanViewHolder.VIEW_TYPE;
            g0.k(adapter, "this$0");
            g0.k(plan, "$item");
            adapter.onActivateClick.invoke(plan);
        } else if (this.actionId == 5) {
            OnboardingStepAdapter adapter = (OnboardingStepAdapter) this.first;
            VerticalBuyingStepItem stepItem = (VerticalBuyingStepItem) this.second;
            int defaultIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
            g0.k(adapter, "this$0");
            g0.k(stepItem, "$item");
            // Sets the global passportState.isEnabled flag before the step callback runs, so the
            // callback already sees it as true.
            App.appSettings.passportState.isEnabled = true;
            adapter.onClickStep.invoke(stepItem);
        } else {
            SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) this.first;
            MapDetailsBinding binding = (MapDetailsBinding) this.second;
            g0.k(presenter, "this$0");
            g0.k(binding, "$this_with");
            TextInputEditText etRegion = binding.etRegion;
            g0.j(etRegion, "etRegion");
            // Hands the region field itself to the presenter's toggleDropDown.
            presenter.toggleDropDown(etRegion);
        }
    }
}
