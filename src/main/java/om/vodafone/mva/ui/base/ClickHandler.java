/*
 * One View.OnClickListener class serves nine kinds of click, chosen by caseId at construction.
 * target and argument are stored as plain Objects and cast to the types each case expects, so a
 * handler built with mismatched objects throws ClassCastException only when clicked. Several cases
 * write into the shared App.appSettings state before refreshing an adapter or invoking its
 * callback, so those callbacks see the new values. Any caseId outside 0 to 8 takes the default
 * branch, which opens navigation to a pickup point's coordinates.
 */
package om.vodafone.mva.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.DetailFormBinding;
import app.vodafone.mva.databinding.FormBinding;
import app.vodafone.mva.databinding.SearchFormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.VehicleCodeAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.receipts.ReceiptAdapter;
import om.vodafone.mva.ui.dashboard.topup.TopUpNumberAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PickFileIntentAction;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction: values 0 to 8 select a specific handler, and any other value,
     * negative ones included, selects the SIM delivery location handler.
     */
    public final int caseId;

    public final Object target;
    public final Object argument;

    public ClickHandler(final Object target, final Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0:
                onDismissKeyboardClick((BaseFragment) target, (com.google.android.material.bottomsheet.BottomSheetDialog) argument);
                return;
            case 1:
                onVehicleOptionClick((VehicleCode) target, (VehicleCodeAdapter) argument);
                return;
            case 2:
                onActiveRegionClick((MyProfileAddressFragment) target, (FormBinding) argument);
                return;
            case 3:
                onReceiptItemClick((ReceiptAdapter) target, (ReceiptItem) argument);
                return;
            case 4:
                onAutoTopupNumberClick((PhoneNumber) target, (TopUpNumberAdapter) argument);
                return;
            case 5:
                onStepClick((OnboardingStepAdapter) target, (VerticalBuyingStepItem) argument);
                return;
            case 6:
                onSearchClearClick((SearchFormBinding) target, (ChooseNumberFragment) argument);
                return;
            case 7:
                onPortNrSearchClearClick((DetailFormBinding) target, (PortNumberFragment) argument);
                return;
            case 8:
                onUploadDocumentCardClick((PortNumberFilesFragment) target, (ServiceCardBinding) argument);
                return;
            default:
                simDeliveryLocationClick((SimDeliveryConfirmPresenter) target, (Poi) argument);
        }
    }

    private void onDismissKeyboardClick(BaseFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        int defaultCode = BaseFragment.DEFAULT_CODE;
        // The error alert's data is cleared (as BaseFragmentDismissHandler does) before the sheet closes.
        fragment.getViewModel().errorData.postValue(null);
        dialog.dismiss();
    }

    private void onVehicleOptionClick(VehicleCode item, VehicleCodeAdapter adapter) {
        int DEFAULT = 0;
        // The selection is stored globally before notifyDataSetChanged, so rows rebound by the
        // refresh can read the new selected code. onSelect then receives the same item.
        App.appSettings.parkingState.selection.selectedCode = item;
        adapter.notifyDataSetChanged();
        adapter.onSelect.invoke(item);
    }

    private void onActiveRegionClick(MyProfileAddressFragment fragment, FormBinding formBinding) {
        TextInputEditText editText;
        int defaultFlag = MyProfileAddressFragment.DEFAULT_FLAG_NONE;

        editText = formBinding.confirmInput;
        // The confirm input field of the form is what gets passed; what happens to its focus is
        // decided by the fragment.
        fragment.dismissFocusAndToggle(editText);
    }

    private void onReceiptItemClick(ReceiptAdapter adapter, ReceiptItem item) {
        int DEFAULT_VALUE = ReceiptAdapter.ReceiptViewHolder.DEFAULT_VALUE;
        adapter.onItemClick.invoke(item);
    }

    private void onAutoTopupNumberClick(PhoneNumber item, TopUpNumberAdapter adapter) {
        int DEFAULT_INDEX = TopUpNumberAdapter.PhoneNumberViewHolder.DEFAULT_INDEX;

        List<PhoneNumber> list;
        list = App.appSettings.autoTopUpState.phoneNumbers;
        // A null list and an empty list both give null here, so item is then compared against
        // null.
        PhoneNumber phone = (list == null) ? null : kotlin.collections.CollectionsKt.lastOrNull(list);
        // The block is skipped only when g0.b(item, phone) is true and highlightSelected is false.
        // For example, with highlighting off, clicking the last stored number skips the update,
        // while clicking any other number makes it selectedNumber.
        if (!g0.b(item, phone) || adapter.highlightSelected) {
            MainUiState.AutoTopUpState state = App.appSettings.autoTopUpState;
            state.selectedNumber = item;
            String phoneNumber = item.getPhoneNumber();
            // A null phone number is stored as an empty input string, never as null.
            state.setPhoneNumberInput((phoneNumber == null) ? "" : phoneNumber);

            adapter.notifyDataSetChanged();
        }
        // This runs on every click, whether or not the state above changed.
        adapter.onItemClick.invoke(item);
    }

    private void onStepClick(OnboardingStepAdapter adapter, VerticalBuyingStepItem item) {
        int DEFAULT_INDEX = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
        // Only the number step of a port-in order has this click: the flag is set before the
        // callback, so the callback already opens the port-in screen.
        App.appSettings.orderState.numberState.isPortNumber = true; // the number step's red button ports a number in (OnboardingFragment step 23 reads it)
        adapter.onClickStep.invoke(item);
    }

    private void onSearchClearClick(SearchFormBinding formBinding, ChooseNumberFragment fragment) {
        EditText input;
        int initialIndex = ChooseNumberFragment.initialIndex;

        input = formBinding.searchInput;
        // The text is cleared before applySearch runs, so a search that reads this field sees it
        // empty.
        input.setText("");
        fragment.applySearch();
    }

    private void onPortNrSearchClearClick(DetailFormBinding binding, PortNumberFragment fragment) {
        TextInputEditText inputField;
        int fragmentIndex = PortNumberFragment.fragmentIndex;

        inputField = binding.inputField;
        // The order matches the other clear button: the field is emptied first, then performSearch
        // is called.
        inputField.setText("");
        fragment.performSearch();
    }

    private void onUploadDocumentCardClick(PortNumberFilesFragment fragment, ServiceCardBinding cardBinding) {
        int DEFAULT_VALUE = PortNumberFilesFragment.DEFAULT_VALUE;

        // selectFileType runs before the permission request, so it has already run by the time
        // PickFileIntentAction can be invoked.
        fragment.selectFileType(cardBinding);
        // This string is the value of Manifest.permission.READ_EXTERNAL_STORAGE.
        fragment.requestPermissionWithCallback(
                "android.permission.READ_EXTERNAL_STORAGE",
                new PickFileIntentAction(fragment)
        );
    }

    private void simDeliveryLocationClick(SimDeliveryConfirmPresenter presenter, Poi item) {
        Double y;
        Double z;

        Location location = item.getLocation();
        // A POI without a location does nothing on click.
        if (location != null) {
            y = location.getLatitude();
            z = location.getLongitude();
            // Latitude 1.5 and longitude 2.25 give the URI google.navigation:q=1.5,2.25.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + y + "," + z));
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
            // from the application context, not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }
}
