/*
 * Dispatches one of nine click handlers from a single View.OnClickListener. The constructor stores
 * an int selector and two untyped references, and onClick casts them to the types the selected
 * case expects. Cases 0 and 1 update the payment and plan form UI directly. Cases 2 through 8 pass
 * a clicked item to a fragment or adapter callback, some of them writing shared App.appSettings
 * state first. Every other selector clears a file on the port-number screen. Several cases read or
 * write App.appSettings, so they depend on it being populated before the click.
 */
package om.vodafone.mva.ui.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.InputFormBinding5;
import app.vodafone.mva.databinding.LargeFormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import app.vodafone.mva.databinding.SettingsBinding2;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.domain.entity.FaqLink;
import om.vodafone.mva.domain.entity.LocalizedItem;
import om.vodafone.mva.domain.entity.MyOrderAllowedAction;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile;
import om.vodafone.mva.domain.entity.dashboard.TileLink;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.BillMonthAdapter;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel;
import om.vodafone.mva.ui.dashboard.chat.FaqAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.VehicleAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderButtonAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public class UseBalanceCheckBoxListener implements View.OnClickListener {
    /**
     * Selector read by onClick: values 0 to 8 pick their own cases, and any other value runs the
     * file-clearing default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * binding is stored in first, onClick in second, and i becomes the selector. Despite the
     * names, what first and second hold depends on the case; in case 2, for example, they are a
     * fragment and a tile.
     */
    public UseBalanceCheckBoxListener(Object binding, Object onClick, int i) {
        this.type = i;
        this.first = binding;
        this.second = onClick;
    }

    // type selects which of the bundled click handlers runs
    @Override
    public final void onClick(View view) {
        // Starts empty so that cases 2 and 4 still pass a non-null string when no title or link
        // text is found.
        String queueId = "";
        switch (this.type) {
            case 0:
                SettingsBinding2 binding = (SettingsBinding2) this.first;
                Function0 onUseBalanceClick = (Function0) this.second;
                kotlinx.coroutines.g0.k(binding, "$binding");
                kotlinx.coroutines.g0.k(onUseBalanceClick, "$onUseBalanceClick");
                Price price = App.appSettings.paymentState.price;
                double balanceAmount = 0.0d;
                // Nothing happens unless the stored price has a nonzero amount. A null price or a
                // null amount counts as zero, so in that case the click is ignored and the
                // checkbox state is not even recorded.
                if ((price != null && price.getAmount() != null ? price.getAmount().doubleValue() : 0.0d) != 0.0d) {
                    // The relay wraps the callback and is invoked last, after the state, the row
                    // visibility and the list refresh are done.
                    UseBalanceCheckBoxCallbackRelay relay = new UseBalanceCheckBoxCallbackRelay(onUseBalanceClick);
                    App.appSettings.paymentState.useBalance = binding.checkTwo.isChecked();
                    View layUseCard = binding.rowSix;
                    kotlinx.coroutines.g0.j(layUseCard, "layUseCard");
                    MainUiState.PaymentState paymentState = App.appSettings.paymentState;
                    // the card row is hidden only when the balance covers the whole amount
                    boolean coveredByBalance = false;
                    // Example: amount 5.0 with a balance of 8.0 and useBalance on gives
                    // coveredByBalance true and hides the card row. A balance of 3.0 keeps the row
                    // visible, and so does useBalance off, whatever the numbers.
                    if (paymentState.useBalance) {
                        double amountToPay = paymentState.amount;
                        Price balance = paymentState.price;
                        if (balance != null && balance.getAmount() != null) {
                            balanceAmount = balance.getAmount();
                        }
                        coveredByBalance = amountToPay <= balanceAmount;
                    }
                    if (!coveredByBalance) {
                        layUseCard.setVisibility(View.VISIBLE);
                    } else {
                        layUseCard.setVisibility(View.GONE);
                    }
                    // The whole list is rebound so its rows reflect the new useBalance value; a
                    // list without an adapter is skipped.
                    RecyclerView.Adapter adapter = binding.itemList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    relay.invoke();
                    return;
                }
                return;
            case 1:
                LargeFormBinding largeFormBinding = (LargeFormBinding) this.first;
                Plan plan = (Plan) this.second;
                kotlinx.coroutines.g0.k(largeFormBinding, "$layout");
                kotlinx.coroutines.g0.k(plan, "$plan");
                // Toggles the flag. Null or false becomes true and true becomes false, so a plan
                // with no stored flag expands on its first click.
                boolean expanded = !kotlinx.coroutines.g0.b(plan.getAreContractsExpanded(), Boolean.TRUE);
                plan.setAreContractsExpanded(Boolean.valueOf(expanded));
                InputFormBinding5 contractForm = largeFormBinding.footerSection;
                View tilContract = contractForm.inputLayout;
                kotlinx.coroutines.g0.j(tilContract, "tilContract");
                // The two rows always take opposite states: expanded shows the contract layout and
                // hides the input layout, and collapsed does the reverse.
                if (!expanded) {
                    tilContract.setVisibility(View.VISIBLE);
                } else {
                    tilContract.setVisibility(View.GONE);
                }
                View layContract = contractForm.layoutFirst;
                kotlinx.coroutines.g0.j(layContract, "layContract");
                if (expanded) {
                    layContract.setVisibility(View.VISIBLE);
                } else {
                    layContract.setVisibility(View.GONE);
                }
                EditText editText = contractForm.inputField;
                kotlinx.coroutines.g0.j(editText, "etContract");
                // The chevron points up while expanded and down while collapsed.
                int iconRes = expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down;
                App app = App.nullInstance;
                App context = App.getInstance3();
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
                if (drawable != null) {
                    // The bounds are 24 dp converted to pixels with the system density; for
                    // example, density 2.0 gives 48 by 48. They are needed because
                    // setCompoundDrawables uses the drawable's existing bounds, unlike the
                    // intrinsic-bounds variant.
                    drawable.setBounds(0, 0, (int) (24 * Resources.getSystem().getDisplayMetrics().density), (int) (((float) 24) * Resources.getSystem().getDisplayMetrics().density));
                }
                // the chevron sits on the leading side in Arabic and on the trailing side otherwise
                Language language = App.appSettings.supportState.language;
                Language arabic = Language.AR;
                editText.setCompoundDrawables(language == arabic ? drawable : null, null, language == arabic ? null : drawable, null);
                return;
            case 2:
                DashboardFragment dashboardFragment = (DashboardFragment) this.first;
                SecondaryTile secondaryTile = (SecondaryTile) this.second;
                int dashboardInit = DashboardFragment.INIT_MARKER;
                kotlinx.coroutines.g0.k(dashboardFragment, "this$0");
                kotlinx.coroutines.g0.k(secondaryTile, "$data");
                TileLink tileLink = secondaryTile.getLink();
                // A missing link or a missing title falls back to the empty string before the
                // fragment receives it.
                if (tileLink == null || (queueId = tileLink.getTitle()) == null) {
                    queueId = "";
                }
                dashboardFragment.checkActivateSimInfo(queueId);
                return;
            case 3:
                BillMonthAdapter billMonthAdapter = (BillMonthAdapter) this.first;
                BillItem billItem = (BillItem) this.second;
                int billViewType = BillMonthAdapter.BillMonthViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(billMonthAdapter, "this$0");
                kotlinx.coroutines.g0.k(billItem, "$item");
                billMonthAdapter.onItemClick.invoke(billItem);
                return;
            case 4:
                Faq faq = (Faq) this.first;
                BsChatFragment bsChatFragment = (BsChatFragment) this.second;
                int chatInit = BsChatFragment.INIT_MARKER;
                kotlinx.coroutines.g0.k(bsChatFragment, "this$0");
                // The in-app link decides the route. When it is absent or empty, localized web
                // text is passed to the fragment; otherwise the in-app link is navigated to.
                FaqLink faqLink = faq.getButton().getLink();
                String appLink = null;
                if (faqLink != null) {
                    appLink = faqLink.getMva();
                }
                if (appLink == null || appLink.length() == 0) {
                    // no in-app link: open the web text in the current language, falling back to the other one
                    FaqLink webFaqLink = faq.getButton().getLink();
                    LocalizedItem localizedItem = webFaqLink != null ? webFaqLink.getWeb() : null;
                    String fallback = null;
                    if (App.appSettings.supportState.language == Language.AR) {
                        // Example: with Arabic selected, ar null and en present, the English text
                        // is passed. With both null, the empty string is passed.
                        String arabicText = localizedItem != null ? localizedItem.getAr() : null;
                        if (arabicText == null) {
                            if (localizedItem != null) {
                                fallback = localizedItem.getEn();
                            }
                            if (fallback != null) {
                                queueId = fallback;
                            }
                            bsChatFragment.setChatSessionKey(queueId);
                            return;
                        }
                        queueId = arabicText;
                        bsChatFragment.setChatSessionKey(queueId);
                        return;
                    }
                    // This is the same fallback mirrored for any other language: English first,
                    // then Arabic, then the empty string.
                    String englishText = localizedItem != null ? localizedItem.getEn() : null;
                    if (englishText == null) {
                        if (localizedItem != null) {
                            fallback = localizedItem.getAr();
                        }
                        if (fallback != null) {
                            queueId = fallback;
                        }
                        bsChatFragment.setChatSessionKey(queueId);
                        return;
                    }
                    queueId = englishText;
                    bsChatFragment.setChatSessionKey(queueId);
                    return;
                }
                FaqLink appFaqLink = faq.getButton().getLink();
                if (appFaqLink != null && appFaqLink.getMva() != null) {
                    queueId = appFaqLink.getMva();
                }
                if (queueId.length() != 0) {
                    // The contact-us link stays inside the fragment: both view-model flags are set
                    // to true before the contact screen opens, and no deep link is stored.
                    if (kotlinx.coroutines.g0.b(queueId, "vfo://contact_us")) {
                        ((BsChatViewModel) bsChatFragment.getViewModel()).isChatClosed = true;
                        ((BsChatViewModel) bsChatFragment.getViewModel()).isConnected = true;
                        bsChatFragment.openContactUs();
                        return;
                    }
                    // Any other link is stored as the pending deep link in navigation state.
                    // Posting true to openDeepLink then notifies that LiveData's observers on the
                    // main thread, and the chat sheet closes.
                    App.appSettings.navigationState.deepLink = com.google.android.gms.internal.mlkit_common.c0.g(queueId);
                    App.appSettings.dashboardState.openDeepLink.postValue(Boolean.TRUE);
                    bsChatFragment.close();
                    return;
                }
                return;
            case 5:
                FaqAdapter faqAdapter = (FaqAdapter) this.first;
                Faq faqItem = (Faq) this.second;
                int faqViewType = 0;
                kotlinx.coroutines.g0.k(faqAdapter, "this$0");
                kotlinx.coroutines.g0.k(faqItem, "$item");
                faqAdapter.onFaqClick.invoke(faqItem);
                return;
            case 6:
                Vehicle vehicle = (Vehicle) this.first;
                VehicleAdapter vehicleAdapter = (VehicleAdapter) this.second;
                int vehicleDefault = 0;
                kotlinx.coroutines.g0.k(vehicle, "$item");
                kotlinx.coroutines.g0.k(vehicleAdapter, "this$0");
                // The selection is stored in shared parking state before the full refresh, so rows
                // that read it redraw against the new vehicle. The edit callback runs last.
                App.appSettings.parkingState.vehicleState.selectedVehicle = vehicle;
                vehicleAdapter.notifyDataSetChanged();
                vehicleAdapter.onEditClick.invoke();
                return;
            case 7:
                MyOrderButtonAdapter myOrderButtonAdapter = (MyOrderButtonAdapter) this.first;
                MyOrderAllowedAction myOrderAllowedAction = (MyOrderAllowedAction) this.second;
                int orderViewType = MyOrderButtonAdapter.MyOrderButtonViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(myOrderButtonAdapter, "this$0");
                kotlinx.coroutines.g0.k(myOrderAllowedAction, "$item");
                myOrderButtonAdapter.onActionClick.invoke(myOrderAllowedAction);
                return;
            case 8:
                OnboardingStepAdapter onboardingStepAdapter = (OnboardingStepAdapter) this.first;
                VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) this.second;
                int stepIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(onboardingStepAdapter, "this$0");
                kotlinx.coroutines.g0.k(verticalBuyingStepItem, "$item");
                // The plan type in shared order state is set to POSTPAID before the step callback
                // runs, whichever step is clicked.
                App.appSettings.orderState.planType = "POSTPAID";
                onboardingStepAdapter.onClickStep.invoke(verticalBuyingStepItem);
                return;
            default:
                PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) this.first;
                ServiceCardBinding serviceCardBinding = (ServiceCardBinding) this.second;
                int filesDefault = PortNumberFilesFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(portNumberFilesFragment, "this$0");
                kotlinx.coroutines.g0.k(serviceCardBinding, "$this_with");
                // Any selector other than 0 to 8 lands here. The fragment receives the card
                // binding whose file is cleared.
                portNumberFilesFragment.clearFile(serviceCardBinding);
                return;
        }
    }
}
