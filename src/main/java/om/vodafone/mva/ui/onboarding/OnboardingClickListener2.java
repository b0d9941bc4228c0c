/*
 * Routes clicks from several onboarding screens through one listener class. The constructor stores
 * a target object and a clickType, and onClick casts target to the type that clickType expects
 * before calling into that fragment, view model or presenter. Types 0 to 7 each name one screen,
 * and every other value falls to the default, which expects a SimDeliveryConfirmPresenter. Cases 1
 * and 2 also read or write the shared order state in App.appSettings before delegating. A target
 * whose type does not match its clickType fails with ClassCastException only when the click
 * arrives, not at construction.
 */
package om.vodafone.mva.ui.onboarding;

import android.view.View;

import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.OrderItemDxl;
import om.vodafone.mva.ui.base.BaseBsFragment;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.ScanIdClickAction;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailViewModel;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryFragment;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryViewModel;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.chargesbreakdown.BsChargesBreakdownFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;

public final class OnboardingClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and must agree with the runtime type of target, because
     * each branch casts target without checking it.
     */
    public final int clickType;
    /**
     * Held as Object so that one class can serve fragments, a view model path and a presenter, and
     * each branch casts it back to the type it needs.
     */
    public final Object target;

    public OnboardingClickListener2(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only case 1 assigns this, and it stays null unless an order item of type PLAN_TYPE is
        // found.
        String planType = null;
        switch (this.clickType) {
            case 0: {
                BaseFragment fragment = (OnboardingFragment) this.target;
                OnboardingViewModel model = (OnboardingViewModel) fragment.getViewModel();
                // Throws NullPointerException here if the fragment has no view model, so no QR
                // request is started in that case.
                Objects.requireNonNull(model);
                // The QR button: the data for the QR login is fetched in the view model's scope.
                model.getDataForQrLogin();
                return;
            }
            case 1: {
                PortNumberFilesFragment fragment = (PortNumberFilesFragment) this.target;
                // With no order, a null item list or no PLAN_TYPE item, planType stays null and
                // the click goes to the camera-permission path below.
                OrderDxl order = App.appSettings.orderState.order;
                if (order != null) {
                    Iterable items = order.getItems();
                    if (items != null) {
                        // Look up the order item that holds the chosen plan type.
                        Iterator iterator = items.iterator();
                        Object candidate;
                        // Stops at the first item for which g0.b on its type and "PLAN_TYPE"
                        // holds; if the iterator runs out first, candidate is reset to null so the
                        // null check below skips the value read.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!g0.b(((OrderItemDxl) candidate).getType(), "PLAN_TYPE"));
                        OrderItemDxl planItem = (OrderItemDxl) candidate;
                        if (planItem != null) {
                            planType = planItem.getValue();
                        }
                    }
                }
                // Prepaid orders get a two-button alert whose buttons use the button_oman_id and
                // button_passport keys, while every other plan type, null included, requests the
                // camera permission and passes a ScanIdClickAction for this fragment as the
                // callback.
                if (g0.b(planType, "PREPAID")) {
                    BaseFragmentViewModel model = fragment.getViewModel();
                    model.showTwoButtonAlert(App.getLocalization().translate(""),
                            App.getLocalization().translate("mnp_existing_customer.transfer_number.scan.headline"),
                            App.getLocalization().translate("mnp_existing_customer.transfer_number.button_oman_id"),
                            App.getLocalization().translate("mnp_existing_customer.transfer_number.button_passport"), 391, 392,
                            null);
                } else {
                    fragment.requestPermissionWithCallback("android.permission.CAMERA", new ScanIdClickAction(fragment));
                }
                return;
            }
            case 2: {
                // The target is held as BaseFragment and cast again to reach the screen-specific
                // method; cases 3 and 4 follow the same pattern for the signature and add-on
                // screens.
                BaseFragment fragment = (PortNumberPictureConfirmFragment) this.target;
                MainUiState state = App.appSettings;
                // The flag is set before the screen confirms, so anything reading orderState
                // during onConfirmClicked already sees the picture as confirmed.
                state.orderState.flags.portPictureConfirmed = true;
                ((PortNumberPictureConfirmFragment) fragment).onConfirmClicked();
                return;
            }
            case 3: {
                BaseFragment fragment = (PortNumberSignatureFragment) this.target;
                ((PortNumberSignatureFragment) fragment).saveSignature();
                return;
            }
            case 4: {
                BaseFragment fragment = (AddOnDetailFragment) this.target;
                ((AddOnDetailViewModel) fragment.getViewModel()).onActionClicked();
                return;
            }
            case 5: {
                BaseFragment fragment = (CustomerCategoryFragment) this.target;
                CustomerCategoryViewModel model = (CustomerCategoryViewModel) fragment.getViewModel();
                Objects.requireNonNull(model);
                // The category must be written before the save runs, or the view model
                // acts on the previous value.
                model.setCustomerType("RESIDENTIAL");
                model.saveCustomerCategoryDxl();
                return;
            }
            case 6: {
                // Delegates the whole click to the payment fragment, with no order state touched
                // here.
                UtilsPaymentFragment fragment = (UtilsPaymentFragment) this.target;
                fragment.onButtonClick();
                return;
            }
            case 7: {
                // Only dismisses the charges-breakdown sheet and changes no order state.
                BaseBsFragment fragment = (BsChargesBreakdownFragment) this.target;
                fragment.dismiss();
                return;
            }
            // Reached for any clickType outside 0 to 7, negative values included, and selects the
            // OFFICE address type on the presenter.
            default: {
                SimDeliveryConfirmPresenter presenter = (SimDeliveryConfirmPresenter) this.target;
                presenter.onAddressTypeSelected("OFFICE");
                return;
            }
        }
    }
}
