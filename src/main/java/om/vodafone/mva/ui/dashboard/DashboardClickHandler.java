/*
 * Dispatches clicks from several screens through one View.OnClickListener: dashboard tiles, bill
 * items, onboarding steps, number and plan pickers, KYC personal details and POI lists. The int
 * type picks the branch. The constructor stores an untyped target (a fragment or adapter) and a
 * data value (an item, action string or view binding), and each branch casts both, so a type built
 * with the wrong pair fails with ClassCastException on click. Most branches forward the item to a
 * callback or fragment method. The KYC branch reads form fields, sends analytics, then saves,
 * updates or reloads through the view model.
 */
package om.vodafone.mva.ui.dashboard;

import android.text.Editable;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.PersonalDetailsFormBinding;
import app.vodafone.mva.databinding.SettingsFormBinding;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.PlanAdapter;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.UpdateDetailsCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/*
 * Shared click listener: {@code type} selects which of the captured click actions runs.
 */
public final class DashboardClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own cases, and every other value runs the case 7 branch.
     */
    public final int type;
    /**
     * The fragment or adapter whose method or callback the chosen branch calls, cast to a
     * different class in each branch.
     */
    public final Object target;
    /**
     * The per-click payload (item, action string or form binding), also cast per branch.
     */
    public final Object data;

    /**
     * Nothing is checked here, so a type paired with the wrong target or data surfaces only when
     * onClick casts them.
     */
    public DashboardClickHandler(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DashboardFragment fragment = (DashboardFragment) target;
                String action = (String) data;
                int NO_RESULT_CODE = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(action, "$action");
                // The captured action string goes to the fragment, which decides what the tile
                // does.
                fragment.handleTileAction(action);
                break;
            }
            case 1: {
                BillItemFragment fragment = (BillItemFragment) target;
                BillItem item = (BillItem) data;
                int REQUEST_CODE = BillItemFragment.REQUEST_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                // The item is set on the view model before getBillItemised is called, so that
                // request runs after the view model holds this bill.
                BillItemViewModel viewModel = (BillItemViewModel) fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.setBillItem(item);
                viewModel.getBillItemised();
                break;
            }
            case 2: {
                OnboardingStepAdapter adapter = (OnboardingStepAdapter) target;
                VerticalBuyingStepItem item = (VerticalBuyingStepItem) data;
                int DEFAULT_INDEX = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                // The second argument 1 goes with the item to onClickInfo;
                // DashboardMultiClickHandler type 6 calls the same callback with 2.
                adapter.onClickInfo.invoke(item, 1);
                break;
            }
            case 3: {
                ChooseNumberAdapter adapter = (ChooseNumberAdapter) target;
                ChooseNumberAdapter.TelNumberViewHolder holder = (ChooseNumberAdapter.TelNumberViewHolder) data;
                int VIEW_TYPE = ChooseNumberAdapter.TelNumberViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(holder, "this$1");
                // The holder's position is read when the click happens, so the callback gets the
                // row's index at that moment rather than one fixed when the listener was made.
                adapter.onNumberClick.invoke(holder.getPosition());
                break;
            }
            case 4: {
                PortNumberFormFragment fragment = (PortNumberFormFragment) target;
                SettingsFormBinding binding = (SettingsFormBinding) data;
                int DEFAULT_VALUE = PortNumberFormFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // The binding's nameInput view is the one passed to onDropdownClicked.
                TextInputEditText it = binding.nameInput;
                kotlinx.coroutines.g0.j(it, "etConnection");
                fragment.onDropdownClicked(it);
                break;
            }
            case 5: {
                PlanAdapter adapter = (PlanAdapter) target;
                Plan item = (Plan) data;
                int viewType = ((PlanAdapter.PlanViewHolder) null).viewType;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onPlanClick.invoke(item);
                break;
            }
            case 6: {
                KycPersonalDetailsFragment fragment = (KycPersonalDetailsFragment) target;
                PersonalDetailsFormBinding binding = (PersonalDetailsFormBinding) data;
                int REQUEST_CODE = KycPersonalDetailsFragment.REQUEST_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // The keyboard is hidden before the verification check, so it closes on every
                // path.
                fragment.hideKeyboard();

                // When verification passed, the form is stored through one of two paths: without
                // kycState.isUpdateFlow it goes through analytics plus saveDetailsDataDxl, and
                // with it the update coroutine runs; failed verification saves nothing and
                // reloads.
                if (fragment.isVerificationSuccessful()) {
                    if (!App.appSettings.kycState.isUpdateFlow) {
                        // The analytics properties hold one fixed id_type entry, and the event
                        // label is built by concatenation as "KYC - personal details - Oman Id".
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("id_type", "Oman Id");
                        UtilsBoxever.INSTANCE.sendEvent("reg_kycProcess_end", "KYC - personal details".concat(" - ").concat("Oman Id"), properties);

                        // The Adjust event carries user_id as a callback parameter, filled below
                        // from the token's customer_id claim or left empty.
                        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                        com.evnorix.android.zenauthnext.model.AccessToken accessToken = App.appSettings.zenAuthState.getToken();
                        // A missing token gives null here, which skips the JWT parse and keeps
                        // customerId as "".
                        String userId = accessToken != null ? accessToken.getIdToken() : null;
                        String customerId = "";

                        if (userId != null) {
                            // The token is read again rather than reusing userId, and a null
                            // result becomes "" before it is parsed.
                            com.evnorix.android.zenauthnext.model.AccessToken authToken = App.appSettings.zenAuthState.getToken();
                            String token = authToken != null ? authToken.getIdToken() : null;
                            if (token == null) token = "";

                            com.auth0.android.jwt.JWT jwt = new com.auth0.android.jwt.JWT(token);
                            com.auth0.android.jwt.Claim claim = jwt.getClaim("customer_id");
                            // getClaim answers a missing customer_id entry with an empty claim,
                            // and a null value becomes "".
                            customerId = claim.asString();
                            if (customerId == null) customerId = "";
                        }

                        // user_id is added on every path through this block, so the event is
                        // tracked with "" when no token or claim was found.
                        adjustEvent.addCallbackParameter("user_id", customerId);
                        Adjust.trackEvent(adjustEvent);

                        // Four fields are each trimmed, with null text becoming "": for example "
                        // abc " gives "abc". cityInput feeds setFullName, postcodeInput
                        // setNickname, firstNameInput setAlternativePhone and phoneInput setEmail.
                        KycPersonalDetailsViewModel viewModel = fragment.getViewModel();
                        Editable nameEdit = binding.cityInput.getText();
                        String name = "";
                        if (nameEdit != null) {
                            CharSequence seq = kotlin.text.StringsKt.trim(nameEdit);
                            if (seq != null) name = seq.toString();
                        }

                        Editable nickEdit = binding.postcodeInput.getText();
                        String nickname = "";
                        if (nickEdit != null) {
                            CharSequence seq = kotlin.text.StringsKt.trim(nickEdit);
                            if (seq != null) nickname = seq.toString();
                        }

                        Editable altPhoneEdit = binding.firstNameInput.getText();
                        String altPhone = "";
                        if (altPhoneEdit != null) {
                            CharSequence seq = kotlin.text.StringsKt.trim(altPhoneEdit);
                            if (seq != null) altPhone = seq.toString();
                        }

                        Editable emailEdit = binding.phoneInput.getText();
                        String email = "";
                        if (emailEdit != null) {
                            CharSequence seq = kotlin.text.StringsKt.trim(emailEdit);
                            if (seq != null) email = seq.toString();
                        }

                        // All four values are set on the view model before saveDetailsDataDxl is
                        // invoked.
                        Objects.requireNonNull(viewModel);
                        viewModel.setFullName(name);
                        viewModel.setNickname(nickname);
                        viewModel.setAlternativePhone(altPhone);
                        viewModel.setEmail(email);
                        viewModel.saveDetailsDataDxl();
                    } else {
                        // In the update flow only cityInput is read and stored as the full name;
                        // the other form fields are not passed to the view model here.
                        KycPersonalDetailsViewModel viewModel = fragment.getViewModel();
                        Editable nameEdit = binding.cityInput.getText();
                        String name = "";
                        if (nameEdit != null) {
                            CharSequence seq = kotlin.text.StringsKt.trim(nameEdit);
                            if (seq != null) name = seq.toString();
                        }
                        Objects.requireNonNull(viewModel);
                        viewModel.setFullName(name);
                        // The update runs as a coroutine in viewModelScope, so onClick returns at
                        // once and the work is cancelled if the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateDetailsCoroutineKt.updateDetailsCoroutine(viewModel, continuation));
                    }
                } else {
                    // On failed verification the update flow sets kycState.skipped, and otherwise
                    // progressState.pendingStepId is set to 24; in both cases the view model then
                    // reloads.
                    KycPersonalDetailsViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    MainUiState appSettings = App.appSettings;
                    if (appSettings.kycState.isUpdateFlow) {
                        appSettings.kycState.skipped = true;
                    } else {
                        appSettings.progressState.pendingStepId = 24;
                    }
                    viewModel.reloadData();
                }
                break;
            }
            // default shares case 7's block, so an unknown type such as 8 or -1 is handled as a
            // POI select click and casts target to PoiListAdapter.
            default:
            case 7: {
                PoiListAdapter adapter = (PoiListAdapter) target;
                Poi item = (Poi) data;
                int VIEW_TYPE = PoiListAdapter.PoiViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onClickSelect.invoke(item);
                break;
            }
        }
    }
}
