/*
 * One View.OnClickListener class serves nine click handlers: the constructor's type chooses the
 * branch, and first and second hold the two captured objects that the branch casts back to its own
 * types. The caller must pair the objects with the matching type, because a mismatch only shows up
 * as a ClassCastException when the view is clicked. Four branches forward a list item to a
 * function held by its adapter. The rest update App.appSettings payment or order state, close a
 * dialog, send analytics events and navigate, or hand a value to a fragment or presenter. Any type
 * outside 0 to 7 falls through to the district-field branch.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.MapDetailsBinding;
import app.vodafone.mva.databinding.SettingsBinding2;
import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoTopUpAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.PlanListAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailViewModel;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/** Shared click listener; {@code type} selects which handler runs. */
public final class AutoTopUpClickListener implements View.OnClickListener {

    /**
     * The captured receiver for the chosen branch: a binding, fragment, adapter, dialog or
     * presenter, depending on type.
     */
    public final Object first;

    /**
     * The second captured value: the clicked item, an action string, a binding or a fragment, as
     * the branch needs.
     */
    public final Object second;

    /**
     * Fixed at construction; values 0 to 7 pick a case and any other value runs the default
     * branch.
     */
    public final int type;

    public AutoTopUpClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsBinding2 settingsBinding = (SettingsBinding2) this.first;
                SettingsBinding2 settingsBindingWith = (SettingsBinding2) this.second;
                g0.k(settingsBinding, "$binding");
                g0.k(settingsBindingWith, "$this_with");
                // The checkbox state is written before showIfPaymentReady runs, so that call sees
                // the new autoPay value if it reads it.
                App.appSettings.paymentState.autoPay = settingsBinding.checkOne.isChecked();
                PaymentUtils paymentUtils = PaymentUtils.INSTANCE;
                ConstraintLayout constraintLayout = settingsBindingWith.rowOne;
                g0.j(constraintLayout, "layAutoPay");
                paymentUtils.showIfPaymentReady(constraintLayout);
                return;
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) this.first;
                String action = (String) this.second;
                int noResultCode = DashboardFragment.NO_RESULT_CODE;
                g0.k(dashboardFragment, "this$0");
                g0.k(action, "$action");
                // The action string is passed on unchanged; what it triggers is decided in
                // DashboardFragment.handleTileAction.
                dashboardFragment.handleTileAction(action);
                return;
            case 2:
                AutoTopUpAdapter autoTopUpAdapter = (AutoTopUpAdapter) this.first;
                AutoTopUp autoTopUp = (AutoTopUp) this.second;
                int autoTopUpViewType = 0;
                g0.k(autoTopUpAdapter, "this$0");
                g0.k(autoTopUp, "$item");
                // The tapped top-up item goes to the function held in the adapter's onTopUpClick
                // field.
                autoTopUpAdapter.onTopUpClick.invoke(autoTopUp);
                return;
            case 3:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                BuyProductsFragment buyProductsFragment = (BuyProductsFragment) this.second;
                int buyProductsDefaultIndex = BuyProductsFragment.DEFAULT_INDEX;
                g0.k(dialog, "$dialog");
                g0.k(buyProductsFragment, "this$0");
                // The sheet is closed first; then the view model, reached through getViewModel,
                // records the NEWESIM choice and saves it.
                dialog.dismiss();
                BuyProductsViewModel buyProductsViewModel = (BuyProductsViewModel) buyProductsFragment.getViewModel();
                buyProductsViewModel.setSimType("NEWESIM");
                buyProductsViewModel.saveSimType();
                return;
            case 4:
                PlanListAdapter planListAdapter = (PlanListAdapter) this.first;
                Plan plan = (Plan) this.second;
                int planDefaultIndex = PlanListAdapter.PlanViewHolder.DEFAULT_INDEX;
                g0.k(planListAdapter, "this$0");
                g0.k(plan, "$item");
                // The tapped plan goes to the adapter's onPlanSelected function.
                planListAdapter.onPlanSelected.invoke(plan);
                return;
            case 5:
                OnboardingStepAdapter onboardingStepAdapter = (OnboardingStepAdapter) this.first;
                VerticalBuyingStepItem verticalBuyingStepItem = (VerticalBuyingStepItem) this.second;
                int stepDefaultIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                g0.k(onboardingStepAdapter, "this$0");
                g0.k(verticalBuyingStepItem, "$item");
                // The step item and the constant 1 go to the adapter's onClickInfo function.
                onboardingStepAdapter.onClickInfo.invoke(verticalBuyingStepItem, 1);
                return;
            case 6:
                AddOnDetailFragment addOnDetailFragment = (AddOnDetailFragment) this.first;
                AddOn addOn = (AddOn) this.second;
                int addOnDefaultIndex = AddOnDetailFragment.DEFAULT_INDEX;
                g0.k(addOnDetailFragment, "this$0");
                g0.k(addOn, "$addOn");
                UtilsBoxever tracker = UtilsBoxever.INSTANCE;
                HashMap<String, String> params = new HashMap<>();
                String title = addOn.getTitle();
                String userId = "";
                // A null add-on title is tracked as an empty name, so the parameter map never
                // holds a null value.
                params.put("addon_name", title == null ? "" : title);
                tracker.sendEvent("reg_addonSelection_end", "Choose add on", params);
                AdjustEvent adjustEvent = new AdjustEvent("wzwpfh");
                com.evnorix.android.zenauthnext.model.AccessToken accessToken = App.appSettings.zenAuthState.accessToken;
                // user_id stays empty unless an access token with an id token exists and that
                // token carries a customer_id claim; with no signed-in token, the Adjust event is
                // sent with an empty user_id.
                if ((accessToken != null ? accessToken.getIdToken() : null) != null) {
                    com.evnorix.android.zenauthnext.model.AccessToken currentToken = App.appSettings.zenAuthState.accessToken;
                    String idToken;
                    // The token is read again and turned into a non-null string for the JWT
                    // constructor; the check above has already ruled out a missing id token.
                    if (currentToken == null || (idToken = currentToken.getIdToken()) == null) {
                        idToken = "";
                    }
                    // The customer id is read from the id token's claims
                    // getClaim never returns null: a missing claim reads as null.
                    String customerId = new com.auth0.android.jwt.JWT(idToken).getClaim("customer_id").asString();
                    if (customerId != null) {
                        userId = customerId;
                    }
                }
                adjustEvent.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(adjustEvent);
                AddOnDetailViewModel addOnDetailViewModel = (AddOnDetailViewModel) addOnDetailFragment.getViewModel();
                // A null view model fails here with a NullPointerException, before any order state
                // is changed.
                Objects.requireNonNull(addOnDetailViewModel);
                MainUiState.OrderState.PlanOrderState planOrder = App.appSettings.orderState.planOrderState;
                // The add-on being viewed moves into selectedAddOns and the single-selection slot
                // is cleared. With no add-on selected, the list is left as it is.
                AddOn selectedAddOn = planOrder.selectedAddOn;
                if (selectedAddOn != null) {
                    planOrder.selectedAddOns.add(selectedAddOn);
                    MainUiState.OrderState.PlanOrderState currentPlanOrder = App.appSettings.orderState.planOrderState;
                    currentPlanOrder.selectedAddOn = null;
                    currentPlanOrder.selectedPricing = null; // the detail's pricing; the plan stays chosen for the confirm screen it returns to
                }
                // Navigation to R.id.choosePlanConfirmBack is posted to the view model's
                // navigationEvents whether or not an add-on was moved.
                addOnDetailViewModel.navigationEvents.setValue(new BaseNavigationAction.To(new androidx.navigation.ActionOnlyNavDirections(R.id.choosePlanConfirmBack)));
                return;
            case 7:
                PoiListAdapter poiListAdapter = (PoiListAdapter) this.first;
                Poi poi = (Poi) this.second;
                int poiViewType = PoiListAdapter.PoiViewHolder.VIEW_TYPE;
                g0.k(poiListAdapter, "this$0");
                g0.k(poi, "$item");
                // The tapped point of interest goes to the adapter's onClickDetails function.
                poiListAdapter.onClickDetails.invoke(poi);
                return;
            default:
                SimDeliveryConfirmPresenter simDeliveryConfirmPresenter = (SimDeliveryConfirmPresenter) this.first;
                MapDetailsBinding mapDetailsBinding = (MapDetailsBinding) this.second;
                g0.k(simDeliveryConfirmPresenter, "this$0");
                g0.k(mapDetailsBinding, "$this_with");
                // Only the district field is passed, whatever view was clicked, and the presenter
                // gets it as a field focus change.
                TextInputEditText textInputEditText = mapDetailsBinding.secondInput;
                g0.j(textInputEditText, "etDistrict");
                simDeliveryConfirmPresenter.onFieldFocusChanged(textInputEditText);
                return;
        }
    }
}
