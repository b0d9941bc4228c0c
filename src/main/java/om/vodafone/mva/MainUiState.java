package om.vodafone.mva;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.telephony.euicc.EuiccManager;

import androidx.lifecycle.LiveData;

import com.bribetra.dot.face.autocapture.steps.CaptureStepId;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState;
import com.bribetra.dot.face.liveness.eyegaze.SegmentImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.AddressDetails;
import om.vodafone.mva.domain.entity.AutoPayments;
import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.Banner;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.BillItemisedList;
import om.vodafone.mva.domain.entity.BillList;
import om.vodafone.mva.domain.entity.BillingInfo;
import om.vodafone.mva.domain.entity.BoxeverEvent;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.domain.entity.ChatMessageContent;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.domain.entity.CodeLists;
import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.domain.entity.DetailsData;
import om.vodafone.mva.domain.entity.EioData;
import om.vodafone.mva.domain.entity.EioDataVariable;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.entity.FaqList;
import om.vodafone.mva.domain.entity.ItemList;
import om.vodafone.mva.domain.entity.ItemLists;
import om.vodafone.mva.domain.entity.KycConfiguration;
import om.vodafone.mva.domain.entity.LoginData;
import om.vodafone.mva.domain.entity.Low6Picks;
import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyOrders;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.MyVoucherDouble;
import om.vodafone.mva.domain.entity.MyVoucherList;
import om.vodafone.mva.domain.entity.Offboarding;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.ParkingCity;
import om.vodafone.mva.domain.entity.ParkingMinute;
import om.vodafone.mva.domain.entity.PassportConfiguration;
import om.vodafone.mva.domain.entity.PayNow;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.Profile;
import om.vodafone.mva.domain.entity.RamDataResponse;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.domain.entity.ReceiptList;
import om.vodafone.mva.domain.entity.ResponseErrorBody;
import om.vodafone.mva.domain.entity.TelNumbers;
import om.vodafone.mva.domain.entity.TermsAndConditions;
import om.vodafone.mva.domain.entity.TotalPrice;
import om.vodafone.mva.domain.entity.User;
import om.vodafone.mva.domain.entity.UserAccount;
import om.vodafone.mva.domain.entity.UserInfoParameters;
import om.vodafone.mva.domain.entity.ValidateNumberResponse;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.domain.entity.Voucher;
import om.vodafone.mva.domain.entity.VoucherResponse;
import om.vodafone.mva.domain.entity.WelcomeItem;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTile;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile;
import om.vodafone.mva.domain.entity.dashboard.TertiaryTile;
import om.vodafone.mva.domain.entity.myproducts.MyAddOns;
import om.vodafone.mva.domain.entity.myproducts.MyBalances;
import om.vodafone.mva.domain.entity.myproducts.MyPlans;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.UiState;
import om.vodafone.mva.ui.base.BaseAlertErrorData;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel;
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus;
import om.vodafone.mva.ui.webview.WebViewViewModel;

/**
 * Holds each screen's mutable state as public fields, grouped by feature. Every group except
 * CounterState is a non-static inner class, so it keeps a reference to its MainUiState and can
 * only be created through one. Each group is built once with this object and held in a final
 * field, so a reference taken to a group stays current for this object's whole life.
 */
public final class MainUiState {

    public final SupportState supportState = new SupportState();
    public final EnvironmentConfig environmentState = new EnvironmentConfig();
    public final BoxeverState boxeverState = new BoxeverState();
    public final ZenAuthState zenAuthState = new ZenAuthState();
    public final AuthState authState = new AuthState();
    public final FormState formState = new FormState();
    public final PhoneNumberState phoneNumberState = new PhoneNumberState();
    public final NavigationState navigationState = new NavigationState();
    public final UseCaseState useCaseState = new UseCaseState();
    public final DatePickerState datePickerState = new DatePickerState();
    public final WebViewState webViewState = new WebViewState();
    public final ProgressState progressState = new ProgressState();
    public final FlagsState flagsState = new FlagsState();
    public final LoadingState loadingState = new LoadingState();
    public final OrderState orderState = new OrderState();
    public final KycState kycState = new KycState();
    public final PassportState passportState = new PassportState();
    public final PaymentState paymentState = new PaymentState();
    public final PaymentGatewayState paymentGatewayState = new PaymentGatewayState();
    public final ScreenVisibilityState visibilityState = new ScreenVisibilityState();
    public final WelcomeState welcomeState = new WelcomeState();
    public final EioState eioState = new EioState();
    public final DashboardState dashboardState = new DashboardState();
    public final PlanState planState = new PlanState();
    public final ProfileState profileState = new ProfileState();
    public final ChatState chatState = new ChatState();
    public final ProfilePhotoState photoState = new ProfilePhotoState();
    public final AutoTopUpState autoTopUpState = new AutoTopUpState();
    public final AutoPaymentState autoPaymentState = new AutoPaymentState();
    public final ReceiptState receiptState = new ReceiptState();
    public final BillState billState = new BillState();
    public final MyOrdersState myOrdersState = new MyOrdersState();
    public final VoucherState voucherState = new VoucherState();
    public final ParkingState parkingState = new ParkingState();
    public final NumberSelectionState numberSelectionState = new NumberSelectionState();
    public final CounterState counterState = new CounterState();
    public final FlagState flagState = new FlagState();
    public final VisibilityFlagState visibilityFlagState = new VisibilityFlagState();
    /** The same groups under the other names callers read them by. */
    public final SupportState settings = supportState;
    public final SupportState preferences = supportState;
    public final SupportState languageState = supportState;
    public final SupportState general = supportState;
    public final SupportState device = supportState;
    public final SupportState config = supportState;
    public final SupportState appState = supportState;
    public final SupportState appSettings = supportState;
    public final SupportState settingsState = supportState;
    public final SupportState languageSettings = supportState;
    public final NavigationState deepLinkState = navigationState;
    public final ZenAuthState auth = zenAuthState;
    public final ChatState chat = chatState;
    public final ChatState chatData = chatState;
    public final BoxeverState boxever = boxeverState;
    public final NavigationState navigation = navigationState;
    public final ParkingState parking = parkingState;
    public final AuthState userState = authState;
    public final AuthState session = authState;
    public final AuthState user = authState;
    public final UseCaseState useCaseStatus = useCaseState;
    public final UseCaseState useCase = useCaseState;
    public final UseCaseState flow = useCaseState;
    public final PlanState plans = planState;
    public final PlanState userData = planState;
    public final AutoTopUpState autoTopUp = autoTopUpState;
    public final DashboardState dashboard = dashboardState;
    public final VoucherState voucher = voucherState;
    public final PhoneNumberState phoneState = phoneNumberState;
    public final KycState kycViewModel = kycState;
    public final BillState billsState = billState;
    public final PaymentState payment = paymentState;

    public final BillState getBillState() {
        return billState;
    }

    public final DashboardState getDashboardState() {
        return dashboardState;
    }

    public final NavigationState getNavigationState() {
        return navigationState;
    }

    public final MyOrdersState getMyOrdersState() {
        return myOrdersState;
    }

    public final PlanState getPlanState() {
        return planState;
    }

    public final VoucherState getVoucherState() {
        return voucherState;
    }

    public final OrderState getOrderState() {
        return orderState;
    }

    public final PaymentState getPaymentState() {
        return paymentState;
    }

    public final PhoneNumberState getPhoneNumberState() {
        return phoneNumberState;
    }

    public final class SupportState {
        public String supportText;
        public boolean isSubmitted;
        public boolean isSent;
        public Language language;
        public FaqList faqList;
        public boolean isEmailSent;
        public boolean isFaqLoaded;
        public ResponseErrorBody errorBody;
        public BaseAlertErrorData alertErrorData;
        public boolean isChatEnabled;
        public boolean isRefreshing;
        public EuiccManager euiccManager;
        /**
         * Boxed Boolean, so null, true and false are three distinct states. Unboxing a null value
         * into a boolean throws NullPointerException.
         */
        public Boolean isEligible;
        /**
         * query and phone start as empty strings, not null.
         */
        public String query = "";
        public String phone = "";
        public int mode = 1;
        /**
         * A fresh state reads as Loading until setStatus replaces it. setStatus stores whatever it
         * gets, null included.
         */
        public UiState status = UiState.Loading.INSTANCE;
        public final androidx.lifecycle.w<Boolean> loadingLiveData;
        public final DialogState dialogState;
        public androidx.lifecycle.w<Boolean> sentLiveData;

        /**
         * loadingLiveData and dialogState are final, so this constructor must assign each exactly
         * once; dropping either assignment fails to compile.
         */
        public SupportState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.loadingLiveData = liveData;
            this.dialogState = new DialogState();
            this.sentLiveData = LiveDataUtils.fromBoolean(false);
        }

        public final void setStatus(UiState state) {
            this.status = state;
        }

        /**
         * Stores any int; the default is 1 and nothing here limits the range.
         */
        public final void setMode(int i) {
            this.mode = i;
        }

        public final UiState getUiState() { return status; }
        public final void setUiState(UiState state) { this.status = state; }
        public final ResponseErrorBody getLastError() { return errorBody; }
        public final void setLastError(ResponseErrorBody body) { errorBody = body; }

        public boolean isPreconditionFailed;
        public boolean alertLocked;
        public String message;
        /** The token fetched at initial load. */
        public String token;
    }

    public final class DialogState {
        public int reserved;
        public boolean isVisible;
        public String title = "";
        public String message = "";
        public androidx.lifecycle.w<String> messageLiveData;

        public DialogState() {
            androidx.lifecycle.w<String> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            this.messageLiveData = liveData;
        }
    }

    public final class EnvironmentConfig {
        /**
         * All three start null. Nothing here copies selectedEnvironment into initialEnvironment
         * when it changes.
         */
        public Environment customEnvironment;
        public Environment selectedEnvironment;
        public Environment initialEnvironment;
    }

    public final class BoxeverState {
        public String browserId;
        /**
         * Starts as an empty list rather than null, so entries can be appended without a null
         * check. browserId starts null.
         */
        public List<BoxeverEvent> events = new ArrayList<>();

        public final String getBoxeverId() { return browserId; }
        public final void setBoxeverId(String id) { browserId = id; }
    }

    public final class ZenAuthState {
        public String zenAuthToken;
        public com.evnorix.android.zenauthnext.model.AccessToken refreshToken;
        public com.evnorix.android.zenauthnext.model.AccessToken accessToken;
        public final androidx.lifecycle.w<String> tokenLiveData;

        public ZenAuthState() {
            androidx.lifecycle.w<String> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            tokenLiveData = liveData;
        }

        /** The access token set under the names callers read it by; the refresh set is the secondary one. */
        public final com.evnorix.android.zenauthnext.model.AccessToken getToken() { return accessToken; }
        public final void setToken(com.evnorix.android.zenauthnext.model.AccessToken token) { accessToken = token; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getPrimaryToken() { return accessToken; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getAuthToken() { return accessToken; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getValue() { return accessToken; }
        public final void setValue(com.evnorix.android.zenauthnext.model.AccessToken token) { accessToken = token; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getSecondaryToken() { return refreshToken; }
        public final void setSecondaryToken(com.evnorix.android.zenauthnext.model.AccessToken token) { refreshToken = token; }
        public final String getGoogleToken() { return zenAuthToken; }
        public final void setGoogleToken(String token) { zenAuthToken = token; }
    }

    public final class AuthState {
        public com.evnorix.android.zenauthnext.response.AuthResponse authResponse;
        public User user;
        /**
         * A separate field: assigning user does not move the old value into previousUser.
         */
        public User previousUser;
        public String username;
        public String password;
        public LoginData loginData;
        public UserInfoParameters userInfoParameters;
        public String token;
        public String otp;
        public boolean isVerified;
        /**
         * Null until assigned. Arithmetic or comparison that unboxes a null here throws
         * NullPointerException.
         */
        public Integer attempts;
        public com.evnorix.android.zenauthnext.model.AccessToken accessToken;
        public boolean isRegistered;
        public boolean isLoggedIn;
        /**
         * accounts and pendingAccounts are null until assigned, not empty lists. Nothing here ties
         * selectedAccount or pendingAccount to an entry in them.
         */
        public List<UserAccount> accounts;
        public UserAccount selectedAccount;
        public List<UserAccount> pendingAccounts;
        public UserAccount pendingAccount;
        public boolean isLinked;
        public boolean isSkipped;
        public final com.facebook.CallbackManager callbackManager = new com.facebook.internal.CallbackManagerImpl();
        public androidx.lifecycle.w<String> usernameLiveData;
        public String email;
        public String userId;
        public androidx.lifecycle.w<String> errorLiveData;
        public androidx.lifecycle.w<String> messageLiveData;

        public AuthState() {
            androidx.lifecycle.w<String> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            this.usernameLiveData = liveData;
            // email and userId start as empty strings, while username, password, token and otp
            // start null, so readers must allow for both.
            this.email = "";
            this.userId = "";
            androidx.lifecycle.w<String> liveData2 = new androidx.lifecycle.w<>();
            liveData2.k(null);
            this.errorLiveData = liveData2;
            androidx.lifecycle.w<String> liveData3 = new androidx.lifecycle.w<>();
            liveData3.k(null);
            this.messageLiveData = liveData3;
        }

        /** The user info parameters and the account list under the names callers use. */
        public final UserInfoParameters getParameters() { return userInfoParameters; }
        public final void setParameters(UserInfoParameters parameters) { userInfoParameters = parameters; }
        public final UserInfoParameters getUserInfo() { return userInfoParameters; }
        public final List<UserAccount> getUserAccounts() { return accounts; }
        public final void setUserAccounts(List<UserAccount> list) { accounts = list; }
        public final boolean getSessionActive() { return isLoggedIn; }
        public final void setSessionActive(boolean active) { isLoggedIn = active; }

        /** customerType, customerCategory and amountAvailableNewSim come from the user info. */
        public String customerType;
        public String customerCategory;
        public Integer amountAvailableNewSim;
        public boolean sessionExpired;
        public boolean sessionVerified;
        public boolean needsRefresh;
        public String phoneNumber;
        /** The active account as stored, the stored accounts other than it, and the last one. */
        public UserAccount currentAccount;
        public List<UserAccount> otherAccounts;
        public UserAccount lastAccount;
    }

    public final class FormState {
        public boolean isFocused;
        public boolean isValid;
        public boolean amount;
        public double score;
        public Long timestamp;
        public String text = "";
    }

    public final class PhoneNumberState {
        public PhoneNumber primaryPhoneNumber;
        public List<PhoneNumber> phoneNumbers;
        public List<PhoneNumber> filteredNumbers;
        public List<PhoneNumber> availableNumbers;
        public PhoneNumber selectedNumber;
        public ItemList itemList;

        /**
         * Returns null until primaryPhoneNumber is assigned.
         */
        public final PhoneNumber getPrimaryPhoneNumber() {
            return primaryPhoneNumber;
        }

        public final ItemList getSelectedPrefix() { return itemList; }
        public final void setSelectedPrefix(ItemList prefix) { itemList = prefix; }
        public final PhoneNumber getPrimaryNumber() { return primaryPhoneNumber; }
        public final void setPrimaryNumber(PhoneNumber number) { primaryPhoneNumber = number; }
        public final List<PhoneNumber> getNumbers() { return phoneNumbers; }
        public final void setNumbers(List<PhoneNumber> numbers) { phoneNumbers = numbers; }
        public final PhoneNumber getPhoneNumber() { return selectedNumber; }
        public final void setPhoneNumber(PhoneNumber number) { selectedNumber = number; }
        public final PhoneNumber getSelectedPhone() { return selectedNumber; }
        public final PhoneNumber getCurrentNumber() { return selectedNumber; }
        public final void setCurrentNumber(PhoneNumber number) { selectedNumber = number; }
    }

    public final class NavigationState {
        public DeepLink deepLink;
        public DeepLink backDeepLink;
        public DeepLink forwardDeepLink;
        public String currentUrl;
        public ResponseErrorBody errorBody;
        public boolean isBackEnabled;
        public boolean isLoading;
        public List<String> messages;
        public String lastMessage = "";
        /** The target of the deep link being opened. */
        public String target;

        public final DeepLink getDeepLink() {
            return deepLink;
        }

        /**
         * Null until assigned, not an empty list.
         */
        public final List<String> getMessages() {
            return messages;
        }

        /**
         * Stores any value, null included.
         */
        public final void setDeepLink(DeepLink deepLink) {
            this.deepLink = deepLink;
        }

        public final DeepLink getScreen() { return deepLink; }
        public final void setScreen(DeepLink deepLink) { this.deepLink = deepLink; }
    }

    public final class UseCaseState {
        public String useCaseName;
        /**
         * The fully qualified name is needed. Inside this class the simple name UseCaseState
         * resolves to this inner class, not to the domain type.
         */
        public final androidx.lifecycle.w<om.vodafone.mva.domain.usecase.base.UseCaseState> useCaseLiveData;
        public boolean isEnabled;
        public boolean isLoading;

        /**
         * A new instance reports enabled and loading at the same time. useCaseLiveData is seeded
         * with the domain NONE value.
         */
        public UseCaseState() {
            androidx.lifecycle.w<om.vodafone.mva.domain.usecase.base.UseCaseState> liveData = new androidx.lifecycle.w<>();
            liveData.k(om.vodafone.mva.domain.usecase.base.UseCaseState.NONE);
            this.useCaseLiveData = liveData;
            this.isEnabled = true;
            this.isLoading = true;
        }

        /** The use case's class name under the names callers read it by. */
        public final String getCurrentUseCase() { return useCaseName; }
        public final String getCurrentUseCaseName() { return useCaseName; }
        public final String getLastUseCase() { return useCaseName; }
        public final String getClassName() { return useCaseName; }
        public final String getUseCaseClassName() { return useCaseName; }
        public final String getBoxeverState() { return useCaseName; }

        public final androidx.lifecycle.w<om.vodafone.mva.domain.usecase.base.UseCaseState> getStatus() {
            return useCaseLiveData;
        }

        public final androidx.lifecycle.w<om.vodafone.mva.domain.usecase.base.UseCaseState> getState() {
            return useCaseLiveData;
        }
    }

    public final class DatePickerState {
        public Environment environment;
        public BsDatePickerViewModel.InputParameters inputParameters;
        /**
         * Date is mutable and kept by reference. Nothing here checks that minDate is not after
         * maxDate.
         */
        public Date minDate;
        public Date maxDate;
        public int selectedIndex;
    }

    public final class WebViewState {
        public String url;
        public boolean isLoading;
        /**
         * Assigning an array here stores the reference, not a copy. Later writes to that array
         * through another reference show up here. ReceiptState.pdfBytes behaves the same way.
         */
        public byte[] pdfBytes;
        public WebViewViewModel.PdfDocument pdfDocument;
        public String title = "";

        public final WebViewViewModel.PdfDocument getDocumentType() { return pdfDocument; }
        public final void setDocumentType(WebViewViewModel.PdfDocument document) { pdfDocument = document; }
    }

    public final class ProgressState {
        public boolean isDismissed;
        public boolean isVisible;
        /**
         * Boxed and null until assigned, so "no progress yet" differs from 0.
         */
        public Integer progress;
        public boolean isLoading;
    }

    public final class FlagsState {
        public int count;
        public boolean isLoaded;
        public boolean isVisible;
        public boolean isSelected;
        public boolean isChanged;
        public boolean isEnabled;
        public boolean isSubmitted;
        public int currentStep;
        public boolean isEditing;

        public final boolean isEditMode() { return isEditing; }
        public final void setEditMode(boolean editing) { isEditing = editing; }
    }

    public final class LoadingState {
        public boolean isLoading;
        public final androidx.lifecycle.w<Boolean> loadingLiveData;

        public LoadingState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.loadingLiveData = liveData;
        }
    }

    public final class OrderState {
        public OrderDxl orderDxl;
        public DetailsData detailsData;
        public Order order;
        public int step;
        public boolean isLoaded;
        public Offboarding offboarding;
        public CodeLists codeLists;
        public ItemLists itemLists;
        public ItemLists otherItemLists;
        public boolean isSubmitted;
        public boolean isPlanSelected;
        public boolean isAddOnSelected;
        public boolean isPaymentSelected;
        public boolean isValid;
        public boolean isTermsAccepted;
        public com.google.android.gms.internal.gtm.o0 gtmOptions = new com.google.android.gms.internal.gtm.o0(3);
        public com.bumptech.glide.load.engine.u cacheOptions = new com.bumptech.glide.load.engine.u(null, null, 4);
        public String query = "";
        /**
         * The four sub-states start non-null, but these fields are not final and can be replaced.
         * A reference kept from before a replacement still points at the old object.
         */
        public PlanOrderState planOrderState = new PlanOrderState();
        public TelNumberOrderState telNumberOrderState = new TelNumberOrderState();
        public CodeListOrderState codeListOrderState = new CodeListOrderState();
        public AddressOrderState addressOrderState = new AddressOrderState();

        public final void setPlanSelected(boolean z) {
            this.isPlanSelected = z;
        }

        public final void setAddOnSelected(boolean z) {
            this.isAddOnSelected = z;
        }

        public final void setPaymentSelected(boolean z) {
            this.isPaymentSelected = z;
        }

        public int flowType;
        public int orderType;

        public final int getStage() { return step; }
        public final void setStage(int stage) { step = stage; }
        public final Plan getSelectedPlan() { return planOrderState.selectedPlan; }
        public final void setSelectedPlan(Plan plan) { planOrderState.selectedPlan = plan; }
        public final TelNumberOrderState getNumberSelection() { return telNumberOrderState; }
        public final CodeListOrderState getCodeListOrder() { return codeListOrderState; }
        public final CodeListOrderState getCodeList() { return codeListOrderState; }
        public final AddressOrderState getDeliveryState() { return addressOrderState; }
        public final AddressOrderState getAddressOrder() { return addressOrderState; }
        public final AddressOrderState getAddressState() { return addressOrderState; }

        public final class PlanOrderState {
            public List<Plan> plans;
            public List<AddOn> addOns;
            public List<AddOn> selectedAddOns;
            public List<AddOn> availableAddOns;
            public Plan selectedPlan;
            public AddOn selectedAddOn;
            /**
             * Null until assigned, so no selection is distinct from index 0.
             * MyOrdersState.selectedIndex follows the same rule.
             */
            public Integer selectedIndex;
            public AddOnPricing selectedPricing;
            public int step;
            public boolean isEnabled = true;
            /**
             * Starts as an empty list, while plans, addOns, selectedAddOns and availableAddOns
             * start null.
             */
            public List<AddOn> addOnSelection = new ArrayList<>();
        }

        public final class TelNumberOrderState {
            public TelNumbers telNumbers;
            public String selectedLabel;
            public String selectedNumber;
        }

        public final class CodeListOrderState {
            public boolean isFrontLoaded;
            public boolean isSubmitted;
            public boolean isEnabled;
            public CodeListValue firstValue;
            public CodeListValue secondValue;
            public CodeListValue thirdValue;
            public Uri frontUri;
            public Uri backUri;
            public Uri selfieUri;
            public boolean isRequired;
            public boolean isOptional;
            public boolean isSelfieLoaded;
            public boolean isBackLoaded;
            public Bitmap frontBitmap;
            public Bitmap backBitmap;
            public Bitmap selfieBitmap;
            public String title = "";
            public String label = "";
            public String hint = "";
            public String placeholder = "";
            public String note = "";
            public String subtitle = "";
            public String helper = "";
            public String info = "";
            public String errorText = "";
            public androidx.lifecycle.w<Boolean> isEnabledLiveData;
            public androidx.lifecycle.w<Boolean> isVisibleLiveData;
            public String description;

            public CodeListOrderState() {
                androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
                liveData.k(false);
                this.isEnabledLiveData = liveData;
                this.isVisibleLiveData = LiveDataUtils.fromBoolean(false);
                this.description = "";
            }

            /**
             * The CodeListOrderState setters store the argument as given. Passing null replaces
             * the empty-string default with null.
             */
            public final void setTitle(String str) {
                this.title = str;
            }

            public final void setSubtitle(String str) {
                this.subtitle = str;
            }

            public final void setHint(String str) {
                this.hint = str;
            }

            public final void setLabel(String str) {
                this.label = str;
            }

            public final void setDescription(String str) {
                this.description = str;
            }

            public final void setErrorText(String str) {
                this.errorText = str;
            }

            public final void setInfo(String str) {
                this.info = str;
            }

            public final void setNote(String str) {
                this.note = str;
            }

            public final void setHelper(String str) {
                this.helper = str;
            }

            public final void setPlaceholder(String str) {
                this.placeholder = str;
            }
        }

        public final class AddressOrderState {
            public List<Poi> pois;
            public AddressDetails addressDetails;
            public String addressText;
            public Poi selectedPoi;
            public Location location;
            public Address address;
            /**
             * location and deliveryLocation are independent fields; setting one leaves the other
             * as it was.
             */
            public Location deliveryLocation;
            public DeliveryData deliveryData;
            public String city = "";
            public String houseNumber = "";
            public String zipCode = "";
            public String flatNumber = "";

            /**
             * The address setters store the argument as given; null replaces the empty-string
             * default.
             */
            public final void setFlatNumber(String str) {
                this.flatNumber = str;
            }

            public final void setZipCode(String str) {
                this.zipCode = str;
            }

            public final void setHouseNumber(String str) {
                this.houseNumber = str;
            }

            /** The location picked for delivery, as the search also stores it. */
            public final Location getSelectedLocation() { return location; }
            public final void setSelectedLocation(Location value) { location = value; }

            /** The device's last known location. */
            public Location currentLocation;
            public String region = "";
            public String district = "";
        }
    }

    public final class KycState {
        public boolean isLivenessCompleted;
        public boolean isIdCardValid;
        public boolean isFaceValid;
        public KycConfiguration kycConfiguration;
        public boolean isSelfieValid;
        public String message = "";
        /** The prefix of the localization keys of the KYC screens in use. */
        public String prefix;
        public boolean isPortIn;
        public boolean isExpiredId;
        public final androidx.lifecycle.w<Bitmap> bitmapLiveData;
        public final androidx.lifecycle.w<Integer> progressLiveData;
        public final androidx.lifecycle.w<CaptureStepId> stepLiveData;
        public final androidx.lifecycle.w<EyeGazeLivenessState> livenessLiveData;
        public final androidx.lifecycle.w<List<SegmentImage>> segmentsLiveData;
        public final androidx.lifecycle.w<Integer> countLiveData;
        public androidx.lifecycle.w<Boolean> isFinishedLiveData;
        /** The same holders as bitmapLiveData and segmentsLiveData. */
        public final androidx.lifecycle.w<Bitmap> photoData;
        public final androidx.lifecycle.w<List<SegmentImage>> segmentsData;

        /**
         * Every final holder here must be assigned exactly once in this constructor.
         * isFinishedLiveData is not final and can be replaced later.
         */
        public KycState() {
            androidx.lifecycle.w<Bitmap> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            this.bitmapLiveData = liveData;
            this.photoData = liveData;
            androidx.lifecycle.w<Integer> liveData2 = new androidx.lifecycle.w<>();
            liveData2.k(null);
            this.progressLiveData = liveData2;
            androidx.lifecycle.w<CaptureStepId> liveData3 = new androidx.lifecycle.w<>();
            liveData3.k(null);
            this.stepLiveData = liveData3;
            androidx.lifecycle.w<EyeGazeLivenessState> liveData4 = new androidx.lifecycle.w<>();
            liveData4.k(null);
            this.livenessLiveData = liveData4;
            androidx.lifecycle.w<List<SegmentImage>> liveData5 = new androidx.lifecycle.w<>();
            liveData5.k(null);
            this.segmentsLiveData = liveData5;
            this.segmentsData = liveData5;
            androidx.lifecycle.w<Integer> liveData6 = new androidx.lifecycle.w<>();
            liveData6.k(null);
            this.countLiveData = liveData6;
            androidx.lifecycle.w<Boolean> liveData7 = new androidx.lifecycle.w<>();
            liveData7.k(false);
            this.isFinishedLiveData = liveData7;
        }
    }

    public final class PassportState {
        public boolean isScanned;
        public PassportConfiguration configuration;
        public ItemList countryList;
        public ItemList nationalityList;
        public String passportNumber = "";

        /** The selected entries; the fields hold one entry each. */
        public final ItemList getCountry() { return countryList; }
        public final void setCountry(ItemList item) { countryList = item; }
        public final ItemList getNationality() { return nationalityList; }
        public final void setNationality(ItemList item) { nationalityList = item; }
    }

    public final class PaymentState {
        public List<PaymentCard> cards;
        public PaymentCard selectedCard;
        public List<PaymentCard> availableCards;
        public PaymentCard defaultCard;
        public boolean isLoadingCards;
        public boolean isTermsAccepted;
        public boolean isVoucherApplied;
        /**
         * A primitive starting at 0.0, so "no amount yet" and a zero amount look the same.
         */
        public double amount;
        public Price totalPrice;
        public boolean isVoucherValid;
        public boolean isCardSaved;
        public boolean isLoading;
        /**
         * Starts at 0 and has no upper bound here.
         */
        public int retryCount;
        public boolean isExpired;
        public boolean isPaid;
        public boolean isEmptyCards;
        public VoucherResponse voucherResponse;
        public boolean isAutoTopUp;
        public String voucherCode;
        public Voucher voucher;
        public boolean isSaved;
        /**
         * These two start true; every other boolean in PaymentState starts false.
         */
        public boolean isFirstLoad = true;
        public boolean isSaveEnabled = true;
        public androidx.lifecycle.w<String> errorLiveData;
        public final androidx.lifecycle.w<Boolean> isPaymentEnabledLiveData;

        public PaymentState() {
            androidx.lifecycle.w<String> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            this.errorLiveData = liveData;
            androidx.lifecycle.w<Boolean> liveData2 = new androidx.lifecycle.w<>();
            liveData2.k(false);
            this.isPaymentEnabledLiveData = liveData2;
        }

        public final void setTotalPrice(Price price) {
            this.totalPrice = price;
        }

        public final List<PaymentCard> getSavedCards() { return cards; }
        public final void setSavedCards(List<PaymentCard> list) { cards = list; }
        public final double getAmountToPay() { return amount; }
        public final void setAmountToPay(double value) { amount = value; }
        public final boolean getSaveCard() { return isCardSaved; }
        public final void setSaveCard(boolean save) { isCardSaved = save; }

        /** The balance price of the payment options, as UtilsPayments loads it. */
        public Price price;
        public final Price getBalancePrice() { return price; }
        public final void setBalancePrice(Price value) { price = value; }
        public boolean useBalance;
        public double balanceAmount;
        public double totalAmount;
        public double remainingAmount;
        public boolean autoPayEnabled;
        public boolean isBalanceAvailable;
        public final boolean getBalanceAvailable() { return isBalanceAvailable; }
        public final void setBalanceAvailable(boolean value) { isBalanceAvailable = value; }
        public boolean paymentEnabled;
        /** 0 while no payment result is known. */
        public int paymentStatus;
    }

    public final class PaymentGatewayState {
        public PaymentGWurl paymentGwUrl;
        public int attemptCount;
        public boolean isLoading;
        public PaymentGatewayStatus status;
        public final androidx.lifecycle.w<PaymentGatewayStatus> statusLiveData;
        public String paymentRef;

        public PaymentGatewayState() {
            // One local value seeds both status and statusLiveData, so a new instance starts with
            // both at NONE.
            PaymentGatewayStatus status = PaymentGatewayStatus.NONE;
            this.status = status;
            androidx.lifecycle.w<PaymentGatewayStatus> liveData = new androidx.lifecycle.w<>();
            liveData.k(status);
            this.statusLiveData = liveData;
            this.paymentRef = "";
        }

        /**
         * Only the plain status field changes here. statusLiveData is a separate holder that this
         * call leaves alone, so the two can differ afterwards.
         */
        public final void setStatus(PaymentGatewayStatus paymentGatewayStatus) {
            this.status = paymentGatewayStatus;
        }

        public final PaymentGWurl getGatewayUrl() { return paymentGwUrl; }
        public final void setGatewayUrl(PaymentGWurl url) { paymentGwUrl = url; }
        public final int getRetryCount() { return attemptCount; }
        public final void setRetryCount(int count) { attemptCount = count; }
        public final boolean getPaymentInProgress() { return isLoading; }
        public final void setPaymentInProgress(boolean inProgress) { isLoading = inProgress; }
        public final boolean getGatewayInProgress() { return isLoading; }
        public final void setGatewayInProgress(boolean inProgress) { isLoading = inProgress; }

        public final PaymentGatewayStatus getGatewayStatus() { return status; }
        public final void setGatewayStatus(PaymentGatewayStatus value) { status = value; }

        public boolean isGatewayCalled;
        public int pollCount;
    }

    public final class ScreenVisibilityState {
        public boolean isInitialized;
        public boolean isLoaded;
        public androidx.lifecycle.w<Boolean> isHomeVisible;
        public androidx.lifecycle.w<Boolean> isBillVisible;
        public androidx.lifecycle.w<Boolean> isPlanVisible;
        public androidx.lifecycle.w<Boolean> isVoucherVisible;
        public androidx.lifecycle.w<Boolean> isProfileVisible;
        public androidx.lifecycle.w<Boolean> isChatVisible;
        public androidx.lifecycle.w<Boolean> isOrderVisible;
        public androidx.lifecycle.w<Boolean> isParkingVisible;
        public androidx.lifecycle.w<Boolean> isPassportVisible;
        public androidx.lifecycle.w<Boolean> isKycVisible;
        public androidx.lifecycle.w<Boolean> isPaymentVisible;
        public androidx.lifecycle.w<Boolean> isWelcomeVisible;
        public androidx.lifecycle.w<Boolean> isEioVisible;
        public androidx.lifecycle.w<Boolean> isDashboardVisible;
        public androidx.lifecycle.w<Boolean> isFormVisible;
        public androidx.lifecycle.w<Boolean> isReceiptVisible;
        public androidx.lifecycle.w<Boolean> isCounterVisible;
        public androidx.lifecycle.w<Boolean> isAddOnVisible;
        public androidx.lifecycle.w<Boolean> isMyOrdersVisible;
        public androidx.lifecycle.w<Boolean> isFlagVisible;

        public ScreenVisibilityState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.isHomeVisible = liveData;
            this.isBillVisible = LiveDataUtils.fromBoolean(false);
            this.isPlanVisible = LiveDataUtils.fromBoolean(false);
            this.isVoucherVisible = LiveDataUtils.fromBoolean(false);
            this.isProfileVisible = LiveDataUtils.fromBoolean(false);
            this.isChatVisible = LiveDataUtils.fromBoolean(false);
            this.isOrderVisible = LiveDataUtils.fromBoolean(false);
            this.isParkingVisible = LiveDataUtils.fromBoolean(false);
            this.isPassportVisible = LiveDataUtils.fromBoolean(false);
            this.isKycVisible = LiveDataUtils.fromBoolean(false);
            this.isPaymentVisible = LiveDataUtils.fromBoolean(false);
            this.isWelcomeVisible = LiveDataUtils.fromBoolean(false);
            this.isEioVisible = LiveDataUtils.fromBoolean(false);
            this.isDashboardVisible = LiveDataUtils.fromBoolean(false);
            this.isFormVisible = LiveDataUtils.fromBoolean(false);
            this.isReceiptVisible = LiveDataUtils.fromBoolean(false);
            this.isCounterVisible = LiveDataUtils.fromBoolean(false);
            this.isAddOnVisible = LiveDataUtils.fromBoolean(false);
            this.isMyOrdersVisible = LiveDataUtils.fromBoolean(false);
            this.isFlagVisible = LiveDataUtils.fromBoolean(false);
        }
    }

    public final class WelcomeState {
        public List<WelcomeItem> items;
        /**
         * Starts at 0 and is not checked against the size of items, which is null until assigned.
         */
        public int currentIndex;
    }

    public final class EioState {
        public List<EioData> eioDataList;
        public boolean isExpanded;
        public int totalPages;
        public boolean isLoading;
        public List<EioDataVariable> variables;
        /**
         * Starts at 1 while totalPages starts at 0, so page is above totalPages until a page count
         * is stored.
         */
        public int page = 1;
        public final androidx.lifecycle.w<Boolean> loadingLiveData;
        public String code;

        public EioState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.loadingLiveData = liveData;
            this.code = "";
        }

        /**
         * Stores any int unchanged; 0, negative numbers and values past totalPages are not
         * rejected.
         */
        public final void setPage(int page) {
            this.page = page;
        }
    }

    public final class DashboardState {
        public boolean isRefreshing;
        public PrimaryTile primaryTile;
        public SecondaryTile secondaryTile;
        public TertiaryTile tertiaryTile;
        /**
         * startDate, endDate and currentDate are independent fields; no ordering between them is
         * kept here.
         */
        public Date startDate;
        public Date endDate;
        public Date currentDate;
        public List<Banner> banners;
        public Low6Picks low6Picks;
        public boolean isReady;
        public boolean isLoaded;
        public final androidx.lifecycle.w<Boolean> loadingLiveData;
        public final androidx.lifecycle.w<Boolean> errorLiveData;
        public final androidx.lifecycle.w<Boolean> emptyLiveData;
        public List<PrimaryTileContent> primaryTileContents;
        public androidx.lifecycle.w<Boolean> isVisibleLiveData;
        public final androidx.lifecycle.w<Integer> badgeCountLiveData;
        public androidx.lifecycle.w<Boolean> isExpandedLiveData;
        public String userName;
        public final androidx.lifecycle.w<Boolean> isBannerVisibleLiveData;
        public String title;
        public final androidx.lifecycle.w<Boolean> isSecondaryVisibleLiveData;
        public androidx.lifecycle.w<RamDataResponse> ramDataLiveData;
        public final androidx.lifecycle.w<Boolean> isTertiaryVisibleLiveData;
        public final androidx.lifecycle.w<Boolean> isRefreshLiveData;
        public String subtitle;
        public String description;
        public final androidx.lifecycle.w<Boolean> isEmptyLiveData;

        public DashboardState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.loadingLiveData = liveData;
            this.errorLiveData = LiveDataUtils.fromBoolean(false);
            this.emptyLiveData = LiveDataUtils.fromBoolean(false);
            // The only list in DashboardState created up front; banners starts null.
            this.primaryTileContents = new ArrayList<>();
            this.isVisibleLiveData = LiveDataUtils.fromBoolean(false);
            androidx.lifecycle.w<Integer> liveData2 = new androidx.lifecycle.w<>();
            liveData2.k(0);
            this.badgeCountLiveData = liveData2;
            this.isExpandedLiveData = LiveDataUtils.fromBoolean(false);
            this.userName = "";
            this.isBannerVisibleLiveData = LiveDataUtils.fromBoolean(false);
            this.title = "";
            this.isSecondaryVisibleLiveData = LiveDataUtils.fromBoolean(false);
            androidx.lifecycle.w<RamDataResponse> liveData3 = new androidx.lifecycle.w<>();
            liveData3.k(null);
            this.ramDataLiveData = liveData3;
            this.isTertiaryVisibleLiveData = LiveDataUtils.fromBoolean(false);
            this.isRefreshLiveData = LiveDataUtils.fromBoolean(false);
            this.subtitle = "";
            this.description = "";
            this.isEmptyLiveData = LiveDataUtils.fromBoolean(false);
        }

        /**
         * Returns the holder object itself, so callers work on the same instance the constructor
         * built.
         */
        public final androidx.lifecycle.w<Integer> getBadgeCount() {
            return badgeCountLiveData;
        }
    }

    public final class PlanState {
        public Plan selectedPlan;
        public Plan previousPlan;
        /**
         * Boxed and null until assigned, so test for null before using it as a boolean.
         */
        public Boolean isRenewable;
        public List<Plan> plans;
        public List<Plan> availablePlans;
        public Plan currentPlan;
        public boolean isLoading;
        public boolean isConfirmed;
        public Integer tabIndex;
        public AddOnPricing addOnPricing;
        public AddOn addOn;
        public boolean isSubscribed;
        public int page;
        /**
         * Boxed and starting null, while PaymentState.retryCount is a primitive that starts at 0.
         */
        public Integer retryCount;
        public boolean isRefreshing;
        public int selectedTab;
        public boolean isPlanLoaded;
        public boolean isBundleLoaded;
        public TotalPrice totalPrice;
        /**
         * Built once with the state and never replaced, so getMyBalances never returns null.
         */
        public final MyPlans myPlans = new MyPlans(0, null);
        public final MyAddOns myAddOns = new MyAddOns(1, null);
        public final MyBalances myBalances = new MyBalances(2, null);
        public final androidx.lifecycle.w<Boolean> loadingLiveData;
        public boolean isFirstLoad;

        public PlanState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.loadingLiveData = liveData;
            this.isFirstLoad = true;
        }

        /**
         * Returns null until selectedPlan is assigned; getPreviousPlan behaves the same way for
         * previousPlan.
         */
        public final Plan getSelectedPlan() {
            return selectedPlan;
        }

        public final MyBalances getMyBalances() {
            return myBalances;
        }

        public final Plan getPreviousPlan() {
            return previousPlan;
        }

        public final AddOn getSelectedAddOn() { return addOn; }
        public final void setSelectedAddOn(AddOn value) { addOn = value; }
        public final AddOnPricing getSelectedPricing() { return addOnPricing; }
        public final void setSelectedPricing(AddOnPricing value) { addOnPricing = value; }
        public final boolean isReloading() { return isRefreshing; }
        public final void setReloading(boolean value) { isRefreshing = value; }
        public final boolean isBusy() { return isLoading; }
        public final void setBusy(boolean value) { isLoading = value; }
    }

    public final class ProfileState {
        public boolean isEditable;
        public Profile profile;
        public TermsAndConditions termsAndConditions;
    }

    public final class ChatState {
        public boolean isLoading;
        public String userId;
        public Integer unreadCount;
        public List<ChatConversation> conversations;
        public ChatConversation selectedConversation;
        public Long timestamp;
        public String chatId;
        public int messageCount;
        public String lastEventId;
        public boolean isConnected;
        public String draft = "";
        /**
         * messages, pendingMessages and pendingContents each start as their own empty list, while
         * conversations starts null.
         */
        public List<ChatMessage> messages = new ArrayList<>();
        public List<ChatMessage> pendingMessages = new ArrayList<>();
        /**
         * Unlike the holders built in the constructors, no starting value is passed for this one
         * or for mutableImage.
         */
        public final androidx.lifecycle.w<List<ChatMessage>> mutableMessagesLiveData = new androidx.lifecycle.w<>();
        /**
         * This is the same object as mutableMessagesLiveData, typed as LiveData so readers through
         * this field see no public setter. It must stay declared after mutableMessagesLiveData.
         * Java runs field initializers in textual order and rejects a forward reference by simple
         * name.
         */
        public final LiveData<List<ChatMessage>> messagesLiveData = mutableMessagesLiveData;
        public List<ChatMessageContent> pendingContents = new ArrayList<>();
        public boolean isAutoScroll = true;
        public final androidx.lifecycle.w<byte[]> mutableImage = new androidx.lifecycle.w<>();
        /**
         * Same aliasing as messagesLiveData: one object under two declared types, with the mutable
         * field declared first.
         */
        public final LiveData<byte[]> imageLiveData = mutableImage;
        public androidx.lifecycle.w<Integer> unreadLiveData;
        public boolean isInitialized;
        public androidx.lifecycle.w<Integer> typingLiveData;
        public androidx.lifecycle.w<Integer> scrollLiveData;
        public androidx.lifecycle.w<Integer> countLiveData;
        public androidx.lifecycle.w<Boolean> isConnectedLiveData;
        public String topic;
        public androidx.lifecycle.w<Boolean> isLoadingLiveData;

        public ChatState() {
            androidx.lifecycle.w<Integer> liveData = new androidx.lifecycle.w<>();
            liveData.k(0);
            this.unreadLiveData = liveData;
            // A new ChatState counts as initialized from construction, while isConnected starts
            // false.
            this.isInitialized = true;
            androidx.lifecycle.w<Integer> liveData2 = new androidx.lifecycle.w<>();
            liveData2.k(0);
            this.typingLiveData = liveData2;
            androidx.lifecycle.w<Integer> liveData3 = new androidx.lifecycle.w<>();
            liveData3.k(0);
            this.scrollLiveData = liveData3;
            androidx.lifecycle.w<Integer> liveData4 = new androidx.lifecycle.w<>();
            liveData4.k(0);
            this.countLiveData = liveData4;
            androidx.lifecycle.w<Boolean> liveData5 = new androidx.lifecycle.w<>();
            liveData5.k(false);
            this.isConnectedLiveData = liveData5;
            this.topic = "";
            this.isLoadingLiveData = LiveDataUtils.fromBoolean(false);
        }

        /**
         * Stores the value as given; null replaces the empty-string default.
         */
        public final void setTopic(String str) {
            this.topic = str;
        }

        public final List<ChatMessageContent> getSendingQueue() { return pendingContents; }
        public final List<ChatMessage> getSentMessages() { return messages; }
    }

    public final class ProfilePhotoState {
        public Uri photoUri;
        public String photoPath;
        public boolean isSaved;
        public boolean isTakenFromCamera;
        public boolean isSaveEnabled;
        /**
         * Starts true, unlike the other booleans in this class.
         */
        public boolean isVisible = true;
        public String photoTitle = "";
        public String photoCaption = "";
        /** The name and upload state of the document photo last taken. */
        public String fileName = "";
        public boolean photoUploaded;

        /**
         * Stores the value as given, null included.
         */
        public final void setPhotoCaption(String str) {
            this.photoCaption = str;
        }
    }

    public final class AutoTopUpState {
        public List<PhoneNumber> phoneNumbers;
        public PhoneNumber selectedNumber;
        /**
         * The three amounts are boxed and null until assigned. Nothing here keeps selectedAmount
         * between minAmount and maxAmount, or minAmount at or below maxAmount.
         */
        public Integer selectedAmount;
        public Integer minAmount;
        public Integer maxAmount;
        public List<AutoTopUp> autoTopUps;
        public AutoTopUp selectedAutoTopUp;
        public List<Price> prices;
        public boolean isLoading;
        public ValidateNumberResponse validateResponse;
        public String phoneNumberInput = "";
        public String amountInput = "";

        public final void setPhoneNumberInput(String str) {
            this.phoneNumberInput = str;
        }

        public final void setAmountInput(String str) {
            this.amountInput = str;
        }

        public final String getPhoneNumber() { return phoneNumberInput; }
        public final void setPhoneNumber(String number) { phoneNumberInput = number; }

        public final Integer getTopUpAmount() { return selectedAmount; }
        public final void setTopUpAmount(Integer amount) { selectedAmount = amount; }

        public int selectedValue;
        public int recurrenceBalance;
    }

    public final class AutoPaymentState {
        public AutoPayments autoPayments;
        public PayNow payNow;
        public boolean isEnabled;
    }

    public final class ReceiptState {
        public ReceiptList receiptList;
        public ReceiptItem selectedReceipt;
        public boolean isDownloading;
        public byte[] pdfBytes;
        public androidx.lifecycle.w<Boolean> isLoadingLiveData;

        public ReceiptState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.isLoadingLiveData = liveData;
        }
    }

    public final class BillState {
        public BillList billList;
        public List<BillItem> billItems;
        public Double selectedAmount;
        public BillItem selectedBill;
        public BillItemisedList itemisedList;
        public boolean isExpanded;
        public boolean isLoading;
        public BillItem selectedItem;
        public boolean isFiltered;
        public boolean isSorted;
        public boolean isDownloading;
        public BillingInfo billingInfo;
        public String filter = "";
        /**
         * Four entries each, in a fixed order. The keys alternate between a plain field name and
         * the same name with a leading minus. If positions in the two lists are matched, any
         * change to one list's order or length needs the same change in the other.
         */
        public final List<String> sortOptions = androidx.camera.core.impl.utils.n.o(new String[]{"DATE_desc", "DATE_asc",
                "AMOUNT_desc", "AMOUNT_asc"});
        public final List<String> sortKeys = androidx.camera.core.impl.utils.n.o(new String[]{"datetime", "-datetime",
                "amount", "-amount"});

        /**
         * Returns null until itemisedList is assigned.
         */
        public final BillItemisedList getItemisedList() {
            return this.itemisedList;
        }

        public final BillItemisedList getBillItemisedList() { return itemisedList; }
        public final void setBillItemisedList(BillItemisedList list) { itemisedList = list; }
        public final BillItem getSelectedBillItem() { return selectedItem; }
        public final void setSelectedBillItem(BillItem item) { selectedItem = item; }

        /**
         * Returns the list object itself, not a copy.
         */
        public final List<String> getSortKeys() {
            return this.sortKeys;
        }
    }

    public final class MyOrdersState {
        public MyOrder selectedOrder;
        public Integer selectedIndex;
        public int page;
        /**
         * Both are final and built with the state, so getSecondaryOrders never returns null.
         */
        public final MyOrders primaryOrders = new MyOrders(0, null);
        public final MyOrders secondaryOrders = new MyOrders(1, null);

        public final MyOrders getSecondaryOrders() {
            return this.secondaryOrders;
        }
    }

    public final class ParkingState {
        public List<PhoneNumber> phoneNumbers;
        public PhoneNumber selectedNumber;
        public Price price;
        public boolean isLoading;
        /**
         * Both are final and created with each ParkingState, so they are never null and never
         * replaced.
         */
        public final VehicleState vehicleState = new VehicleState();
        public final SearchTextState searchTextState = new SearchTextState();
        /**
         * Starts empty rather than null.
         */
        public String selectedZone = "";
        /** The number the parking services are asked about, and as shown. */
        public String number;
        public String selectedNumberText;

        public final PhoneNumber getSelectedPhoneNumber() { return selectedNumber; }
        public final void setSelectedPhoneNumber(PhoneNumber number) { selectedNumber = number; }
    }

    public final class VehicleState {
        public List<Vehicle> vehicles;
        public List<Vehicle> filteredVehicles;
        public List<ParkingCity> cities;
        public List<ParkingMinute> durations;
        public List<VehicleCode> vehicleCodes;
        public ParkingCity selectedCity;
        public ParkingMinute selectedDuration;
        public Vehicle selectedVehicle;
        public VehicleCode selectedCode;
        public Vehicle newVehicle;
        public Vehicle editVehicle;
        public boolean isSaved;

        public final VehicleCode getSelectedVehicleCode() { return selectedCode; }
        public final void setSelectedVehicleCode(VehicleCode code) { selectedCode = code; }
    }

    public final class SearchTextState {
        /**
         * Starts empty rather than null.
         */
        public String text = "";
    }

    public final class VoucherState {
        public MyVoucherList voucherList;
        public List<MyVoucher> vouchers;
        public List<MyVoucherDouble> voucherPairs;
        public MyVoucher selectedVoucher;
        public MyVoucher redeemVoucher;
        public List<PhoneNumber> phoneNumbers;
        public PhoneNumber selectedNumber;
        public boolean isEmpty;
        public boolean isRedeemed;
        public boolean isLoading;
        public boolean isTransferred;
        /**
         * Starts at 1, and setFilter stores any int without checking it.
         */
        public int filter = 1;
        public String searchText = "";
        public String transferNumber = "";
        public androidx.lifecycle.w<String> messageLiveData;

        public VoucherState() {
            androidx.lifecycle.w<String> liveData = new androidx.lifecycle.w<>();
            liveData.k(null);
            this.messageLiveData = liveData;
        }

        public final MyVoucherList getVoucherList() {
            return this.voucherList;
        }

        public final void setFilter(int i) {
            this.filter = i;
        }
    }

    public final class NumberSelectionState {
        public PhoneNumber selectedNumber;
        public androidx.lifecycle.w<Boolean> isLoadingLiveData;
        public androidx.lifecycle.w<Boolean> isEnabledLiveData;

        public NumberSelectionState() {
            androidx.lifecycle.w<Boolean> liveData = new androidx.lifecycle.w<>();
            liveData.k(false);
            this.isLoadingLiveData = liveData;
            this.isEnabledLiveData = LiveDataUtils.fromBoolean(false);
        }
    }

    /**
     * The only static nested class here. It holds no MainUiState reference and can be created on
     * its own. count is not tied to min and max: with the defaults, count is 1 while both bounds
     * are 0.
     */
    public static final class CounterState {
        public int min;
        public int max;
        public Integer initialValue;
        public int count = 1;
    }

    public final class FlagState {
        /**
         * Same three-state rule as SupportState.isEligible: null until assigned, and unboxing null
         * throws.
         */
        public Boolean value;
    }

    public final class VisibilityFlagState {
        public boolean isVisible;
    }
}
