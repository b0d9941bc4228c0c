/*
 * Routes clicks from several onboarding screens through one listener. kind selects the branch, and
 * owner is the object that branch acts on, cast to the type that branch expects. Depending on the
 * branch, a click navigates back, confirms a picture, finishes the port-number form with an
 * analytics event and a save, opens a logout dialog, requests the order, chooses the HOME address
 * type, or closes the payment gateway sheet. The listener keeps no state of its own, and branches
 * that need shared state read or write App.appSettings directly.
 */
package om.vodafone.mva.ui.onboarding;

import android.view.View;

import androidx.lifecycle.i0;

import com.google.android.gms.measurement.internal.e1;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryFragment;
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanid.passport.KycScanIdPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.scanid.passport.KycScanIdPassportViewModel;
import om.vodafone.mva.ui.onboarding.payment.PaymentViewModel;
import om.vodafone.mva.ui.onboarding.payment.GetOrderCoroutine;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet;
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus;

public final class OnboardingActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 select a specific screen, and every other value falls through to the payment
     * gateway branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object owner;

    public OnboardingActionClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        UtilsBoxever utilsBoxever;
        switch (kind) {

            case 0:
                OnboardingFragment this$0 = (OnboardingFragment) owner;
                int i = OnboardingFragment.DEFAULT_VALUE;
                g0.k(this$0, "this$0");
                ((OnboardingViewModel) this$0.getViewModel()).navigateBack();
                return;
            case 1:
                PortNumberPictureConfirmFragment this$02 = (PortNumberPictureConfirmFragment) owner;
                int i2 = PortNumberPictureConfirmFragment.DEFAULT_VALUE;
                g0.k(this$02, "this$0");
                this$02.onConfirmClicked();
                return;
            case 2:
                PortNumberFormFragment portNumberFormFragment = (PortNumberFormFragment) owner;
                int i3 = PortNumberFormFragment.DEFAULT_VALUE;
                g0.k(portNumberFormFragment, "this$0");
                // Open sections are collapsed and the keyboard is hidden before the event is sent
                // and the number is saved.
                portNumberFormFragment.collapseOpenSections(true);
                portNumberFormFragment.hideKeyboard();
                utilsBoxever = UtilsBoxever.INSTANCE;
                HashMap<String, String> hashMap = new HashMap<>();
                // The operator and connection codes come from the shared transfer form, and a
                // missing value or code is sent as an empty string. Example: an operator with a
                // null code gives previous_operator = "".
                CodeListValue codeListValue = App.appSettings.orderState.getTransferForm().getOperator();
                String connectionType = "";
                String code;
                if (codeListValue == null || (code = codeListValue.getCode()) == null) {
                    code = "";
                }
                hashMap.put("previous_operator", code);
                CodeListValue codeListValue2 = App.appSettings.orderState.getTransferForm().getConnection();
                if (codeListValue2 != null) {
                    String code2 = codeListValue2.getCode();
                    if (code2 != null) {
                        connectionType = code2;
                    }
                }
                hashMap.put("connection_type", connectionType);
                // The event is sent before saveTelNumberDxl, so it records the form values as they
                // were at the moment of the click.
                utilsBoxever.sendEvent("reg_portNumberForm_end", "Port number - form", hashMap);
                portNumberFormFragment.getViewModel().saveTelNumberDxl();
                return;
            case 3:
                CustomerCategoryFragment customerCategoryFragment = (CustomerCategoryFragment) owner;
                int i4 = CustomerCategoryFragment.DEFAULT_VALUE;
                g0.k(customerCategoryFragment, "this$0");
                CustomerCategoryViewModel customerCategoryViewModel = (CustomerCategoryViewModel) customerCategoryFragment.getViewModel();
                // requireNonNull makes a null view model fail here rather than inside
                // showLogoutDialog.
                Objects.requireNonNull(customerCategoryViewModel);
                ErrorAlertUtils.INSTANCE.showLogoutDialog(customerCategoryViewModel);
                return;
            case 4:
                KycScanIdPassportFragment kycScanIdPassportFragment = (KycScanIdPassportFragment) owner;
                int i5 = KycScanIdPassportFragment.DEFAULT_INDEX;
                g0.k(kycScanIdPassportFragment, "this$0");
                if (!e1.o()) {
                    e1.c();
                }
                ((KycScanIdPassportViewModel) kycScanIdPassportFragment.getViewModel()).navigateBack();
                return;
            case 5:
                UtilsPaymentFragment utilsPaymentFragment = (UtilsPaymentFragment) owner;
                g0.k(utilsPaymentFragment, "this$0");
                PaymentViewModel paymentViewModel = utilsPaymentFragment.getViewModel();
                Objects.requireNonNull(paymentViewModel);
                paymentViewModel.getOrder();
                return;
            case 6:
                SimDeliveryConfirmPresenter simDeliveryConfirmPresenter = (SimDeliveryConfirmPresenter) owner;
                g0.k(simDeliveryConfirmPresenter, "this$0");
                // Passes the literal address type HOME to the presenter.
                simDeliveryConfirmPresenter.onAddressTypeSelected("HOME");
                return;
            default:
                PaymentGatewayBottomSheet paymentGatewayBottomSheet = (PaymentGatewayBottomSheet) owner;
                int i6 = PaymentGatewayBottomSheet.INIT_MARKER;
                g0.k(paymentGatewayBottomSheet, "this$0");
                // CLOSE is published to the shared gateway status before the sheet is
                // dismissed.
                App.appSettings.paymentGatewayState.statusLiveData.postValue(PaymentGatewayStatus.CLOSE);
                // postValue delivers CLOSE to observers on the main thread later, so they may
                // receive it after dismiss has already run.
                paymentGatewayBottomSheet.dismiss();
                return;
        }
    }
}
