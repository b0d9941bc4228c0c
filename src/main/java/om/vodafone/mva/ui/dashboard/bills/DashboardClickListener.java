/*
 * Routes a click to one of thirty handlers, chosen by the integer actionId given at construction,
 * and casts the stored target to the type that action expects. Most branches make one call on the
 * target or on its view model, such as going back, expanding a sheet, confirming or closing. A few
 * branches do more: action 18 may send an analytics event before confirming an add-on operation,
 * actions 19 and 24 post a navigation event, action 6 launches a coroutine to change the user
 * account, and every id outside 0 to 28 writes three log files and offers them for sharing. The
 * target and id must agree, because a mismatched pair fails with a ClassCastException only when
 * the view is clicked.
 */
package om.vodafone.mva.ui.dashboard.bills;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.measurement.internal.e1;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ItemsListBinding;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AddOnCategory;
import om.vodafone.mva.domain.usecase.StatusViewModel;
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel;
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadFragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementFragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.ChangeUserAccountContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2ViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanViewModel;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment;
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemFragment;
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemViewModel;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;
import om.vodafone.mva.ui.envswitch.log.LogViewModel;

/** Click listener shared by several screens; the action id selects which handler runs. */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: ids 0 to 28 each have their own handler, and any other value,
     * including negatives, runs the log-sharing handler.
     */
    public final int actionId;
    /**
     * Object the chosen handler acts on, for example a BillListFragment for action 0 or an
     * ItemsListBinding for action 7.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing only shows up at click time.
     */
    public DashboardClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 are tested first, then the action != 6 test sends 7 and above into the nested
        // chain, which leaves action 6 for the outer else at the end.
        int action = this.actionId;
        if (action == 0) {
            // Actions 0, 10, 12 and 22 all go back through navigateBack on the screen's view
            // model.
            BillListFragment fragment = (BillListFragment) this.target;
            int defaultFlag = BillListFragment.defaultFlag;
            g0.k(fragment, "this$0");
            ((BillListViewModel) fragment.getViewModel()).navigateBack();
        } else if (action == 1) {
            BillItemFragment fragment = (BillItemFragment) this.target;
            int requestCode = BillItemFragment.REQUEST_CODE;
            g0.k(fragment, "this$0");
            BillItemViewModel billItemViewModel = (BillItemViewModel) fragment.getViewModel();
            // The flag is flipped before updateItemVisibility so the fragment reacts to the new
            // value. Two clicks restore the original selection.
            billItemViewModel.setSelected(!billItemViewModel.getSelected());
            fragment.updateItemVisibility();
        } else if (action == 2) {
            BsPayBillFragment fragment = (BsPayBillFragment) this.target;
            int defaultOption = BsPayBillFragment.DEFAULT_OPTION;
            g0.k(fragment, "this$0");
            fragment.invalidateQuadThree();
        } else if (action == 3) {
            BsChatFragment bsChatFragment = (BsChatFragment) this.target;
            int defaultState = BsChatFragment.DEFAULT_STATE;
            g0.k(bsChatFragment, "this$0");
            BaseBsFragmentViewModel viewModel = bsChatFragment.getViewModel();
            App app = App.nullInstance;
            // Shows a two-button alert with an empty title and message, a localized cancel label
            // and a localized close-chat label. The strings are looked up at click time, so a
            // language change applies on the next click. The values 221 and 32640 and the trailing
            // nulls are passed unchanged to the defaulted variant of showAlertWithButton.
            BaseBsFragmentViewModel.showAlertWithButton$default(viewModel, false, "", "", App.getLocalization().getString("general.cancel"), 0, App.getLocalization().getString("chat.actions.close.chat"), 221, null, null, null, null, null, null, null, null, 32640, null);
        } else if (action == 4) {
            BsEsimDownloadFragment bsEsimDownloadFragment = (BsEsimDownloadFragment) this.target;
            int defaultResultCode = BsEsimDownloadFragment.DEFAULT_RESULT_CODE;
            g0.k(bsEsimDownloadFragment, "this$0");
            // Action 4 expands the eSIM download sheet, and actions 13, 20, 23 and 26 call
            // expandSheet on their own sheets in the same way.
            bsEsimDownloadFragment.expandSheet();
        } else if (action == 5) {
            BsLow6Fragment bsLow6Fragment = (BsLow6Fragment) this.target;
            int defaultStep = BsLow6Fragment.DEFAULT_STEP;
            g0.k(bsLow6Fragment, "this$0");
            bsLow6Fragment.submitNickname();
        } else if (action != 6) {
            if (action == 7) {
                // Action 7 acts on a view binding rather than a fragment: it hides the content
                // view and shows the items list.
                ItemsListBinding binding = (ItemsListBinding) this.target;
                int defaultState = BsPublicParkingFragment.DEFAULT_STATE;
                g0.k(binding, "$this_with");
                View laySelectedVehicle = binding.content;
                g0.j(laySelectedVehicle, "laySelectedVehicle");
                // GONE rather than INVISIBLE, so the hidden layout takes no space while the list
                // is shown.
                laySelectedVehicle.setVisibility(View.GONE);
                View rvVehicles = binding.itemsList;
                g0.j(rvVehicles, "rvVehicles");
                rvVehicles.setVisibility(View.VISIBLE);
            } else if (action == 8) {
                BsPublicParkingFragment bsPublicParkingFragment = (BsPublicParkingFragment) this.target;
                int defaultState = BsPublicParkingFragment.DEFAULT_STATE;
                g0.k(bsPublicParkingFragment, "this$0");
                // Actions 8 and 28 both end by calling close on their sheet.
                bsPublicParkingFragment.close();
            } else if (action == 9) {
                BsSchoolGradesFragment bsSchoolGradesFragment = (BsSchoolGradesFragment) this.target;
                int defaultState = BsSchoolGradesFragment.DEFAULT_STATE;
                g0.k(bsSchoolGradesFragment, "this$0");
                bsSchoolGradesFragment.onActionButtonClick();
            } else if (action == 10) {
                PlanTypePrepaidForMigration2Fragment planTypeFragment = (PlanTypePrepaidForMigration2Fragment) this.target;
                int defaultState = PlanTypePrepaidForMigration2Fragment.DEFAULT_STATE;
                g0.k(planTypeFragment, "this$0");
                ((PlanTypePrepaidForMigration2ViewModel) planTypeFragment.getViewModel()).navigateBack();
            } else if (action == 11) {
                BsCancelOrderFragment bsCancelOrderFragment = (BsCancelOrderFragment) this.target;
                int defaultState = BsCancelOrderFragment.DEFAULT_STATE;
                g0.k(bsCancelOrderFragment, "this$0");
                // Actions 11 and 15 both call onConfirmClick on their sheet.
                bsCancelOrderFragment.onConfirmClick();
            } else if (action == 12) {
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.target;
                int defaultState = MyProfileFragment.DEFAULT_STATE;
                g0.k(myProfileFragment, "this$0");
                ((MyProfileViewModel) myProfileFragment.getViewModel()).navigateBack();
            } else if (action == 13) {
                BsMyProfileEditNickNameFragment editNickNameFragment = (BsMyProfileEditNickNameFragment) this.target;
                int defaultState = BsMyProfileEditNickNameFragment.DEFAULT_STATE;
                g0.k(editNickNameFragment, "this$0");
                editNickNameFragment.expandSheet();
            } else if (action == 14) {
                MyVouchersFragment myVouchersFragment = (MyVouchersFragment) this.target;
                int defaultState = MyVouchersFragment.DEFAULT_STATE;
                g0.k(myVouchersFragment, "this$0");
                ((MyVouchersViewModel) myVouchersFragment.getViewModel()).searchVouchers("EXPIRED");
            } else if (action == 15) {
                BsSwitchSimFragment bsSwitchSimFragment = (BsSwitchSimFragment) this.target;
                int defaultState = BsSwitchSimFragment.DEFAULT_STATE;
                g0.k(bsSwitchSimFragment, "this$0");
                bsSwitchSimFragment.onConfirmClick();
            } else if (action == 16) {
                MyProductsAdapter myProductsAdapter = (MyProductsAdapter) this.target;
                int viewType = MyProductsAdapter.VIEW_TYPE_ADDON;
                g0.k(myProductsAdapter, "this$0");
                // Action 16 runs whatever callback the adapter currently holds as its empty-state
                // action.
                myProductsAdapter.getOnEmptyAction().invoke();
            } else if (action == 17) {
                MyProductsFragment myProductsFragment = (MyProductsFragment) this.target;
                int defaultState = MyProductsFragment.DEFAULT_STATE;
                g0.k(myProductsFragment, "this$0");
                myProductsFragment.showTopUpFragment();
            } else if (action == 18) {
                BsMyProductsAddOnOperationFragment operationFragment = (BsMyProductsAddOnOperationFragment) this.target;
                int defaultState = BsMyProductsAddOnOperationFragment.DEFAULT_STATE;
                g0.k(operationFragment, "this$0");
                // Action 18 reads the selected add-on from global plan state, not from the sheet.
                // If no add-on is selected, or it has no categories, no event is sent, but the
                // operation is still confirmed and the sheet dismissed.
                AddOn addOn = App.appSettings.planState.getSelectedAddOn();
                Iterable categories;
                ArrayList roamingCategories;
                if (addOn != null && (categories = addOn.getCategories()) != null) {
                    // Collects the categories whose title is tested against roaming. Only whether
                    // this list is empty matters below.
                    roamingCategories = new ArrayList<>();
                    for (Object category : categories) {
                        if (g0.b(((AddOnCategory) category).getTitle(), "roaming")) {
                            roamingCategories.add(category);
                        }
                    }
                } else {
                    roamingCategories = null;
                }
                // The event is sent only when the selected add-on has at least one roaming
                // category.
                if (roamingCategories != null && !roamingCategories.isEmpty()) {
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    // The user id sent with the event comes from the customer_id claim of the
                    // stored ID token. It stays empty when there is no token or no ID token.
                    com.evnorix.android.zenauthnext.model.AccessToken tokens = App.appSettings.zenAuthState.getToken();
                    Object currentIdToken = tokens != null ? tokens.getIdToken() : null;
                    String userId = "";
                    if (currentIdToken != null) {
                        com.evnorix.android.zenauthnext.model.AccessToken latestTokens = App.appSettings.zenAuthState.getToken();
                        String idToken;
                        if (latestTokens == null || (idToken = latestTokens.getIdToken()) == null) {
                            idToken = "";
                        }
                        // Parses the ID token with the Auth0 JWT library and reads customer_id as
                        // a string. asString returns null when the claim is absent or not a
                        // string, and userId then stays empty.
                        com.auth0.android.jwt.Claim claim = new com.auth0.android.jwt.JWT(idToken).getClaim("customer_id");
                        String customerId = claim.asString();
                        if (customerId != null) {
                            userId = customerId;
                        }
                    }
                    adjustEvent.addCallbackParameter("user_id", userId);
                    Adjust.trackEvent(adjustEvent);
                }
                // Runs after the optional tracking, so when the event is sent it is tracked before
                // the operation is confirmed. Confirmation happens before dismiss.
                operationFragment.confirmOperation();
                operationFragment.dismiss();
            } else if (action == 19) {
                MyProductsAddOnDetailFragment addOnDetailFragment = (MyProductsAddOnDetailFragment) this.target;
                int defaultState = MyProductsAddOnDetailFragment.DEFAULT_STATE;
                g0.k(addOnDetailFragment, "this$0");
                BaseFragmentViewModel addOnDetailViewModel = (MyProductsAddOnDetailViewModel) addOnDetailFragment.getViewModel();
                Objects.requireNonNull(addOnDetailViewModel);
                e1.c();
                // Action 19 navigates by posting a toDashboardFromDashboard action to the view
                // model's navigationEvents, where an observer carries out the navigation. setValue
                // is allowed here because click callbacks run on the main thread.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                addOnDetailViewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
            } else if (action == 20) {
                BsCancelPlanFragment bsCancelPlanFragment = (BsCancelPlanFragment) this.target;
                int defaultInt = BsCancelPlanFragment.DEFAULT_INT;
                g0.k(bsCancelPlanFragment, "this$0");
                bsCancelPlanFragment.expandSheet();
            } else if (action == 21) {
                PostpaidConfirmPlanFragment postpaidConfirmPlanFragment = (PostpaidConfirmPlanFragment) this.target;
                int defaultState = PostpaidConfirmPlanFragment.DEFAULT_STATE;
                g0.k(postpaidConfirmPlanFragment, "this$0");
                ((PostpaidConfirmPlanViewModel) postpaidConfirmPlanFragment.getViewModel()).patchOrder();
            } else if (action == 22) {
                ResubscribePlanFragment resubscribePlanFragment = (ResubscribePlanFragment) this.target;
                int defaultIndex = ResubscribePlanFragment.DEFAULT_INDEX;
                g0.k(resubscribePlanFragment, "this$0");
                ((ResubscribePlanViewModel) resubscribePlanFragment.getViewModel()).navigateBack();
            } else if (action == 23) {
                BsRamadanRegFragment bsRamadanRegFragment = (BsRamadanRegFragment) this.target;
                int defaultStep = BsRamadanRegFragment.defaultStep;
                g0.k(bsRamadanRegFragment, "this$0");
                bsRamadanRegFragment.expandSheet();
            } else if (action == 24) {
                ReceiptItemFragment receiptItemFragment = (ReceiptItemFragment) this.target;
                int origin = ReceiptItemFragment.ORIGIN;
                g0.k(receiptItemFragment, "this$0");
                BaseFragmentViewModel receiptItemViewModel = (ReceiptItemViewModel) receiptItemFragment.getViewModel();
                Objects.requireNonNull(receiptItemViewModel);
                // Action 24 posts the same dashboard navigation as action 19, without the e1.c()
                // call.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.toDashboardFromDashboard);
                receiptItemViewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
            } else if (action == 25) {
                BsAutoTopUpFragment bsAutoTopUpFragment = (BsAutoTopUpFragment) this.target;
                int initialMode = BsAutoTopUpFragment.INITIAL_MODE;
                g0.k(bsAutoTopUpFragment, "this$0");
                // Actions 25 and 27 both pass true to show the form on their top-up sheet.
                bsAutoTopUpFragment.showAmountForm(true);
            } else if (action == 26) {
                BsEmergencyTopUpFragment bsEmergencyTopUpFragment = (BsEmergencyTopUpFragment) this.target;
                int defaultFlag = BsEmergencyTopUpFragment.DEFAULT_FLAG;
                g0.k(bsEmergencyTopUpFragment, "this$0");
                bsEmergencyTopUpFragment.expandSheet();
            } else if (action == 27) {
                BsOnceOffTopUpFragment bsOnceOffTopUpFragment = (BsOnceOffTopUpFragment) this.target;
                int defaultIndex = BsOnceOffTopUpFragment.DEFAULT_INDEX5;
                g0.k(bsOnceOffTopUpFragment, "this$0");
                bsOnceOffTopUpFragment.showTopUpForm(true);
            } else if (action != 28) {
                // Reached for every id outside 0 to 28. It writes the performance, API and system
                // logs and offers them through a share chooser.
                LogFragment logFragment = (LogFragment) this.target;
                int mode = LogFragment.MODE;
                g0.k(logFragment, "this$0");
                LogViewModel logViewModel = logFragment.getViewModel();
                Objects.requireNonNull(logViewModel);
                ArrayList arrayList = new ArrayList();
                // Stays null unless all three log files could be written.
                ArrayList sharedFiles = null;
                // Each log is written only if the previous one returned a path. A null stops the
                // chain and nothing is shared, although files already written stay on disk.
                String performanceLog = logViewModel.writeLogFile(StatusViewModel.StatusType.PERFORMANCE);
                if (performanceLog != null) {
                    String apiLog = logViewModel.writeLogFile(StatusViewModel.StatusType.API);
                    if (apiLog != null) {
                        String systemLog = logViewModel.writeLogFile(StatusViewModel.StatusType.SYSTEM);
                        if (systemLog != null) {
                            File performanceFile = new File(performanceLog);
                            File apiFile = new File(apiLog);
                            File systemFile = new File(systemLog);
                            // A file whose path was returned but which does not exist is left out.
                            // The shared list can therefore hold fewer than three URIs, or none,
                            // and is still sent.
                            if (performanceFile.exists()) {
                                App app = App.nullInstance;
                                // Content URIs come from a FileProvider whose authority is the
                                // package name plus .provider. getUriForFile throws
                                // IllegalArgumentException if that authority is not a declared
                                // provider or the file lies outside the provider's configured
                                // paths.
                                arrayList.add(FileProvider.getUriForFile(App.getInstance(), App.getInstance().getPackageName() + ".provider", performanceFile));
                            }
                            if (apiFile.exists()) {
                                App app = App.nullInstance;
                                arrayList.add(FileProvider.getUriForFile(App.getInstance(), App.getInstance().getPackageName() + ".provider", apiFile));
                            }
                            if (systemFile.exists()) {
                                App app = App.nullInstance;
                                arrayList.add(FileProvider.getUriForFile(App.getInstance(), App.getInstance().getPackageName() + ".provider", systemFile));
                            }
                            sharedFiles = arrayList;
                        }
                    }
                }
                if (sharedFiles != null) {
                    // SEND_MULTIPLE with a list of stream URIs lets one receiving app get all the
                    // attached log files together.
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent.setType("text/plain");
                    // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app
                    // cannot open the content URIs.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", sharedFiles);
                    intent.putExtra("android.intent.extra.SUBJECT", "MVA Android Log Files");
                    intent.putExtra("android.intent.extra.TEXT", "Current logs attached");
                    // The chooser titled Share File is started from the fragment, so the user
                    // picks the receiving app on every click.
                    logFragment.startActivity(Intent.createChooser(intent, "Share File"));
                }
            } else {
                BsPayNowFragment bsPayNowFragment = (BsPayNowFragment) this.target;
                int defaultIndex = BsPayNowFragment.defaultIndex;
                g0.k(bsPayNowFragment, "this$0");
                bsPayNowFragment.close();
            }
        } else {
            // Action 6 changes the user account only when a profile is loaded. Otherwise the click
            // does nothing.
            AccountManagementFragment accountManagementFragment = (AccountManagementFragment) this.target;
            int initialState = AccountManagementFragment.INITIAL_STATE;
            g0.k(accountManagementFragment, "this$0");
            if (App.appSettings.profileState.profile != null) {
                AccountManagementViewModel accountViewModel = (AccountManagementViewModel) accountManagementFragment.getViewModel();
                Objects.requireNonNull(accountViewModel);
                // The change runs in viewModelScope, so it is cancelled if the view model is
                // cleared. launch returns at once and the click handler does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeUserAccountContinuationKt.changeUserAccountContinuation(accountViewModel, continuation));
            }
        }
    }
}
