/*
 * Click listener shared by several onboarding screens, with kind choosing both what target is and
 * what a click does. Kind 0 saves the port-number signature, 1 runs an add-on dropdown's
 * onItemClick, and 2 selects the HAVESIM type. Kind 3 navigates back from the payment screen, 4
 * expands the voucher sheet, 5 picks the home address for SIM delivery, and 6 picks free delivery.
 * Any other kind navigates back from the QR code screen. Each branch casts target to the type it
 * expects, so the kind and object given to the constructor must match.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.HashMap;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.chooseplan.AddOnDropdownAdapter;
import om.vodafone.mva.ui.onboarding.esim.ESimFragment;
import om.vodafone.mva.ui.onboarding.esim.ESimViewModel;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.qrcode.QrCodeFragment;
import om.vodafone.mva.ui.qrcode.QrCodeViewModel;

public final class PortNumberSignatureClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that obj fits kind. A mismatch only shows as a ClassCastException on
     * click.
     */
    public PortNumberSignatureClickListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PortNumberSignatureFragment portNumberSignatureFragment = (PortNumberSignatureFragment) this.target;
                int defaultArg = PortNumberSignatureFragment.DEFAULT_ARG;
                g0.k(portNumberSignatureFragment, "this$0");
                portNumberSignatureFragment.saveSignature();
                return;
            case 1:
                AddOnDropdownAdapter adapter = (AddOnDropdownAdapter) this.target;
                g0.k(adapter, "this$0");
                adapter.onItemClick.invoke();
                return;
            case 2:
                ESimFragment eSimFragment = (ESimFragment) this.target;
                g0.k(eSimFragment, "this$0");
                ((ESimViewModel) eSimFragment.getViewModel()).selectSimType("HAVESIM");
                return;
            case 3:
                UtilsPaymentFragment utilsPaymentFragment = (UtilsPaymentFragment) this.target;
                g0.k(utilsPaymentFragment, "this$0");
                utilsPaymentFragment.getViewModel().navigateBack();
                return;
            case 4:
                BsApplyVoucherFragment bsApplyVoucherFragment = (BsApplyVoucherFragment) this.target;
                int defaultFlag = BsApplyVoucherFragment.DEFAULT_FLAG;
                g0.k(bsApplyVoucherFragment, "this$0");
                bsApplyVoucherFragment.expandSheet();
                return;
            case 5:
                SimDeliveryController simDeliveryController = (SimDeliveryController) this.target;
                g0.k(simDeliveryController, "this$0");
                // The address label's text gates this whole branch. With an empty label the click
                // does nothing: no state change, no event, no navigation.
                CharSequence text = simDeliveryController.getBinding().getLblAddress().getText();
                if (text.length() > 0) {
                    // Written to the shared onboarding settings, so the choice outlives this
                    // controller.
                    App.appSettings.onboarding.addressOrderState.selectionType = "ADDRESS";
                    UtilsBoxever utilsBoxever = UtilsBoxever.INSTANCE;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("address_type", "home");
                    // The analytics event carries address_type home as its only parameter.
                    utilsBoxever.sendEvent("reg_simDeliveryAddress_selected", "Choose SIM delivery", params);
                    BaseFragmentViewModel baseFragmentViewModel = simDeliveryController.viewModel;
                    baseFragmentViewModel.getClass();
                    // Navigation is requested by posting a To action with the simDeliveryConfirm
                    // destination on the view model's navigationEvents, not by navigating
                    // directly.
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.simDeliveryConfirm);
                    baseFragmentViewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
                    return;
                }
                return;
            case 6:
                SimDeliveryConfirmPresenter simDeliveryConfirmPresenter = (SimDeliveryConfirmPresenter) this.target;
                g0.k(simDeliveryConfirmPresenter, "this$0");
                simDeliveryConfirmPresenter.onDeliveryTypeSelected("FREE");
                return;
            // Covers kind 7 and any value outside 0 to 6, so an unexpected kind still casts target
            // to QrCodeFragment.
            default:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) this.target;
                g0.k(qrCodeFragment, "this$0");
                ((QrCodeViewModel) qrCodeFragment.getViewModel()).navigateBack();
                return;
        }
    }
}
