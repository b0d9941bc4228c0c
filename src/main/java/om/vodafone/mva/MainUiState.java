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
import om.vodafone.mva.domain.entity.myproducts.BalanceList;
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
    public final PushNotificationManager pushNotificationManager = new PushNotificationManager();
    public final AuthState authState = new AuthState();
    public final FormState formState = new FormState();
    public final PhoneNumberState phoneNumberState = new PhoneNumberState();
    public final NavigationState navigationState = new NavigationState();
    public final UseCaseState useCaseState = new UseCaseState();
    public final DatePickerState datePickerState = new DatePickerState();
    public final DatePickerState datePicker = datePickerState;
    public final DatePickerState pickerParams = datePickerState;
    public final DatePickerState pickerState = datePickerState;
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
    /** The payment screen's saved cards, posted each time the payment methods are loaded (UtilsPayments). */
    public final SavedCardsState savedCardsState = new SavedCardsState();

    public final class SavedCardsState {
        public final androidx.lifecycle.MutableLiveData<List<PaymentCard>> cards = new androidx.lifecycle.MutableLiveData<>();
    }
    public final ParkingState parkingState = new ParkingState();
    public final NumberSelectionState numberSelectionState = new NumberSelectionState();
    public final CounterState counterState = new CounterState();
    public final FlagState flagState = new FlagState();
    public final VisibilityFlagState visibilityFlagState = new VisibilityFlagState();
    /** The activity's own flags and events (BaseActivity). */
    public final ActivityState base = new ActivityState();
    /** The notification the app was opened with. */
    public final NotificationState evrensel = new NotificationState();
    public final InfoState infoState = new InfoState();
    public final InfoEvents infoEvents = new InfoEvents();
    public final KeyDelayState cart = new KeyDelayState();
    /** The same groups under the other names callers read them by. */
    /** What DeeplinkUtils loaded for the deep link being opened (cleared before each load). */
    public final DeeplinkLoadState deeplinkState = new DeeplinkLoadState();
    /** The tel number nickname sheet: an error to show (its observer resets it to false). */
    public final TelNumberNicknameState telNumberNickname = new TelNumberNicknameState();
    public final AutoPaymentState autoPayments = autoPaymentState;
    /** App-wide events by code (101: the language changed). */
    public final EventState eventState = new EventState();
    /** The colour theme ViewUtils picks tile colours by; the app runs in the light theme. */
    public final ThemeState theme = new ThemeState();

    public final class ThemeState {
        public boolean isDark;
    }
    public final SupportState settings = supportState;
    public final SupportState preferences = supportState;
    /** The app language (preferences.language), as the chat lists read it. */
    public final Language getLanguage() { return supportState.language; }
    public final SupportState languageState = supportState;
    public final SupportState general = supportState;
    public final SupportState device = supportState;
    public final SupportState config = supportState;
    public final SupportState appState = supportState;
    public final SupportState appSettings = supportState;
    public final SupportState settingsState = supportState;
    public final SupportState languageSettings = supportState;
    public final NavigationState deepLinkState = navigationState;
    public final EnvironmentConfig environmentSettings = environmentState;
    public final EnvironmentConfig environmentHolder = environmentState;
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
    /** The voucher group under the names the voucher list and sheet read it by. */
    public final VoucherState flags = voucherState;
    public final VoucherState filterSettings = voucherState;
    public final UseCaseState lastRequest = useCaseState;
    /** The use case group under the names the my-account screens read the last use case by. */
    public final UseCaseState currentState = useCaseState;
    public final UseCaseState requestTracker = useCaseState;
    /** The order group as the migration screens read it (excludingPostpaidMigration). */
    public final OrderState migrationState = orderState;
    public final PhoneNumberState phoneState = phoneNumberState;
    public final KycState kycViewModel = kycState;
    public final BillState billsState = billState;
    public final PaymentState payment = paymentState;
    /** The selected number's group under the names the my-products and top-up screens read it by. */
    public final PhoneNumberState accountState = phoneNumberState;
    public final PhoneNumberState account = phoneNumberState;
    public final AutoTopUpState topUp = autoTopUpState;
    public final OrderState orders = orderState;
    /** The my-products screen's names: balance rendering state and the preset top-up amounts. */
    public final PlanState balanceState = planState;
    public final PlanState myProducts = planState;
    public final AuthState customer = authState;
    public final PlanState changePlan = planState;
    public final SupportState support = supportState;
    public final SupportState ui = supportState;
    public final NavigationState navigationFlags = navigationState;
    public final UseCaseState useCases = useCaseState;
    public final SupportState locale = supportState;
    /** The add-on list's category chip (0: see all). */
    public final AddOnFilterState addOnFilter = new AddOnFilterState();
    /** The credit-limit sheet: enabled when it was raised by a plan change rather than an add-on. */
    public final CreditLimitState creditLimitState = new CreditLimitState();
    public final CreditLimitState creditLimit = creditLimitState;
    public final UseCaseState lastCall = useCaseState;
    public final WebViewState webView = webViewState;
    public final ProfileState terms = profileState;
    /** The postpaid confirmation's two close signals: the help sheet's and the dashboard's. */
    public final LiveEventsState liveEvents = new LiveEventsState();

    public final class LiveEventsState {
        public final androidx.lifecycle.MutableLiveData<Boolean> getFirstEvent() { return helpState.events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getSecondEvent() { return dashboardState.dashboardLiveData; }
    }

    public final class CreditLimitState {
        public boolean enabled;
        public final boolean isReached() { return enabled; }
        public final void setReached(boolean reached) { enabled = reached; }
    }

    public final class AddOnFilterState {
        public int selectedIndex;
    }
    public final PaymentState resultState = paymentState;
    public final AutoTopUpState topUpState = autoTopUpState;
    public final AuthState userProfile = authState;
    public final SupportState state = supportState;
    public final SupportState localeSettings = supportState;
    public final BillState billingState = billState;
    public final UseCaseState routeState = useCaseState;
    public final OrderState onboardingState = orderState;
    public final OrderState onboarding = orderState;
    public final OrderState orderHolder = orderState;
    public final OrderState orderInfo = orderState;
    public final AuthState loginData = authState;
    public final AuthState login = authState;
    public final UseCaseState errorState = useCaseState;
    public final FlowState flowState = new FlowState();
    /** The dashboard, bills, receipts, chat, store locator and Ramadan screens' names for groups above. */
    public final MainUiState cache = this;
    public final OrderState.AddressOrderState storeLocator = orderState.addressOrderState;
    public final UseCaseState remoteConfig = useCaseState;
    public final UseCaseState lastUseCase = useCaseState;
    public final PhoneNumberState phoneNumberHolder = phoneNumberState;
    public final ChatState chatPdfState = chatState;
    public final AuthState loginState = authState;
    public final EventState appEvents = eventState;
    public final DashboardState ramadanData = dashboardState;
    public final BillState billing = billState;
    /** The result of a port out request (PortOutResultFragment). */
    public final PortOutState portOutState = new PortOutState();
    public final BillState billData = billState;
    /** The bill graph: the bills it shows and the largest amount, which is the full bar. */
    public final BillGraphState limit = new BillGraphState();
    /** The eSIM being downloaded: its activation code, and the download start. */
    public final EsimState subscription = new EsimState();
    public final UseCaseState requestState = useCaseState;
    public final SupportState actionLock = supportState;
    /** The last cached response, cleared on sign-out. */
    public final androidx.lifecycle.MutableLiveData<Object> cachedResponse = new androidx.lifecycle.MutableLiveData<>();
    /** The product tab, plan and add-on last chosen in My Products. */
    public final MyProductsSelection myProductsSelection = new MyProductsSelection();
    public final DisclaimerState disclaimerState = new DisclaimerState();

    public final class PortOutState {
        public om.vodafone.mva.ui.common.utils.PortOut status;
    }

    public final class BillGraphState {
        public List<BillItem> bills;
        public Double maxAmount;
    }

    public final class EsimState {
        public String activationCode;
        /** A failed eSIM step that needs the app started again (the status observer relaunches it). */
        public boolean restartRequired;
        public final androidx.lifecycle.MutableLiveData<Boolean> downloadStarted = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class SimActivationState {
        public om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimLineEntityState state =
                om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimLineEntityState.NOT_ACTIVATED;
    }

    public final class MyProductsSelection {
        public final androidx.lifecycle.MutableLiveData<Object> first = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Object> second = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Object> third = new androidx.lifecycle.MutableLiveData<>();
    }

    /** The dashboard's disclaimer: 0 not shown, 1 shown, 2 accepted. */
    public final class DisclaimerState {
        public int state;

        public final void update(int newState) {
            state = newState;
        }
    }
    public final FlowState registration = flowState;
    public final HelpState helpState = new HelpState();
    public final HelpState errorHandler = helpState;
    public final HelpState help = helpState;
    public final HelpState commonState = helpState;
    public final OrderState buyingState = orderState;
    public final PhoneNumberState selectedPhoneNumber = phoneNumberState;
    public final ProfileState userSession = profileState;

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

    public final ScreenVisibilityState getVisibilityState() { return visibilityState; }

    public final VoucherState getVoucherState() {
        return voucherState;
    }

    /** What the barcode scanner read, by scan type (BarcodeSuccessListener); a paused credit scan drops its frames. */
    public final ScanState credit = new ScanState();
    public final ScanState sim = new ScanState();

    public final class ScanState {
        public boolean paused;
        public final androidx.lifecycle.MutableLiveData<String> store = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<String> cardStore = store;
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
        /** The map type (mode: 2 satellite, else normal), as the SIM delivery confirm map reads it. */
        public final int getMapType() { return mode; }
        /** The buying step of the order (OrderState.step), as the SIM delivery intro sets it. */
        public final void setBuyingStep(int step) { orderState.step = step; }
        /** The app asks for a store review when this turns true. */
        public final androidx.lifecycle.MutableLiveData<Boolean> showRateApp = new androidx.lifecycle.MutableLiveData<>();
        /** The language, as the chat picture screens read it. */
        public final Language getSelf() { return language; }
        /** The device can hold an eSIM (null until checked). */
        public Boolean esimSupported;
        /** The one-second tap lock (alertLocked, released by ResetFlagTask) under the dashboard's names. */
        public final boolean getClickLocked() { return alertLocked; }
        public final void setClickLocked(boolean locked) { alertLocked = locked; }
        public final boolean isTimerStarted() { return alertLocked; }
        public final boolean isLocked() { return alertLocked; }
        public final void setLocked(boolean locked) { alertLocked = locked; }
        public final SupportState getLanguageState() { return this; }
        /** The language, for screens that follow its changes. */
        public final androidx.lifecycle.MutableLiveData<Language> liveData = new androidx.lifecycle.MutableLiveData<>();
        /** The kind of the permission request in flight (1: location, for an address). */
        public int permissionRequestType;
        public final void setPermissionRequestType(int type) { permissionRequestType = type; }
        /** The pull-down panel (EioView) under the names it reads through this group. */
        public final int getEioState() { return eioState.page; }
        public final void setEioState(int mode) { eioState.page = mode; }
        public final boolean getEioPending() { return eioState.isExpanded; }
        public final void setEioPending(boolean open) { eioState.isExpanded = open; }
        public final List<EioDataVariable> getEioVariables() { return eioState.variables; }
        /** The EIO event's variables (eSIM activation code parts, order ids). */
        public final List<EioDataVariable> getVariables() { return eioState.variables; }
        public final List<EioData> getEioData() { return eioState.eioDataList; }
        /** The voucher list's one-second open lock (alertLocked, released by ResetFlagTask); the SIM replacement's delivery step (OrderState.step). */
        public final boolean getVoucherSheetShown() { return alertLocked; }
        public final void setVoucherSheetShown(boolean locked) { alertLocked = locked; }
        public final void selectStep(int step) { orderState.step = step; }
        /** Buy products and SIM replacement: eSIM offered; the one-second tap lock (alertLocked, released by ResetFlagTask) under the name the auto payments list reads; the parking sheet's close request. */
        public Boolean eSimAvailable;
        public final boolean isScheduled() { return alertLocked; }
        public final void setScheduled(boolean locked) { alertLocked = locked; }
        public final androidx.lifecycle.MutableLiveData<Boolean> closeFlag = new androidx.lifecycle.MutableLiveData<>();
        public String supportText;
        /** The installed version name without its suffix, sent to the translations server. */
        public String appVersion = "";
        public boolean esimEnabled;
        public String localeVersion = "";
        /** The version of the remote strings, as the environment switch shows it. */
        public final String getResourceVersion() { return localeVersion; }
        public boolean finalMessageShown;
        /** The last order update was refused: the customer's credit limit is reached. */
        public boolean creditLimitReached;
        /** The dashboard's pull-to-reveal listener; a use case that starts drops it. */
        public om.vodafone.mva.ui.dashboard.pullreveal.PullStateListener pullListener;
        public boolean isSubmitted;
        public boolean isSent;
        public Language language;
        public final Language getLanguage() { return language; }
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
        public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
        public final DialogState dialogState;
        public androidx.lifecycle.MutableLiveData<Boolean> sentLiveData;

        /**
         * loadingLiveData and dialogState are final, so this constructor must assign each exactly
         * once; dropping either assignment fails to compile.
         */
        public SupportState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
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
        public final UiState getState() { return status; }
        public final void setState(UiState state) { this.status = state; }
        /** The help sheet's back request (MainUiState.helpState), as the add-on detail reads it here. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getLiveData() { return helpState.events; }
        public final ResponseErrorBody getLastError() { return errorBody; }
        public final void setLastError(ResponseErrorBody body) { errorBody = body; }

        public boolean isPreconditionFailed;
        /** A payment status check is running. */
        public boolean checking;
        /** A blocking progress is shown (while the OTP is verified). */
        public boolean showProgress;
        public boolean progressBlocking;
        /** Set by the splash screen when it starts the initial load. */
        public boolean startupDone;
        /** While true, volume down does not open the environment switch (FinalMessageActivity, PictureActivity). */
        public boolean envSwitchLocked;
        /** True while the log screen is in the foreground. */
        public boolean foreground;
        /** The image the QR code screen shows. */
        public String qrCodeUrl;
        /** A deep link to open once the current one is handled (moved to NavigationState.pendingDeepLink by DeeplinkUtils.navigateTo). */
        public DeepLink pendingDeepLink;
        /** The support screen's tab (1: the store locator, set once the POIs are loaded). */
        public int tab;
        public final void setTab(int index) { tab = index; }
        public boolean alertLocked;
        /** The prayer-times (namaaz) switch of the preferences, as last clicked. */
        public boolean namaaz;
        /** The repeat lock of the QR login sheet: the alert lock that ResetFlagTask clears. */
        public final boolean getActionLocked() { return alertLocked; }
        public final boolean isTapLocked() { return alertLocked; }
        public final void setTapLocked(boolean locked) { alertLocked = locked; }
        public final void setActionLocked(boolean locked) { alertLocked = locked; }
        /** Where the app starts next (welcome or the onboarding start), and the onboarding stage set on leaving it. */
        public om.vodafone.mva.ui.StartDestination navigationTarget;
        /** The device can take an eSIM (null: not known, taken as no). */
        public Boolean isESimSupported;
        public final Language getLocale() { return language; }
        public int onboarding;
        public final void setOnboarding(int stage) { onboarding = stage; }
        public String message;
        /** The outage message key (set on a 503) and the force-update flag (set on a 412) under the names the final message screen reads. */
        public final String getOutageKey() { return message; }
        public final void setOutageKey(String key) { message = key; }
        public final boolean getForceUpdate() { return isPreconditionFailed; }
        public final void setForceUpdate(boolean value) { isPreconditionFailed = value; }
        /** The outage text fetched at initial load (OutageRepositoryImpl.fetchToken): the outage key the final message screen reads. */
        public final String getToken() { return message; }
        public final void setToken(String text) { message = text; }
        /** The support data restored from a pending state (BaseFragment.applyPendingState). */
        public Object restoredData;
        /** 1 while the location permission is being asked for from the profile. */
        public int locationRequestState;
        public final void setLocationRequestState(int state) { locationRequestState = state; }
        /** Set while a plan change's payment status is being checked. */
        public boolean isSubmitting;
        public boolean isPaymentPending;
        /** The 1 s tap lock under the name the screens use: alertLocked, which ResetFlagTask releases. */
        public final boolean getTimerStarted() { return alertLocked; }
        public final void setTimerStarted(boolean locked) { alertLocked = locked; }
        public final boolean isSheetShown() { return alertLocked; }
        public final boolean isDialogShown() { return alertLocked; }
        public final void setDialogShown(boolean locked) { alertLocked = locked; }
        public final ResponseErrorBody getLastErrorBody() { return errorBody; }
        /** Raised when a top-up ended in an error the support screens offer help for. */
        public final androidx.lifecycle.MutableLiveData<Boolean> visibilityFlag = new androidx.lifecycle.MutableLiveData<>();
        public final void setSheetShown(boolean locked) { alertLocked = locked; }
        /** The help sheet's back request (MainUiState.helpState) under the names the plan screens read it by here. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpEvent() { return helpState.events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpEvents() { return helpState.events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpAction() { return helpState.events; }
        /** Alert action ids handed to the shown fragment's view model once. */
        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.ui.common.Event<Integer>> configEvents = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class DialogState {
        /** The pending plan activation's number (msisdn), as the plan activation sheet reads it. */
        public final String getNumber() { return msisdn; }
        public final void setNumber(String number) { msisdn = number; }
        public int reserved;
        public final boolean getVisible() { return isVisible; }
        public final void setVisible(boolean visible) { isVisible = visible; }
        /** The order and number of a plan activation the EIO data reports as pending. */
        public String orderId = "";
        public String msisdn = "";
        public boolean isVisible;
        public String title = "";
        public String message = "";
        public androidx.lifecycle.MutableLiveData<String> messageLiveData;

        public DialogState() {
            androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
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

        /** The custom environment, which the copy of another environment's URLs goes to. */
        public final Environment getCurrent() { return customEnvironment; }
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
        /** The code read by the one-shot barcode scan (BarcodeSuccessListener). */
        public final ScanState localization = new ScanState();
        public String zenAuthToken;
        public com.evnorix.android.zenauthnext.model.AccessToken refreshToken;
        public com.evnorix.android.zenauthnext.model.AccessToken accessToken;
        public final androidx.lifecycle.MutableLiveData<String> tokenLiveData;

        public ZenAuthState() {
            androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
            tokenLiveData = liveData;
        }

        /** The access token set under the names callers read it by; the refresh set is the secondary one. */
        public final com.evnorix.android.zenauthnext.model.AccessToken getToken() { return accessToken; }
        public final void setToken(com.evnorix.android.zenauthnext.model.AccessToken token) { accessToken = token; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getPrimaryToken() { return accessToken; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getAuthToken() { return accessToken; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getValue() { return accessToken; }
        public final void setValue(com.evnorix.android.zenauthnext.model.AccessToken token) { accessToken = token; }
        public final com.evnorix.android.zenauthnext.model.AccessToken getSecondaryToken() { return authState.accessToken; }
        public final void setSecondaryToken(com.evnorix.android.zenauthnext.model.AccessToken token) { authState.accessToken = token; }
        public final String getGoogleToken() { return zenAuthToken; }
        public final void setGoogleToken(String token) { zenAuthToken = token; }
    }

    /** Firebase's push token (MessagingReceiver); holds nothing until Firebase hands one over. */
    public final class PushNotificationManager {
        public final androidx.lifecycle.MutableLiveData<String> token = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class AuthState {
        /** The signed-in session (its tokens); null when nobody is signed in. */
        public final com.evnorix.android.zenauthnext.model.AccessToken getSession() { return accessToken; }
        /** The sign-in tokens (accessToken), under the name the eSIM sheet reads them by. */
        public final com.evnorix.android.zenauthnext.model.AccessToken getAuthToken() { return accessToken; }
        /** The emergency top-up's own one-second lock (LockedStartupTimerAction), released by ResetFlagTask. */
        public boolean startupLocked;
        public final boolean getStartupActionLocked() { return startupLocked; }
        public final void setStartupActionLocked(boolean locked) { startupLocked = locked; }
        /** The activation state of the current line (activate-SIM info screen). */
        public final SimActivationState simActivation = new SimActivationState();
        /** The my-account screens' names: the account's SIM count and user type (buy products), the account-management error flag, profile changes (MyProfileFragment rebinds). */
        public Integer simCount;
        public boolean showNotEnrolledError;
        public final androidx.lifecycle.MutableLiveData<Boolean> changed = new androidx.lifecycle.MutableLiveData<>();
        public com.evnorix.android.zenauthnext.response.AuthResponse authResponse;
        /** The customer may not onboard (set from the user info). */
        public boolean isBlocked;
        /** The sign-in page address for a QR login. */
        public String authUrl;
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
        /** The device activation id, stored by the repository as its session id and read back at start as "locale". */
        public String activationId;
        public final String getLocale() { return activationId; }
        public final void setLocale(String id) { activationId = id; }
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
        public androidx.lifecycle.MutableLiveData<String> usernameLiveData;
        public String email;
        public String userId;
        public androidx.lifecycle.MutableLiveData<String> errorLiveData;
        public androidx.lifecycle.MutableLiveData<String> messageLiveData;

        public AuthState() {
            androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
            this.usernameLiveData = liveData;
            // email and userId start as empty strings, while username, password, token and otp
            // start null, so readers must allow for both.
            this.email = "";
            this.userId = "";
            androidx.lifecycle.MutableLiveData<String> liveData2 = new androidx.lifecycle.MutableLiveData<>();
            liveData2.setValue(null);
            this.errorLiveData = liveData2;
            androidx.lifecycle.MutableLiveData<String> liveData3 = new androidx.lifecycle.MutableLiveData<>();
            liveData3.setValue(null);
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
        /**
         * The device's activation id as the auth repository hands it over (getCodeVerifier reads its stored
         * "activation_id"; UtilsLogin.updateSessionToken copies it here, then saveActivationId stores activationId).
         */
        public final String getCodeVerifier() { return activationId; }
        public final void setCodeVerifier(String id) { activationId = id; }
        /** Set when the unable-to-login help asks for a new code. */
        public boolean loginHelpRequested;
        public boolean loginHelpPending;
        /** The user a sign-in just set, which UtilsLogin.saveUser persists. */
        public final User getPendingUser() { return user; }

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
        /** The payment gateway status as its ordinal (0 resets it), as the resubscribe screen sets it. */
        public final int getZenAuthState() { return paymentGatewayState.getZenAuthState(); }
        public final void setZenAuthState(int ordinal) { paymentGatewayState.setZenAuthState(ordinal); }
        /** The customer type (EMPLOYEE, TOURIST, ...) under the name the screens read it by. */
        public final String getUserType() { return customerType; }
        public final String getUserRole() { return customerType; }
        /** The login screen's state: the last result, the skip and footer flags, the login result code. */
        public Object lastResult;
        public boolean isProcessing;
        public boolean isSkipLogin;
        /** Set by the unable-to-login confirm screen once its sign-in loaded: the login screen then moves on (isSkipLogin). */
        public final boolean getLoginFailed() { return isSkipLogin; }
        public final void setLoginFailed(boolean failed) { isSkipLogin = failed; }
        /** Cleared while the QR login sheet is open; the sheet closes on the next sign-in token. */
        public boolean qrEnabled = true;
        /** The OTP read from the verification SMS (MySMSBroadcastReceiver). */
        public final androidx.lifecycle.MutableLiveData<String> smsCode = new androidx.lifecycle.MutableLiveData<>();
        /** The signed-in account and the customer category picked at the onboarding start, under the names callers use. */
        public final UserAccount getCurrentUser() { return currentAccount; }
        public final UserAccount getLastLogin() { return lastAccount; }
        public final UserAccount getSavedUser() { return currentAccount; }
        public final String getSelectedCategory() { return customerCategory; }
        public final void setSelectedCategory(String category) { customerCategory = category; }
        /** What the QR login sheet's scanner read (loginResult); the sheet closes on it. */
        public final androidx.lifecycle.MutableLiveData<String> getTokenLiveData() { return sim.store; }
        public boolean isFooterHidden;
        /** The code the QR login sheet's scanner read (BarcodeSuccessListener, SIM-scan flag), which the login screen checks. */
        public final androidx.lifecycle.MutableLiveData<String> getLoginResult() { return sim.store; }
        public final androidx.lifecycle.MutableLiveData<Object> resultLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class FormState {
        public boolean isFocused;
        public boolean isValid;
        public boolean amount;
        public double score;
        public Long timestamp;
        public String text = "";
        /** The OTP sign-in state: the method in use, its pending, lock and validity flags, attempts left. */
        public String method = "";
        public boolean isOtpPending;
        public boolean isOtpLocked;
        public boolean isOtpValid;
        public boolean isIncorrectOtp;
        public double value;
        public Long resendDelayMillis;
    }

    public final class PhoneNumberState {
        /** Posted true to bind the profile again; the profile screen's observer resets it to false. */
        public final androidx.lifecycle.MutableLiveData<Boolean> refreshProfile = new androidx.lifecycle.MutableLiveData<>();
        /** The number prefix chosen (selectedPrefix), as the SIM delivery confirm screen reads it. */
        public final ItemList getSelectedItem() { return getSelectedPrefix(); }
        public final void setSelectedItem(ItemList item) { setSelectedPrefix(item); }
        /** The selected number's bills are loaded again when this turns true. */
        public final androidx.lifecycle.MutableLiveData<Boolean> refreshBills = new androidx.lifecycle.MutableLiveData<>();
        /** The profile changed (AuthState.changed): the profile screen binds it again. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getRefreshProfile() { return authState.changed; }
        public final PhoneNumber getNumber() { return getPhoneNumber(); }
        public PhoneNumber primaryPhoneNumber;
        /** A number's nickname was saved, or saving it failed. */
        public final androidx.lifecycle.MutableLiveData<Boolean> saveStatus = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> errorStatus = new androidx.lifecycle.MutableLiveData<>();
        /** The customer's numbers with an active SIM, and all numbers but the current one. */
        public List<PhoneNumber> activeNumbers;
        public List<PhoneNumber> otherNumbers;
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
        public final PhoneNumber getSelectedPhoneNumber() { return selectedNumber; }
        public final void setCurrentNumber(PhoneNumber number) { selectedNumber = number; }
        /** The account's numbers as UtilsTelNumbers.fillNumbers sorts them: all, the active ones, the ones other than the selected. */
        public final List<PhoneNumber> getAllNumbers() { return phoneNumbers; }
        public final List<PhoneNumber> getActiveNumbers() { return availableNumbers; }
        public final void setActiveNumbers(List<PhoneNumber> numbers) { availableNumbers = numbers; }
        public final List<PhoneNumber> getOtherNumbers() { return filteredNumbers; }
        public final void setOtherNumbers(List<PhoneNumber> numbers) { filteredNumbers = numbers; }
        public final PhoneNumber getCurrent() { return selectedNumber; }
        public final PhoneNumber getSelected() { return selectedNumber; }
    }

    public final class NavigationState {
        /** A deep link that waits for the dashboard, and an outside address to open once it is shown. */
        public DeepLink pendingDeepLink;
        public final DeepLink getPendingDeepLink() { return pendingDeepLink; }
        public final void setPendingDeepLink(DeepLink link) { pendingDeepLink = link; }
        public String externalUrl = "";
        public final String getExternalUrl() { return externalUrl; }
        public final void clearExternalUrl() { externalUrl = ""; }
        /** The class name of the use case last started, as the eSIM download sheet reads it. */
        public final String getCurrentDestination() { return useCaseState.useCaseName; }
        /** The pending screen under the names the bills, receipts and dashboard read it by. */
        public final boolean isProcessing() { return hasPendingScreen; }
        public final void setProcessing(boolean pending) { hasPendingScreen = pending; }
        public final boolean isPending() { return hasPendingScreen; }
        public final void setPending(boolean pending) { hasPendingScreen = pending; }
        public final String getTargetClass() { return pendingScreenName; }
        public final List<String> getArgs() { return pendingParams; }
        public final void setArgs(List<String> params) { pendingParams = params; }
        public final List<String> getParams() { return pendingParams; }
        public final void setParams(List<String> params) { pendingParams = params; }
        /** The link's parameters (an order's id and type) as DeeplinkUtils reads them: messages. */
        public final List<String> getOrderIds() { return messages; }
        public final void setOrderIds(List<String> params) { messages = params; }
        /** The help sheet's back request (MainUiState.helpState), as the add-on list reads it here. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpEvent() { return helpState.events; }
        /** A screen the next one opens once (its use case name and parameters), the deep link destination, the migration step. */
        public boolean hasPendingScreen;
        public String pendingScreenName;
        public List<String> pendingParams;
        public int stepIndex;
        public final DeepLink getDestination() { return deepLink; }
        public final void setDestination(DeepLink link) { deepLink = link; }
        public final String getCurrentScreen() { return useCaseState.useCaseName; }
        public final String getCurrentScreenName() { return useCaseState.useCaseName; }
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
        /** DeeplinkUtils.navigateTo: the screen left, and whether history is kept. */
        public DeepLink previousScreen;
        public boolean keepHistory;
        /** A deep link target is waiting to be opened once the initial load is done. */
        public boolean redirect;
        /** A state kept for the next screen: applied once by BaseFragment.applyPendingState. */
        public boolean hasPendingState;
        public Object pendingUseCaseData;
        public Object pendingSupportData;
        /** The numbers a pay-now link was opened for; the first one is paid for. */
        public List<String> phoneNumbers;
        /** Set when the screen shown next should go straight back. */
        public boolean shouldGoBack;
        /** Amounts offered to the next top-up sheet; it takes the first once. */
        public List<String> pendingAmounts;
        public final List<String> getPresetAmounts() { return pendingAmounts; }
        public final void setPresetAmounts(List<String> amounts) { pendingAmounts = amounts; }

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

        /** The class name of the use case last started (UseCaseState.useCaseName). */
        public final String getCurrentUseCase() { return useCaseState.useCaseName; }
        public final DeepLink getScreen() { return deepLink; }
        public final void setScreen(DeepLink deepLink) { this.deepLink = deepLink; }
        /** This group, as the my-account menu's routes (p2) take it. */
        public final NavigationState getRouter() { return this; }
    }

    public final class UseCaseState {
        /** The last use case's class name, as the port out result reads it. */
        public final String getType() { return useCaseName; }
        /** The last use case under the names the account and migration screens read it by. */
        public final String getLastUseCaseName() { return useCaseName; }
        public final String getJourney() { return useCaseName; }
        public String useCaseName;
        public boolean isFragmentCreated;
        /** The use case data restored from a pending state (BaseFragment.applyPendingState). */
        public Object restoredData;
        /** Set when a screen asks for the loading view while its list is fetched. */
        public boolean loadingRequested;
        /**
         * The fully qualified name is needed. Inside this class the simple name UseCaseState
         * resolves to this inner class, not to the domain type.
         */
        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.domain.usecase.base.UseCaseState> useCaseLiveData;
        public boolean isEnabled;
        public boolean isLoading;

        /**
         * A new instance reports enabled and loading at the same time. useCaseLiveData is seeded
         * with the domain NONE value.
         */
        public UseCaseState() {
            androidx.lifecycle.MutableLiveData<om.vodafone.mva.domain.usecase.base.UseCaseState> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(om.vodafone.mva.domain.usecase.base.UseCaseState.NONE);
            this.useCaseLiveData = liveData;
            this.isEnabled = true;
            this.isLoading = true;
        }

        /** The use case's class name under the names callers read it by. */
        public final String getCurrentUseCase() { return useCaseName; }
        public final String getCurrentUseCaseName() { return useCaseName; }
        public final String getLastUseCase() { return useCaseName; }
        public final String getLastCompletedUseCase() { return useCaseName; }
        public final String getClassName() { return useCaseName; }
        public final String getUseCaseClassName() { return useCaseName; }
        public final String getBoxeverState() { return useCaseName; }
        public final String getPendingRoute() { return useCaseName; }
        /** The use case last run, which a failure leaves in place. */
        public final String getFailedUseCase() { return useCaseName; }
        public final String getItem() { return useCaseName; }

        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.domain.usecase.base.UseCaseState> getStatus() {
            return useCaseLiveData;
        }

        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.domain.usecase.base.UseCaseState> getState() {
            return useCaseLiveData;
        }
    }

    public final class DatePickerState {
        /** The from and to dates of a range picked on the date picker sheet (mode 1: from, 2: to). */
        public Date dateFrom;
        public Date dateTo;
        public Environment environment;
        public BsDatePickerViewModel.InputParameters inputParameters;
        /**
         * Date is mutable and kept by reference. Nothing here checks that minDate is not after
         * maxDate.
         */
        public Date minDate;
        public Date maxDate;
        public int selectedIndex;
        /** 1: the picker is opened for a new auto top-up, 2: for editing one. */
        public int mode;
        /** The date picked on the date picker sheet, for the screen that opened it. */
        public final androidx.lifecycle.MutableLiveData<Date> result = new androidx.lifecycle.MutableLiveData<>();
        public final BsDatePickerViewModel.InputParameters getCurrent() { return inputParameters; }
    }

    public final class WebViewState {
        /** The web view was opened from the dashboard (it goes back there). */
        public boolean openedFromDashboard;
        public String url;
        public boolean isLoading;
        /**
         * Assigning an array here stores the reference, not a copy. Later writes to that array
         * through another reference show up here. ReceiptState.pdfBytes behaves the same way.
         */
        public byte[] pdfBytes;
        public WebViewViewModel.PdfDocument pdfDocument;
        public String title = "";
        /** Set by a screen before opening the web view to show pdfBytes instead of url; cleared when read. */
        public boolean isPdf;
        /** The title is a localization key. */
        public final String getTitleId() { return title; }
        public final String getTitleKey() { return title; } public final void setTitleKey(String key) { title = key; }
        public final String getHeaderKey() { return title; } public final void setHeaderKey(String key) { title = key; }
        /** The document's address under the other names callers set it by. */
        public final String getContentText() { return url; } public final void setContentText(String value) { url = value; }
        public final String getTitleUrl() { return url; } public final void setTitleUrl(String value) { url = value; }
        public final String getHeaderText() { return url; } public final void setHeaderText(String value) { url = value; }
        /** The share subject, already translated. */
        public String subject;
        /** The document shown under the other names callers set it by. */
        public final WebViewViewModel.PdfDocument getContentType() { return pdfDocument; } public final void setContentType(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        public final WebViewViewModel.PdfDocument getType() { return pdfDocument; } public final void setType(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        public final WebViewViewModel.PdfDocument getPdfType() { return pdfDocument; } public final void setPdfType(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        public final WebViewViewModel.PdfDocument getWebViewType() { return pdfDocument; } public final void setWebViewType(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        public final WebViewViewModel.PdfDocument getAction() { return pdfDocument; } public final void setAction(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        public final WebViewViewModel.PdfDocument getMode() { return pdfDocument; } public final void setMode(WebViewViewModel.PdfDocument d) { pdfDocument = d; }
        /** "Show the fetched PDF" (isPdf) under the other names callers set it by. */
        public final boolean getShouldLoad() { return isPdf; } public final void setShouldLoad(boolean v) { isPdf = v; }
        public final boolean getShouldLoadDocument() { return isPdf; } public final void setShouldLoadDocument(boolean v) { isPdf = v; }
        public final boolean getRequested() { return isPdf; } public final void setRequested(boolean v) { isPdf = v; }
        public final boolean getOpenRequested() { return isPdf; } public final void setOpenRequested(boolean v) { isPdf = v; }
        public final boolean getShowDownload() { return isPdf; } public final void setShowDownload(boolean v) { isPdf = v; }
        public final boolean getLoadPdf() { return isPdf; } public final void setLoadPdf(boolean v) { isPdf = v; }
        public final boolean getLoadByUrl() { return isPdf; } public final void setLoadByUrl(boolean v) { isPdf = v; }
        public final boolean getShouldOpen() { return isPdf; } public final void setShouldOpen(boolean v) { isPdf = v; }
        public final boolean getOpenInApp() { return isPdf; } public final void setOpenInApp(boolean v) { isPdf = v; }
        public final boolean isVisible() { return isPdf; } public final void setVisible(boolean v) { isPdf = v; }

        public final WebViewViewModel.PdfDocument getDocumentType() { return pdfDocument; }
        public final void setDocumentType(WebViewViewModel.PdfDocument document) { pdfDocument = document; }
    }

    public final class ProgressState {
        /** A refresh of the dashboard is under way. */
        public boolean isActive;
        public boolean isDismissed;
        public boolean isVisible;
        /**
         * Boxed and null until assigned, so "no progress yet" differs from 0.
         */
        public Integer progress;
        public final void setProgress(int value) { progress = value; }
        public final Integer getProgressValue() { return progress; }
        public final void setProgressValue(Integer value) { progress = value; }
        public boolean isLoading;
        /** The user info says the customer is enrolled. */
        public boolean enrolled;
        /** The onboarding: started, completed, QR login offered, its screen enabled, the step to open on entry. */
        public boolean started;
        public boolean completed;
        public final boolean isCompleted() { return completed; }
        public final void setCompleted(boolean value) { completed = value; }
        public boolean isQrAvailable;
        public boolean isEnabled;
        public Integer pendingStepId;
        /** The navigation code the payment screen finished with. */
        public int code;
    }

    /**
     * The help and error sheets' answer to the screen below them: true asks it to go back
     * (the screens observe it with their view model's back navigation).
     */
    public final class HelpState {
        public final androidx.lifecycle.MutableLiveData<Boolean> getEvent() { return events; }
        /** Posted true by a help sheet to close the screen under it (observers navigate back). */
        public final androidx.lifecycle.MutableLiveData<Boolean> events = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpEvent() { return events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpEvents() { return events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getUpdates() { return events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getNavigation() { return events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getState() { return events; }

        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpAvailability() { return events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getErrorEvent() { return events; }
    }

    /** The buying flow: whether it is completed, and a back move pending for the start screens. */
    public final class FlowState {
        public boolean isCompleted;
        public boolean goBack;
        public Boolean isActivation;

        /** The SIM delivery confirm's "back to the intro, then on": the intro reads it as flagsState.pendingAdvance. */
        public final boolean isBackPending() { return flagsState.pendingAdvance; }
        public final void setBackPending(boolean pending) { flagsState.pendingAdvance = pending; }
    }

    public final class FlagsState {
        /** The SIM delivery intro: move on once back in step 2, skip the intro, a payment is pending. */
        public boolean pendingAdvance;
        public boolean skipIntro;
        public boolean paymentPending;
        /** Set while a chat waits to resume: the manage-SIM screen then goes straight back. */
        public boolean isPending;
        /** SIM delivery is offered, so the delivery map is skipped when coming back to it in step 2. */
        public boolean isDeliveryEnabled;
        public final boolean getNavigateBackRequested() { return shouldNavigateBack; }
        public final void setNavigateBackRequested(boolean back) { shouldNavigateBack = back; }
        /** Buy products: the choose-plan click mark and the refresh counter. */
        public boolean choosePlanClicked;
        public int refreshCounter;
        public int count;
        /** The buying-flow screens' routing: go back, or on to the next step; the dashboard, plan and SIM flows switched on. */
        public boolean shouldNavigateBack;
        public boolean shouldNavigateByStep;
        /** The payment screen left for the scan screens (done), at step index, after showing a step (shown). */
        public boolean done;
        public int index;
        public boolean shown;
        public boolean isDashboardEnabled;
        public boolean isFlowEnabled;
        public boolean isSimFlowEnabled;
        /** The migration (s-flow) and its contact-us variant; the postpaid plan type picked there. */
        public boolean sFlowState;
        public boolean sFlowContactUsState;
        public boolean planTypePostpaidSelected;
        /** The plan confirm screen is passed straight through (the migration steps). */
        public boolean skipPlanConfirm;
        /** The payment screen was set up once (its order reloaded). */
        public boolean isRefreshed;
        public boolean isLoaded;
        public boolean isVisible;
        public boolean isSelected;
        public boolean isChanged;
        public boolean isEnabled;
        public boolean isSubmitted;
        public int currentStep;
        public boolean isEditing;
        /** Set when a bottom sheet is dismissed by expandSheet, reset when a sheet is created. */
        public boolean keepOpen;

        public final boolean isEditMode() { return isEditing; }
        public final void setEditMode(boolean editing) { isEditing = editing; }
        public boolean isFirstLaunch;
        public boolean shouldMoveToNext;

        /** A returning customer whose order is at sub-status 2 or 6 (the KYC screens close at once). */
        public final boolean getEnabled() { return isEnabled; }
        public final boolean isActive() { return isEnabled; }
        public final boolean getDone() { return isEnabled; }
        public final boolean isReturning() { return isEnabled; }
        public final int getStepIndex() { return currentStep; }
        /** Set when the buying flow is left from one of its screens, to start again at step 0. */
        public boolean restarted;
        public final void setStepIndex(int index) { currentStep = index; }
        public final int getCurrentStepIndex() { return currentStep; }
        public final void setCurrentStepIndex(int index) { currentStep = index; }
        /** The number screens: skip the number step of the buy-new-SIM flow, or search again on return. */
        public boolean skipStep;
        public boolean shouldReload;
        /** The order (type 2 or 6) had its details saved in the KYC flow. */
        public boolean specialOrderType;
    }

    public final class LoadingState {
        public final androidx.lifecycle.MutableLiveData<Boolean> getLiveData() { return loadingLiveData; }
        /** Loading events the SIM replacement screen follows. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getLoadingEvents() { return loadingLiveData; }
        public boolean isLoading;
        public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;

        public LoadingState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
            this.loadingLiveData = liveData;
        }
    }

    public final class OrderState {
        /** The order's step changed since the SIM delivery intro was last shown. */
        public boolean stepChanged;
        public final int getFlowStep() { return step; }
        /** Buy products: a SIM purchase, a port-in and an order creation waiting to resume; the cached store locations (addressOrderState.pois). */
        public boolean simPending;
        public boolean portPending;
        public boolean createOrderPending;
        public final AddressOrderState getStoreLocations() { return addressOrderState; }
        public final AddressOrderState getAddressOrderState() { return addressOrderState; }
        /** The same order as {@link #order}: the deep links and the onboarding screens read it under this name. */
        public final OrderDxl getOrderDxl() { return order; }
        public final void setOrderDxl(OrderDxl value) { order = value; }
        /** The order as the first-version order calls (delivery data, number data) return it. */
        public Order classicOrder;
        /** The onboarding step to continue from. */
        public int progress;
        public boolean isPaymentReady;
        public DetailsData detailsData;
        public OrderDxl order;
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
        /** The SIM replacement's choice: a physical SIM (delivered) rather than an eSIM. */
        public boolean isPhysicalSim;
        /** The line may not migrate to postpaid: the migration screens at step 6 go straight back. */
        public boolean excludingPostpaidMigration;
        /** The offboarding answer the offboarding screen shows (its unpaid items). */
        public final Offboarding getOffboardingData() { return offboarding; }
        public final void setOffboardingData(Offboarding value) { offboarding = value; }
        public int orderType;
        /** The onboarding start: skip the customer category, and whether it moved on by itself. */
        public boolean skipCategory;
        public boolean autoNavigate;
        /** The PLAN_TYPE the order is being bought with (PREPAID, POSTPAID). */
        public String planType;
        /** The buying steps of the order (the onboarding list), under the names callers read them by. */
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps steps = new om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps();
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps stepsState = steps;
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps stepsHolder = steps;
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps stepItems = steps;
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps buyingSteps = steps;
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps migrationSteps = steps;
        public final om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingSteps verticalSteps = steps;
        /** The number step under the name buy products reads it by. */
        public final NumberState getNumberStep() { return numberState; }
        public final NumberState getPortState() { return numberState; }
        public final StepState stepState = new StepState();
        public boolean stepSelected;
        public final NumberState numberState = new NumberState();
        /** The order is finished or its steps skipped (payment next); a back move is pending; a port-in waits for auto pay. */
        public boolean isFinished;
        public boolean isSkipped;
        public boolean shouldNavigateBack;
        public boolean isAutoPayPending;
        /** The onboarding start was opened from an existing order; a stored order is to be restored there. */
        public boolean fromExisting;
        public boolean restoreRequired;
        /** The flow under the name the SIM delivery intro reads it by (2 the additional SIM), reset at sign-out; the SIM type skipped, back disabled. */
        public final int getCurrentStep() { return flowType; }
        public final void setCurrentStep(int step) { flowType = step; }
        public boolean skipSimType;
        public boolean isBackDisabled;
        /** The buying mode (2: a new SIM bought step by step), an order resumed past its first step, the SIM type asked for. */
        public int mode;
        public boolean hasPendingOrder;
        public String simType;
        /** The plan screen was opened for the plan step of the new-SIM or buy-new-SIM flow. */
        public boolean isPlanFlow;
        public boolean isBuyNewSimFlow;
        /** The step the plan-type screens were opened at (1 new SIM, 2 the migration, 3 others). */
        public int orderStep;
        /** The number or plan step is waiting to be taken (the plan confirm screen moves on to it). */
        public boolean numberPending;
        public boolean planPending;
        /** The plan and add-ons picked in the buying flow (plan, add-on detail and confirm screens). */
        public final PlanOrderState getSelection() { return planOrderState; }
        /** The order's type under the name the add-on list reads it by. */
        public final int getType() { return orderType; }
        public final AddOnState addOnState = new AddOnState();
        /** The payment screen: the order confirmed, a card payment available for the port-in. */
        public boolean confirmed;
        public boolean paymentAvailable;
        /** The payment screen: its cancel (close) hidden, the onboarding started again from it; the selections it clears. */
        public boolean cancelDisabled;
        public boolean isOnboardingStarted;
        /** Marks of the buying steps: number selection started, the port-in picture confirmed. */
        public final OrderFlags flags = new OrderFlags();

        public final class OrderFlags {
            public boolean numberSelectionStarted;
            public boolean portPictureConfirmed;
        }
        public final boolean getPlanSelected() { return isPlanSelected; }
        public final boolean getAddOnSelected() { return isAddOnSelected; }
        public final boolean getPaymentSelected() { return isPaymentSelected; }
        /** The order's payment stage (1: the postpaid card is being added). */
        public int status;
        /** Marked when the auto payments screen is set up (the order status flag it sets). */
        public boolean statusSet;
        /** The result the payment result screen shows (taken over and reset there). */
        public int resultType;

        /** The add-on list: the plan's add-ons (all, one-off, auto-renewing) and the category chip picked. */
        public final class AddOnState {
            public Integer selectedCategory;

            public final List<AddOn> getAddOns() { return planOrderState.allAddOns; }
            public final List<AddOn> getAddOnsOneTime() { return planOrderState.oneOffAddOns; }
            public final List<AddOn> getAddOnsRecurring() { return planOrderState.autoRenewAddOns; }
        }

        /** The step list's own flags: shown, the tapped step completed, a step active. */
        public final class StepState {
            public boolean isVisible;
            public boolean completed;
            public boolean active;
        }

        /** The number step: porting an existing number, or skipped. */
        public final class NumberState {
            public boolean isPortNumber;
            public boolean isSkipped;
            /** Cleared when buy products fetches fresh numbers for the step. */
            public boolean isDone;
            /** A port-in waits to resume when buy products opens again. */
            public boolean pending;
        }

        public final int getStage() { return step; }
        public final void setStage(int stage) { step = stage; }
        public final int getState() { return step; }
        public final int getOrderDetailsSubStatus() { return step; }
        /** Set by the redirects that open the KYC intro; the intro consumes them. */
        public boolean isComingFromKYCRequired;
        public boolean isComingFromGoToStage;
        public final Plan getSelectedPlan() { return planOrderState.selectedPlan; }
        public final void setSelectedPlan(Plan plan) { planOrderState.selectedPlan = plan; }
        public final TelNumberOrderState getNumberSelection() { return telNumberOrderState; }
        public final CodeListOrderState getCodeListOrder() { return codeListOrderState; }
        /** The port-in's transfer form and documents. */
        public final CodeListOrderState getTransferForm() { return codeListOrderState; }
        public final CodeListOrderState getPortNumber() { return codeListOrderState; }
        /** One-shot flags of the number screens, each consumed by its screen. */
        public boolean shouldRedirect;
        public boolean pendingNumberSearch;
        public boolean restorePortNumber;
        public boolean flagsPending;
        /** The passport form's lists: the countries in itemLists, the nationalities in otherItemLists. */
        public final ItemLists getCountryList() { return itemLists; }
        public final ItemLists getNationalityList() { return otherItemLists; }
        public final CodeListOrderState getCodeList() { return codeListOrderState; }
        public final AddressOrderState getDeliveryState() { return addressOrderState; }
        public final AddressOrderState getAddressOrder() { return addressOrderState; }
        public final AddressOrderState getAddressState() { return addressOrderState; }
        /** The DXL order of the change-plan flow (id, required and next steps). */
        public final OrderDxl getCurrentOrder() { return order; }

        public final class PlanOrderState {
            public List<Plan> plans;
            /** Add-ons offered with the plan: all of them, the one-off ones and the auto-renewing ones. */
            public List<AddOn> allAddOns;
            public List<AddOn> oneOffAddOns;
            public List<AddOn> autoRenewAddOns;
            public final List<AddOn> getAddOnList() { return allAddOns; }
            public final void setAddOnList(List<AddOn> list) { allAddOns = list; }
            public final List<AddOn> getAddOns() { return selectedAddOns; } public final void setAddOns(List<AddOn> value) { selectedAddOns = value; } // the chosen add-ons: the confirm screen shows and the detail adds to selectedAddOns
            public List<AddOn> selectedAddOns = new ArrayList<>(); // nothing assigns it: screens add to it
            public List<AddOn> availableAddOns;
            public Plan selectedPlan;
            public AddOn selectedAddOn;
            /**
             * Null until assigned, so no selection is distinct from index 0.
             * MyOrdersState.selectedIndex follows the same rule.
             */
            public Integer selectedIndex;
            public AddOnPricing selectedPricing;
            /** The plan pager shows the first displayLimit plans and a "show more" page while isFiltered. */
            public final Plan getPlan() { return selectedPlan; }
            public final void setPlan(Plan plan) { selectedPlan = plan; }
            public int displayLimit = 5;
            public boolean isFiltered = true;
            public int step;
            public boolean isEnabled = true;
            /**
             * Starts as an empty list, like selectedAddOns, while plans, addOns and availableAddOns
             * start null.
             */
            public List<AddOn> addOnSelection = new ArrayList<>();
        }

        public final class TelNumberOrderState {
            public TelNumbers telNumbers;
            /** The number the premium list marks as chosen when a number is searched for. */
            public String defaultNumber;
            public String selectedLabel;
            public String selectedNumber;
            /** The number chosen from the standard list (selectedNumber) or the premium list (defaultNumber). */
            public final String getStandardNumber() { return selectedNumber; }
            public final void setStandardNumber(String number) { selectedNumber = number; }
            public final String getPremiumNumber() { return defaultNumber; }
            public final void setPremiumNumber(String number) { defaultNumber = number; }
        }

        public final class CodeListOrderState {
            public boolean isFrontLoaded;
            /** The port-in documents are finished with, or picked for a transfer order. */
            public boolean finished;
            public boolean selected;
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
            // Port-number documents sent with the number data: a file path or a content uri each.
            public String objectionPath = "";
            public Uri objectionUri;
            public boolean objectionIsUri;
            public String objectionFileName = "";
            public String duesPath = "";
            public Uri duesUri;
            public boolean duesIsUri;
            public String duesFileName = "";
            public Bitmap signatureBitmap;
            public String signaturePath = "";
            public Uri signatureUri;
            public boolean signatureIsUri;
            public String passportPath = "";
            public String title = "";
            public String label = "";
            public String hint = "";
            public String placeholder = "";
            public String note = "";
            public String subtitle = "";
            public String helper = "";
            public String info = "";
            public String errorText = "";
            public androidx.lifecycle.MutableLiveData<Boolean> isEnabledLiveData;
            public androidx.lifecycle.MutableLiveData<Boolean> isVisibleLiveData;
            public String description;

            public CodeListOrderState() {
                androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
                liveData.setValue(false);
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

            /**
             * The ID card sides scanned for the port-in (sent as FRONT_SIDE_IMAGE and BACK_SIDE_IMAGE)
             * and the passport photo's path, under the names the screens read them by. A scanned ID
             * clears the passport and a passport clears the ID sides.
             */
            public final Bitmap getFrontImage() { return frontBitmap; }
            public final void setFrontImage(Bitmap bitmap) { frontBitmap = bitmap; }
            public final Bitmap getIdScanUri() { return frontBitmap; }
            public final void setIdScanUri(Bitmap bitmap) { frontBitmap = bitmap; }
            public final Bitmap getSelectedCode() { return frontBitmap; }
            public final void setSelectedCode(Bitmap bitmap) { frontBitmap = bitmap; }
            public final Bitmap getBackImage() { return backBitmap; }
            public final void setBackImage(Bitmap bitmap) { backBitmap = bitmap; }
            public final Bitmap getPassportScanUri() { return backBitmap; }
            public final void setPassportScanUri(Bitmap bitmap) { backBitmap = bitmap; }
            public final Bitmap getSelectedName() { return backBitmap; }
            public final void setSelectedName(Bitmap bitmap) { backBitmap = bitmap; }
            public final String getCode() { return passportPath; }
            public final void setCode(String path) { passportPath = path; }
            public final String getPassport() { return passportPath; }
            public final void setPassport(String path) { passportPath = path; }
            public final String getPassportName() { return passportPath; }
            public final void setPassportName(String path) { passportPath = path; }
            public final void submit(String path) { passportPath = path; }

            /**
             * The port-in documents under the names the files screen reads them by: a document's
             * path (or its caption, the uri string of a photo), file name, and whether it is a
             * picked content uri.
             */
            public final String getObjection() { return objectionPath; }
            public final String getObjectionCaption() { return objectionPath; }
            public final void setObjectionCaption(String path) { objectionPath = path; }
            public final String getObjectionName() { return objectionFileName; }
            public final void setObjectionName(String name) { objectionFileName = name; }
            public final boolean getObjectionUploaded() { return objectionIsUri; }
            public final void setObjectionUploaded(boolean isUri) { objectionIsUri = isUri; }
            public final String getDues() { return duesPath; }
            public final String getDuesCaption() { return duesPath; }
            public final void setDuesCaption(String path) { duesPath = path; }
            public final String getDuesName() { return duesFileName; }
            public final void setDuesName(String name) { duesFileName = name; }
            public final boolean getDuesUploaded() { return duesIsUri; }
            public final void setDuesUploaded(boolean isUri) { duesIsUri = isUri; }
            public String signatureFileName = "";
            public final void setSignatureFileName(String name) { signatureFileName = name; }
            public final String getSignature() { return signaturePath; }
            public final String getSignatureCaption() { return signaturePath; }
            public final void setSignatureCaption(String path) { signaturePath = path; }
            public final String getSignatureName() { return signatureFileName; }
            public final void setSignatureName(String name) { signatureFileName = name; }
            public final boolean getSignatureUploaded() { return signatureIsUri; }
            public final void setSignatureUploaded(boolean isUri) { signatureIsUri = isUri; }
            public final Bitmap getSignatureImageUri() { return signatureBitmap; }
            public final void setSignatureImageUri(Bitmap bitmap) { signatureBitmap = bitmap; }
            /** Set when the signature pad has a drawing. */
            public final androidx.lifecycle.MutableLiveData<Boolean> signatureDrawn = new androidx.lifecycle.MutableLiveData<>();
            /** The document a photo or file is being taken for: OBJECTION, DUES, SIGNATURE or IDCARD. */
            public String selectedType = "";
            public final String getSelectedScanType() { return selectedType; }
            public final void setSelectedScanType(String type) { selectedType = type; }
            /** A photo confirmed on the confirm screen, to put into its document's slot. */
            public final androidx.lifecycle.MutableLiveData<Boolean> validationResult = new androidx.lifecycle.MutableLiveData<>();
            public final androidx.lifecycle.MutableLiveData<Boolean> getPictureConfirmed() { return validationResult; }
            public boolean kycRequired;
            public boolean needsReset;
            /** The documents the chosen connection type and number type require. */
            public final CodeListValue getObjectionCodes() { return secondValue; }
            public final CodeListValue getDuesCodes() { return thirdValue; }

            /** The transfer form: the current owner's name and number, operator, connection and number type. */
            public String mnpName = "";
            public String mnpCurrentNumber = "";
            public final String getName() { return mnpName; }
            public final void updateName(String name) { mnpName = name; }
            public final String getNumber() { return mnpCurrentNumber; }
            public final void updateNumber(String number) { mnpCurrentNumber = number; }
            public final CodeListValue getOperator() { return firstValue; }
            public final void setOperator(CodeListValue value) { firstValue = value; }
            public final CodeListValue getMnpCurrentOperator() { return firstValue; }
            public final CodeListValue getConnection() { return secondValue; }
            public final void setConnection(CodeListValue value) { secondValue = value; }
            public final CodeListValue getMnpConnectionType() { return secondValue; }
            public final CodeListValue getNumberType() { return thirdValue; }
            public final void setNumberType(CodeListValue value) { thirdValue = value; }
            public final CodeListValue getMnpNumberType() { return thirdValue; }
        }

        public final class AddressOrderState {
        /** The region, district and city chosen in the address form, under the accessor names the my-profile address screen uses (AddressListBinder reads the same fields). */
        public final String get_region() { return region; }
        public final void set_region(String value) { region = value; }
        public final String get_district() { return district; }
        public final void set_district(String value) { district = value; }
        public final String get_city() { return city; }
        public final void set_city(String value) { city = value; }
            /** The SIM delivery confirm screen's names: what the delivery goes to, the store, and the region, district and city chosen. */
            public final String getMode() { return selectionType; }
            public final Poi getPoi() { return selectedPoi; }
            public final String getRegionName() { return region; }
            public final String getDistrictName() { return district; }
            public final String getCityName() { return city; }
            /** The same screen's address lists (addressDetails) and the region, district and city it presets from them. */
            public final AddressDetails getDetails() { return addressDetails; }
            public final void setRegionCode(String value) { region = value; }
            public final void setDistrictCode(String value) { district = value; }
            public final void setCityCode(String value) { city = value; }
            /** What the delivery goes to: "STORE", "ADDRESS" or "CURRENT_LOCATION"; and the address chosen (address). */
            public String selectionType;
            public final Address getSelectedAddress() { return address; }
            public final void setSelectedAddress(Address value) { address = value; }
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
            /** The region and district picked in the address lists, under AddressListBinder's names (as the city is city). */
            public final String getSelectedRegion() { return region; }
            public final String getSelectedDistrict() { return district; }
            public final String getSelectedCity() { return city; }
            public final void setSelectedCity(String value) { city = value; }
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
            /** Accessors the address search uses (LocationSearchHelper). */
            public final Location getLocation() { return location; }
            public final void setLocation(Location value) { location = value; }
            public final Address getAddress() { return address; }
            public final void setAddress(Address value) { address = value; }
            public final String getAddressText() { return addressText; }
            public final void setAddressText(String value) { addressText = value; }

            /** The device's last known location. */
            public Location currentLocation;
            public String region = "";
            public String district = "";
        }
    }

    public final class KycState {
        /** The key prefix of the ID update flow's texts ("update_id."), set by the my-profile ID card screen: the prefix the KYC screens read. */
        public final String getUpdateFlowTag() { return prefix; }
        public final void setUpdateFlowTag(String tag) { prefix = tag; }
        /** The ID card screen's permission request mark; the buying steps' expired-ID flag (isExpiredId). */
        public boolean isPermissionRequested;
        public final boolean isIdExpired() { return isExpiredId; }
        public final void setIdExpired(boolean expired) { isExpiredId = expired; }
        public boolean isLivenessCompleted;
        /** While true, back is handed to the KYC screen through isBackButtonPressed. */
        public boolean isSpacePressed;
        public final androidx.lifecycle.MutableLiveData<Boolean> isBackButtonPressed = new androidx.lifecycle.MutableLiveData<>();
        public boolean isIdCardValid;
        public boolean isFaceValid;
        public KycConfiguration kycConfiguration;
        public boolean isSelfieValid;
        public String message = "";
        /** The prefix of the localization keys of the KYC screens in use (none outside the ID update flow). */
        public String prefix = "";
        public boolean isPortIn;
        public boolean isExpiredId;
        public final boolean isDetailsExpiredId() { return isExpiredId; }
        public final void setDetailsExpiredId(boolean expired) { isExpiredId = expired; }
        public final androidx.lifecycle.MutableLiveData<Bitmap> bitmapLiveData;
        public final androidx.lifecycle.MutableLiveData<Integer> progressLiveData;
        public final androidx.lifecycle.MutableLiveData<CaptureStepId> stepLiveData;
        public final androidx.lifecycle.MutableLiveData<EyeGazeLivenessState> livenessLiveData;
        public final androidx.lifecycle.MutableLiveData<List<SegmentImage>> segmentsLiveData;
        public final androidx.lifecycle.MutableLiveData<Integer> countLiveData;
        public androidx.lifecycle.MutableLiveData<Boolean> isFinishedLiveData;
        /** The same holders as bitmapLiveData and segmentsLiveData. */
        public final androidx.lifecycle.MutableLiveData<Bitmap> photoData;
        public final androidx.lifecycle.MutableLiveData<List<SegmentImage>> segmentsData;

        /**
         * Every final holder here must be assigned exactly once in this constructor.
         * isFinishedLiveData is not final and can be replaced later.
         */
        public KycState() {
            androidx.lifecycle.MutableLiveData<Bitmap> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
            this.bitmapLiveData = liveData;
            this.photoData = liveData;
            androidx.lifecycle.MutableLiveData<Integer> liveData2 = new androidx.lifecycle.MutableLiveData<>();
            liveData2.setValue(null);
            this.progressLiveData = liveData2;
            androidx.lifecycle.MutableLiveData<CaptureStepId> liveData3 = new androidx.lifecycle.MutableLiveData<>();
            liveData3.setValue(null);
            this.stepLiveData = liveData3;
            androidx.lifecycle.MutableLiveData<EyeGazeLivenessState> liveData4 = new androidx.lifecycle.MutableLiveData<>();
            liveData4.setValue(null);
            this.livenessLiveData = liveData4;
            this.stateData = liveData4;
            androidx.lifecycle.MutableLiveData<List<SegmentImage>> liveData5 = new androidx.lifecycle.MutableLiveData<>();
            liveData5.setValue(null);
            this.segmentsLiveData = liveData5;
            this.segmentsData = liveData5;
            androidx.lifecycle.MutableLiveData<Integer> liveData6 = new androidx.lifecycle.MutableLiveData<>();
            liveData6.setValue(null);
            this.countLiveData = liveData6;
            androidx.lifecycle.MutableLiveData<Boolean> liveData7 = new androidx.lifecycle.MutableLiveData<>();
            liveData7.setValue(false);
            this.isFinishedLiveData = liveData7;
        }

        /** The ID update from My Profile: the KYC screens run without an order, with "update_id." texts. */
        public boolean isUpdateFlow;
        public boolean isFlowCompleted;
        /** Set when an update-flow KYC screen is left for the app settings; the profile retries on return. */
        public boolean skipped;
        public boolean scanIdVisited;
        /** Results of the capture kit's screens: the liveness state, the kit's error and navigation codes. */
        public final androidx.lifecycle.MutableLiveData<EyeGazeLivenessState> stateData;
        public final androidx.lifecycle.MutableLiveData<Integer> errorData = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> navigationData = new androidx.lifecycle.MutableLiveData<>();
        /** Posted to start the ID capture again. */
        public final androidx.lifecycle.MutableLiveData<Boolean> resetLiveData = new androidx.lifecycle.MutableLiveData<>();
        /** The face scan is running; faceScanFinished posts true when it is over. */
        public boolean faceScanActive;
        public final androidx.lifecycle.MutableLiveData<Boolean> faceScanFinished = new androidx.lifecycle.MutableLiveData<>();

        /** The KYC state under the names the screens read it by. */
        public final boolean isGuest() { return isUpdateFlow; }
        public final boolean isFlowComplete() { return isUpdateFlow; }
        /** The update flow's passport form leaves out the nickname, email and terms. */
        public final boolean isCompact() { return isUpdateFlow; }
        public final boolean getHideHeader() { return isUpdateFlow; }
        public final void setHideHeader(boolean updateFlow) { isUpdateFlow = updateFlow; }
        public final boolean getHideFooter() { return isFlowCompleted; }
        public final void setHideFooter(boolean completed) { isFlowCompleted = completed; }
        public final boolean getRetryRequested() { return skipped; }
        public final void setRetryRequested(boolean retry) { skipped = retry; }
        public final boolean getPendingNavigation() { return skipped; }
        public final void setPendingNavigation(boolean pending) { skipped = pending; }
        public final String getIdPrefix() { return prefix; }
        public final String getLocalizedTexts() { return prefix; }
        public final String getKycConfig() { return prefix; }
        public final void setKycConfig(String keyPrefix) { prefix = keyPrefix; }
        public final String getKeyPrefix() { return prefix; }
        public final void setKeyPrefix(String keyPrefix) { prefix = keyPrefix; }
        public boolean isVisible;
        public boolean isEnabled;
        public final KycConfiguration getConfiguration() { return kycConfiguration; }
        /** While liveness runs, back is handed to the screen (isSpacePressed). */
        public final void setLivinessStarted(boolean started) { isSpacePressed = started; }
        public final androidx.lifecycle.MutableLiveData<Integer> getLoadingState() { return progressLiveData; }
        public final androidx.lifecycle.MutableLiveData<Integer> getErrorState() { return errorData; }
        public final androidx.lifecycle.MutableLiveData<Integer> getNavigationEvent() { return navigationData; }
        public final androidx.lifecycle.MutableLiveData<EyeGazeLivenessState> getFaceState() { return stateData; }
        public final androidx.lifecycle.MutableLiveData<List<SegmentImage>> getCameraState() { return segmentsData; }
    }

    public final class PassportState {
        public boolean isScanned;
        public PassportConfiguration configuration;
        public ItemList countryList;
        public ItemList nationalityList;
        public String passportNumber = "";
        /** The KYC step scans a passport instead of an ID card. */
        public boolean isEnabled;

        /** The selected entries; the fields hold one entry each. */
        public final ItemList getCountry() { return countryList; }
        public final void setCountry(ItemList item) { countryList = item; }
        public final ItemList getNationality() { return nationalityList; }
        public final void setNationality(ItemList item) { nationalityList = item; }
        /** The path of the passport photo taken on the passport scan. */
        public String passportImage;
        public final String getImagePath() { return passportImage; }
        public final void setImagePath(String path) { passportImage = path; }
    }

    public final class PaymentState {
        /** The onboarding payment sends its analytics event once; the special payment sheet was confirmed. */
        public boolean adjustEventPending;
        public final androidx.lifecycle.MutableLiveData<Boolean> specialPaymentConfirmed = new androidx.lifecycle.MutableLiveData<>();
        /** The bill and port out payment screens' names. */
        public final boolean getCanUseBalance() { return useBalance; }
        public final void setCanUseBalance(boolean use) { useBalance = use; }
        public final boolean getBalanceEnabled() { return useBalance; }
        public final void setBalanceEnabled(boolean use) { useBalance = use; }
        public boolean isPaymentSelected;
        /** The bill and port out payments: a status check is due on return, the default card was picked, the order is retried, the gateway is expected back, and the last result. */
        public boolean pendingPaymentCheck;
        public boolean defaultCardSelected;
        public boolean retryOrder;
        public boolean pendingGatewayReturn;
        public int resultCode;
        public boolean isProcessing;
        /** Payment methods: the preferred card (defaultCard) and the others (savedCards). */
        public final PaymentCard getPreferredCard() { return defaultCard; }
        public final List<PaymentCard> getOtherCards() { return savedCards; }
        /** The payment methods offered for the current payment: saved cards first, then the others. */
        public List<PaymentCard> paymentCards;
        /** The order pays a postpaid plan; a payment left pending on entry is opened once. */
        public boolean isPostpaid;
        public boolean isPendingPayment;
        /** The onboarding of an existing order was restarted (its order deleted and created again). */
        public boolean restartRequested;
        /** The voucher entered was rejected (the apply sheet shows its validation error once). */
        public boolean visEmpty;
        /** The onboarding's result showed its payment done (type 1, no status): the payment screen goes on from it once. */
        public boolean isPending;
        /** The payment screen's flags: voucher offered, payment skipped, setup skipped, a status check pending,
         *  the card option picked, the payment failed or in progress, the summary shown. */
        public boolean isVoucherEnabled;
        public boolean skipPayment;
        public boolean skipSetup;
        public boolean pendingStatusCheck;
        public boolean isCardSelected;
        public boolean paymentFailed;
        public boolean isPaymentInProgress;
        public boolean isSummaryShown;
        /** The payment gateway page of the current payment (cleared when the order is reloaded). */
        public String paymentUrl;
        /** The customer's saved cards that are not the default one. */
        public List<PaymentCard> savedCards;
        public boolean isVoucherAvailable;
        public List<PaymentCard> cards;
        /** While true, a back press is recorded in onBackPressedTriggered. */
        public boolean onBackPressed;
        public boolean onBackPressedTriggered;
        public PaymentCard selectedCard;
        public final PaymentCard getCard() { return selectedCard; }
        public List<PaymentCard> availableCards;
        public PaymentCard defaultCard;
        public boolean isLoadingCards;
        public boolean isTermsAccepted;
        public boolean isVoucherApplied;
        /**
         * A primitive starting at 0.0, so "no amount yet" and a zero amount look the same.
         */
        public double amount;
        /** The number's balance, as the use-balance option shows it and compares the amount to pay with it (the balance price). */
        public final Price getTotalPrice() { return price; }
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
        public androidx.lifecycle.MutableLiveData<String> errorLiveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> isPaymentEnabledLiveData;

        public PaymentState() {
            androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
            this.errorLiveData = liveData;
            androidx.lifecycle.MutableLiveData<Boolean> liveData2 = new androidx.lifecycle.MutableLiveData<>();
            liveData2.setValue(false);
            this.isPaymentEnabledLiveData = liveData2;
        }

        public final void setTotalPrice(Price price) {
            this.price = price;
        }

        /** The payment gateway's result, as the onboarding payment screen observes it. */
        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus> getPaymentEvent() { return paymentGatewayState.statusLiveData; }
        public final List<PaymentCard> getSavedCards() { return savedCards; }
        public final void setSavedCards(List<PaymentCard> list) { savedCards = list; }
        public final double getAmountToPay() { return amount; }
        public final void setAmountToPay(double value) { amount = value; }
        public final boolean getSaveCard() { return isCardSaved; }
        public final void setSaveCard(boolean save) { isCardSaved = save; }

        /** The balance price of the payment options, as UtilsPayments loads it. */
        public Price price;
        public final Price getBalancePrice() { return price; }
        public final void setBalancePrice(Price value) { price = value; }
        public boolean useBalance;
        /** The amount to pay from the balance (amount), as the plan change and offboarding payments set it. */
        public final double getBalanceAmount() { return amount; }
        public final void setBalanceAmount(double value) { amount = value; }
        public double totalAmount;
        public final double getRemainingAmount() { return amount; } public final void setRemainingAmount(double value) { amount = value; } // the pay bill sheet's amount, which PayBillUseCase sends
        public boolean autoPayEnabled;
        public boolean isBalanceAvailable;
        public final boolean getBalanceAvailable() { return isBalanceAvailable; }
        public final void setBalanceAvailable(boolean value) { isBalanceAvailable = value; }
        public boolean paymentEnabled;
        /** 0 while no payment result is known. */
        public int paymentStatus;
        /** Set once the payment result screen has handed a processed payment back to the buying flow. */
        public boolean handled;
        /** Paying on delivery is offered for this order (the payment method rows enable it). */
        public boolean payOnDeliveryAvailable;
        /** Sent with card payments of a plan change: whether the card pays automatically. */
        public boolean autoPay;
        /** The voucher picked for the once-off top-up. */
        public String voucherId;
        /** The plan payment's result code as the change-plan screens name it (0 none, 1 order processing, 2 and 4 failed). */
        public final int getPaymentErrorCode() { return paymentStatus; }
        public final void setPaymentErrorCode(int code) { paymentStatus = code; }
        /** Set while a plan payment went to the card gateway (resubscribe, change plan). */
        public boolean paymentInFlight;
        /** A resubscribe order was created and its payment is still to be made. */
        public boolean pendingPaymentState;
        /** Resubscribe review: a card was picked, a retry after the gateway polls instead of relaunching, a confirm waits for the payment data, the order allows auto pay. */
        public boolean cardSelectionPending;
        public boolean retryRequested;
        public boolean pendingConfirm;
        /** The same two flags under the names the plan change review uses. */
        public final boolean getCardChecked() { return cardSelectionPending; }
        public final void setCardChecked(boolean checked) { cardSelectionPending = checked; }
        public final boolean getPendingNavigation() { return pendingConfirm; }
        public final void setPendingNavigation(boolean pending) { pendingConfirm = pending; }
        public boolean autoPayAllowed;
        /** Once-off top-up: the voucher flow is offered, the payment options are in use, and a reset flag; voucherLiveData tells the form a voucher was read. */
        public boolean voucherEnabled;
        /** Pay now: the amount due (the amount to pay), the payment finished, the sheet is showing. */
        public final double getAmountDue() { return amount; }
        public final void setAmountDue(double value) { amount = value; }
        public boolean isProcessingCompleted;
        /** Add-on operation sheet: the card picked, the balance option in use and the amount it must cover, auto-renewal, payment set up. */
        public final PaymentCard getPaymentCard() { return selectedCard; }
        public final boolean isBalanceLoaded() { return useBalance; }
        public final double getBalanceRequired() { return amount; }
        public boolean autoRenew;
        public boolean paymentInitialized;
        /** Plan change review: the balance option in use, the plan renews, auto pay switched on. */
        public final boolean isBalanceEnabled() { return useBalance; }
        public boolean isRenewable;
        public final boolean getAutoPayChecked() { return autoPay; }
        public final void setAutoPayChecked(boolean checked) { autoPay = checked; }
        public boolean isFragmentActive;
        public boolean enabled;
        public boolean flag;
        public final androidx.lifecycle.MutableLiveData<Voucher> voucherLiveData = new androidx.lifecycle.MutableLiveData<>();
        public final boolean getGatewayPending() { return paymentInFlight; }
        public final void setGatewayPending(boolean pending) { paymentInFlight = pending; }
        public final boolean getProcessing() { return paymentInFlight; }
    }

    public final class PaymentGatewayState {
        public final PaymentGWurl getPaymentPortalUrl() { return paymentGwUrl; }
        /** The last payment status check: the order's status as a payment status, and the payment's own. */
        public String orderStatus;
        public String paymentStatus;
        public PaymentGWurl paymentGwUrl;
        public int attemptCount;
        public boolean isLoading;
        public PaymentGatewayStatus status;
        public final androidx.lifecycle.MutableLiveData<PaymentGatewayStatus> statusLiveData;
        public String paymentRef;

        public PaymentGatewayState() {
            // One local value seeds both status and statusLiveData, so a new instance starts with
            // both at NONE.
            PaymentGatewayStatus status = PaymentGatewayStatus.NONE;
            this.status = status;
            androidx.lifecycle.MutableLiveData<PaymentGatewayStatus> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(status);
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
        /** The gateway answer under the names the offboarding and voucher payments read it by. */
        public final PaymentGWurl getGwUrl() { return paymentGwUrl; }
        public final PaymentGWurl getPaymentGateway() { return paymentGwUrl; }
        public final int getRetryCount() { return attemptCount; }
        public final int getAttempts() { return attemptCount; }
        public final PaymentGWurl getPaymentGatewayUrl() { return paymentGwUrl; }
        /** The card gateway was opened once for the current order. */
        public boolean gatewayHandled;
        /** The gateway sheet's status events (PaymentGatewayBottomSheet), under the name the top-up sheet uses. */
        public final androidx.lifecycle.MutableLiveData<PaymentGatewayStatus> getVisibility() { return statusLiveData; }
        public final void setAttempts(int count) { attemptCount = count; }
        public final void setRetryCount(int count) { attemptCount = count; }
        public final boolean getPaymentInProgress() { return isLoading; }
        public final void setPaymentInProgress(boolean inProgress) { isLoading = inProgress; }
        public final boolean getGatewayInProgress() { return isLoading; }
        public final void setGatewayInProgress(boolean inProgress) { isLoading = inProgress; }
        /** The payment's retry counter and in-progress flag under the names the payment actions use. */
        public final int getCounter() { return attemptCount; }
        public final void setCounter(int count) { attemptCount = count; }
        public final boolean getFlag() { return isLoading; }
        public final void setFlag(boolean inProgress) { isLoading = inProgress; }

        public final PaymentGatewayStatus getGatewayStatus() { return status; }
        public final void setGatewayStatus(PaymentGatewayStatus value) { status = value; }

        /** The payment gateway is in use (cleared on entering the onboarding steps). */
        public boolean isActive;
        public boolean isGatewayCalled;
        /** Set while a gateway payment's result is awaited. */
        public boolean isPending;
        /** The gateway url under the names callers read it by. */
        public final PaymentGWurl getUrl() { return paymentGwUrl; }
        public final PaymentGWurl getPaymentGWurl() { return paymentGwUrl; }
        /** The status as its ordinal; 0 (NONE) resets it before a new payment. */
        public final int getZenAuthState() { return status.ordinal(); }
        public final void setZenAuthState(int ordinal) { status = PaymentGatewayStatus.values()[ordinal]; }
        public int pollCount;
    }

    public final class ScreenVisibilityState {
        /** A date was picked on the date picker sheet; a sheet over a screen shows its dialog. */
        public final androidx.lifecycle.MutableLiveData<Boolean> dateChanged = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> dialogVisible = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> getDialogVisible() { return dialogVisible; }
        /** The offboarding payment sheet reports its payment completed, and that it closes. */
        public final androidx.lifecycle.MutableLiveData<Boolean> completedLiveData = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> dismissLiveData = new androidx.lifecycle.MutableLiveData<>();
        /** The bill list reloads when this turns true (after auto payment changed). */
        public final androidx.lifecycle.MutableLiveData<Boolean> getVisibilityFlags() { return phoneNumberState.refreshBills; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getRefreshRequired() { return phoneNumberState.refreshBills; }
        public final androidx.lifecycle.MutableLiveData<Boolean> autoPaymentChanged = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> visibility = new androidx.lifecycle.MutableLiveData<>();
        /** The pay bill sheet's payment sections. */
        public final androidx.lifecycle.MutableLiveData<Boolean> paymentCardVisible = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> balanceVisible = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> gatewayVisible = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> processingVisible = new androidx.lifecycle.MutableLiveData<>();
        /** The SIM activation sheet asks to be shown again. */
        public final androidx.lifecycle.MutableLiveData<Boolean> flag = new androidx.lifecycle.MutableLiveData<>();
        /** The environment password sheet accepted the password. */
        public final androidx.lifecycle.MutableLiveData<Boolean> passwordGate = new androidx.lifecycle.MutableLiveData<>();
        /** The Low6 sheet is shown. */
        public boolean isVisible;
        /** Raised when the voucher sheet expands after applying, for the payment screen to sync its views. */
        public final SyncFlag syncVisibility = new SyncFlag();

        public final class SyncFlag {
            public boolean item;
        }
        /** Raised when a sheet over a screen expands (cancel order, emergency top-up). */
        public final androidx.databinding.ObservableBoolean backSideVisible = new androidx.databinding.ObservableBoolean();
        public final androidx.databinding.ObservableBoolean backVisible = new androidx.databinding.ObservableBoolean();
        /** Events of the my-account screens: the orders list, an order deleted or not, the keyboard, the parking sheet's close request. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getVisibilityEvents() { return isMyOrdersVisible; }
        public final androidx.lifecycle.MutableLiveData<Boolean> primaryEvent = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> secondaryEvent = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> isKeyboardOpen = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> closeFlag = new androidx.lifecycle.MutableLiveData<>();
        public boolean isInitialized;
        /** My products: go straight back instead of showing the landing. */
        public boolean skipLanding;
        public final androidx.lifecycle.MutableLiveData<Boolean> visibilityLiveData = new androidx.lifecycle.MutableLiveData<>();
        /** Posted true to make the my-orders list load again (an order was cancelled). */
        public final androidx.lifecycle.MutableLiveData<Boolean> ordersReload = new androidx.lifecycle.MutableLiveData<>();
        /** Posted true when the emergency top-up sheet is dismissed by expanding it. */
        public final androidx.lifecycle.MutableLiveData<Boolean> emergencyTopUpDismissed = new androidx.lifecycle.MutableLiveData<>();
        /** Set once the Ramadan sheet has been shown. */
        public boolean ramadanShown;
        public final androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>(); // an auto top-up changed: the auto payments and auto top-ups lists show the server's again
        public final androidx.lifecycle.MutableLiveData<Boolean> visibilityEvents = visibilityLiveData;
        /** The help button's hidden state and the loading view, as the add-on detail observes them. */
        public final androidx.lifecycle.MutableLiveData<Boolean> helpHidden = new androidx.lifecycle.MutableLiveData<>();
        /** Auto top-up changed: the auto top-up list, its detail and the cancel question reload or reopen. */
        public final androidx.lifecycle.MutableLiveData<Boolean> showAutoTopUp = liveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> showAutoTopUpDetail = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> showCancelDialog = new androidx.lifecycle.MutableLiveData<>();
        /** Raised when the pay-now sheet closes after a payment, so the screen below reloads. */
        public final androidx.lifecycle.MutableLiveData<Boolean> closeEvent = new androidx.lifecycle.MutableLiveData<>();
        /** Raised when the auto top-up sheet finishes: close the sheets below, dismiss, finish the pending payment. */
        public final androidx.lifecycle.MutableLiveData<Boolean> sheetCloseSignal = liveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> sheetDismissSignal = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> finishSignal = new androidx.lifecycle.MutableLiveData<>();
        /** Raised when an add-on order completed, so the products reload. */
        public final androidx.lifecycle.MutableLiveData<Boolean> progressValue = new androidx.lifecycle.MutableLiveData<>();
        /** Raised when a top-up finished, so the screens below reload (dashboard, balances). */
        public final androidx.lifecycle.MutableLiveData<Boolean> visibilityFlag = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> flagsState = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
        /** Set when a sheet asks the screen under it to go back. */
        public boolean isBackRequested;
        public final boolean isHidden() { return skipLanding; }
        public boolean isLoaded;
        public androidx.lifecycle.MutableLiveData<Boolean> isHomeVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isBillVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isPlanVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isVoucherVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isProfileVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isChatVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isOrderVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isParkingVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isPassportVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isKycVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isPaymentVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isWelcomeVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isEioVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isDashboardVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isFormVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isReceiptVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isCounterVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isAddOnVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isMyOrdersVisible;
        public androidx.lifecycle.MutableLiveData<Boolean> isFlagVisible;
        /** A help line for the environment switch screen, by its localization key; null hides it. */
        public final androidx.lifecycle.MutableLiveData<HelpLabel> flagLiveData = new androidx.lifecycle.MutableLiveData<>();

        public ScreenVisibilityState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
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
        /** The pull-down panel's names: its data, open state, loading state and display mode (page). */
        public final List<EioData> getData() { return eioDataList; }
        public final boolean getExpanded() { return isExpanded; }
        public final void setExpanded(boolean expanded) { isExpanded = expanded; }
        public final boolean getLoading() { return isLoading; }
        public final boolean isEnabled() { return allItemsNotOk; }
        public final void setDisplayMode(int mode) { page = mode; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getLoadingState() { return loadingLiveData; }
        public List<EioData> eioDataList;
        /** No category holds an item that needs attention. */
        public boolean allItemsNotOk;
        /** Numbers of SIMs waiting for activation, each followed by a comma. */
        public String simNumbers = "";
        /** Fired once a load of the EIO data has finished, whatever it found. */
        public final androidx.lifecycle.MutableLiveData<Boolean> loadedEvent = new androidx.lifecycle.MutableLiveData<>();
        public final List<EioData> getEioList() { return eioDataList; }
        public final void setEioList(List<EioData> list) { eioDataList = list; }
        public boolean isExpanded;
        public int totalPages;
        public boolean isLoading;
        public List<EioDataVariable> variables;
        /**
         * Starts at 1 while totalPages starts at 0, so page is above totalPages until a page count
         * is stored.
         */
        public int page = 1;
        public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
        public String code;

        public EioState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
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
        /** Posted true to show the primary tile again; the dashboard's observer resets it to false. */
        public final androidx.lifecycle.MutableLiveData<Boolean> refreshTiles = new androidx.lifecycle.MutableLiveData<>();
        /** The dashboard prompt: the id of its entry (shown once per id) and the request to show it. */
        public String entryId;
        public final androidx.lifecycle.MutableLiveData<Boolean> showPromptEvent = new androidx.lifecycle.MutableLiveData<>();
        /** The help sheet's request to close the screen under it (helpState.events), as the SIM delivery intro observes it. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getActionClick() { return helpState.events; }
        /** The dashboard's requests to open a web page, the Low6 picks, or to refresh once shown (DashboardNavObserver, DashboardServiceObserver, DashboardObserver). */
        public final androidx.lifecycle.MutableLiveData<Boolean> refreshFlag = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> getRefreshFlag() { return refreshFlag; }
        public boolean webViewShown;
        public final androidx.lifecycle.MutableLiveData<Boolean> showWebView = new androidx.lifecycle.MutableLiveData<>();
        public boolean specialWebViewShown;
        public final androidx.lifecycle.MutableLiveData<Boolean> showSpecialWebView = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> showLow6Picks = new androidx.lifecycle.MutableLiveData<>();
        /** The Low6 sheet: the link title it opens with, the nickname entered, and its events. */
        public String low6Value;
        public String nickname;
        public final androidx.lifecycle.MutableLiveData<Boolean> nicknameSubmitted = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> low6Trigger = showLow6Picks; // one flag: the dashboard opens the picks page and clears it
        /** Requests to the dashboard by code (119: open the store locator). */
        public final androidx.lifecycle.MutableLiveData<Integer> flagsState = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> refreshEvent = new androidx.lifecycle.MutableLiveData<>();
        /** Navigation requested from outside a screen, carried out by the screen shown. */
        public final androidx.lifecycle.MutableLiveData<androidx.navigation.NavDirections> navigation = new androidx.lifecycle.MutableLiveData<>();
        /** Result codes for the dashboard (resultCode), as the port out screen sets them. */
        public final DashboardState getResultHolder() { return this; }
        public final void setResult(int code) { resultCode.postValue(code); }
        /** A deep link the dashboard is to open (the MePOS prompt, the use-balance choice): its two parameters and the request. */
        public String firstDeepLinkParam;
        public String secondDeepLinkParam;
        public final androidx.lifecycle.MutableLiveData<Boolean> openDeepLink = new androidx.lifecycle.MutableLiveData<>();
        /** The Ramadan sheet's data from the server (RamadanDataUseCase). */
        public final androidx.lifecycle.MutableLiveData<RamDataResponse> getUiState() { return ramDataLiveData; }
        public boolean isRefreshing;
        /** The help sheet's back request (MainUiState.helpState), as the onboarding screens read it here. */
        public final androidx.lifecycle.MutableLiveData<Boolean> getHelpState() { return helpState.events; }
        public final androidx.lifecycle.MutableLiveData<Boolean> getStateLiveData() { return helpState.events; }
        /** The result the payment screen hands to the payment result screen (101: paid). */
        public final androidx.lifecycle.MutableLiveData<Integer> resultCode = new androidx.lifecycle.MutableLiveData<>();
        /** Primary tile contents the dashboard leaves out. */
        public final List<PrimaryTileContent> excludedContents = new ArrayList<>();
        /** When a tile was last fetched. */
        public Date lastUpdated;
        /** Fired when the primary or tertiary tile, and when the secondary tile, has been fetched. */
        public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> secondaryLoading = new androidx.lifecycle.MutableLiveData<>();
        /** The state the secondary tile is kept in (this one). */
        public final DashboardState getSecondaryState() { return this; }
        /** An order with additional charges the customer still has to settle. */
        public String pendingOrderId;
        public String pendingOrderType;
        public final androidx.lifecycle.MutableLiveData<Boolean> planChanged = new androidx.lifecycle.MutableLiveData<>();
        public String changePlanType;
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
        public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> errorLiveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> emptyLiveData;
        public List<PrimaryTileContent> primaryTileContents;
        public androidx.lifecycle.MutableLiveData<Boolean> isVisibleLiveData;
        public final androidx.lifecycle.MutableLiveData<Integer> badgeCountLiveData;
        public androidx.lifecycle.MutableLiveData<Boolean> isExpandedLiveData;
        public String userName;
        public final androidx.lifecycle.MutableLiveData<Boolean> isBannerVisibleLiveData;
        public String title;
        public final androidx.lifecycle.MutableLiveData<Boolean> isSecondaryVisibleLiveData;
        public androidx.lifecycle.MutableLiveData<RamDataResponse> ramDataLiveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> isTertiaryVisibleLiveData;
        public final androidx.lifecycle.MutableLiveData<Boolean> isRefreshLiveData;
        public String subtitle;
        public String description;
        public final androidx.lifecycle.MutableLiveData<Boolean> isEmptyLiveData;

        public DashboardState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
            this.loadingLiveData = liveData;
            this.errorLiveData = LiveDataUtils.fromBoolean(false);
            this.emptyLiveData = LiveDataUtils.fromBoolean(false);
            // The only list in DashboardState created up front; banners starts null.
            this.primaryTileContents = new ArrayList<>();
            this.isVisibleLiveData = LiveDataUtils.fromBoolean(false);
            androidx.lifecycle.MutableLiveData<Integer> liveData2 = new androidx.lifecycle.MutableLiveData<>();
            liveData2.setValue(0);
            this.badgeCountLiveData = liveData2;
            this.isExpandedLiveData = LiveDataUtils.fromBoolean(false);
            this.userName = "";
            this.isBannerVisibleLiveData = LiveDataUtils.fromBoolean(false);
            this.title = "";
            this.isSecondaryVisibleLiveData = LiveDataUtils.fromBoolean(false);
            androidx.lifecycle.MutableLiveData<RamDataResponse> liveData3 = new androidx.lifecycle.MutableLiveData<>();
            liveData3.setValue(null);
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
        /** Events for the dashboard's lists (101: the plan changed, reload). */
        public final androidx.lifecycle.MutableLiveData<Integer> dashboardEvents = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> navigationEvent = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Integer> navigationEvents = dashboardEvents;
        /** Posted true to close the screen over the dashboard (observers navigate back). */
        public final androidx.lifecycle.MutableLiveData<Boolean> dashboardLiveData = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Boolean> liveData = dashboardLiveData;
        /** The number picked on the dashboard; screens of another number's data leave when it changes. */
        public final androidx.lifecycle.MutableLiveData<PhoneNumber> selectedPhoneNumber = new androidx.lifecycle.MutableLiveData<>();
        /** The same dashboard events under the names the my-account screens read them by (101: reload the dashboard, 103: another number was chosen). */
        public final androidx.lifecycle.MutableLiveData<Integer> resetState = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Integer> requestCode = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Integer> events = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Integer> helpEvent = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Integer> store = dashboardEvents;
        public final androidx.lifecycle.MutableLiveData<Boolean> getRefresh() { return isRefreshLiveData; }

        public final androidx.lifecycle.MutableLiveData<Integer> getBadgeCount() {
            return badgeCountLiveData;
        }
    }

    public final class PlanState {
        /** The tab the add-on management screen opens on. */
        public int manageOperationTabIndex;
        /** What the customer still owes, from the plan list. */
        public TotalPrice outstandingBills;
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
        public Integer selectedTab; // boxed: my products reads it once, then clears it to null
        public boolean isPlanLoaded;
        public boolean isBundleLoaded;
        /** The outstanding amount my products shows for a postpaid number: the plan list's outstandingBills. */
        public final TotalPrice getTotalPrice() { return outstandingBills; }
        /**
         * Built once with the state and never replaced, so getMyBalances never returns null.
         */
        public final MyPlans myPlans = new MyPlans(0, null);
        public final MyAddOns myAddOns = new MyAddOns(1, null);
        public final MyBalances myBalances = new MyBalances(2, null);
        public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
        public boolean isFirstLoad;

        public PlanState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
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
        /** The plan picked on the change-plan options (goToReview), read as the new plan. */
        public final Plan getPlan() { return selectedPlan; }
        public final Plan getNewPlan() { return selectedPlan; }
        /** The selected number, read through the plan group (userData) by the plan list. */
        public final PhoneNumber getPhoneNumber() { return phoneNumberState.selectedNumber; }
        /** The offered plans the change-plan screens list and compare. */
        public final List<Plan> getData() { return plans; }
        /** A plan payment went through the card gateway. */
        public final Boolean getPaymentProcessing() { return paymentState.paymentInFlight; }
        public final PlanSelection selection = new PlanSelection(); // the pick a change or resubscribe clears as its result opens, apart from selectedPlan that the result reads
        public final class PlanSelection { public Plan selectedPlan; }
        /** Plan loading has a result once a plan is selected from the loaded list. */
        public final PlanState getPlanLoad() { return this; }
        public final Plan getResult() { return selectedPlan; }
        /** The pager index of the selected plan on the change-plan options. */
        public int selectedPlanIndex;
        /** The add-on operation of the operation sheet: 1 purchase, 2 removal. */
        public int operationType;
        public final int getPlanStatus() { return operationType; }
        /** My products: reload flags, the plans picked for a change, and whether an add-on opens from a plan. */
        public boolean hasPendingReload;
        /** Set by the footer's refresh; once the plans load again, add-ons and balances are cleared to reload. */
        public boolean refreshRequired;
        /** The balance tab is loading its next page. */
        public boolean loadingAll;
        public final boolean getNeedsReload() { return refreshRequired; }
        public final void setNeedsReload(boolean value) { refreshRequired = value; }
        public boolean isPlanChange;
        public boolean isFromPlan;
        /** The postpaid plan order reached its SUBMIT step: the change-plan options go on to the review (shouldGoToReview). */
        public final boolean isSubmitReady() { return shouldGoToReview; }
        public final void setSubmitReady(boolean value) { shouldGoToReview = value; }
        /** The plans load again when the products screen shows next. */
        public boolean refreshRequested;
        /** The plan screens run the activation of a plan rather than a change (null: not known). */
        public Boolean isActivation;
        public final Boolean getIsActivateFlow() { return isActivation; }
        /** Change-plan options: go back / on to the review when shown again; the list shows the first maxVisiblePlans until "show more". */
        public boolean shouldNavigateBack;
        public boolean shouldGoToReview;
        public int maxVisiblePlans = 5;
        public boolean showMoreEnabled;
        /** The add-on detail was opened from the add-on list: it offers the add-on for purchase. */
        public boolean fromAddOnList;
        public final boolean isPurchaseFlow() { return fromAddOnList; }
        /** Set when the plan screens were finished (manage plan closes itself when shown again). */
        public boolean isClosed;
        public List<Plan> selectedPlans;
        /** The balances list the balance tab shows, and where it scrolls to. */
        public final androidx.lifecycle.MutableLiveData<BalanceList> balanceLiveData = new androidx.lifecycle.MutableLiveData<>();
        public final kotlinx.coroutines.flow.MutableStateFlow<android.graphics.Rect> scrollTo = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        /** Posted after a filtered or paged balances load: the balance tab re-renders the loaded list. */
        public final RefreshSignal refreshSignal = new RefreshSignal();

        public final class RefreshSignal {
            public final void post(boolean refresh) {
                if (refresh) balanceLiveData.postValue(myBalances.getBalances());
            }
        }
        public final void setBusy(boolean value) { isLoading = value; }
        /** Plan activation (TRUE) or change (FALSE) under the names the manage-plan clicks use; a reload is asked for. */
        public final Boolean getEnabled() { return isActivation; }
        public final void setEnabled(Boolean value) { isActivation = value; }
        public final void setRefreshRequested(boolean value) { refreshRequested = value; }
    }

    public final class ProfileState {
        /** The address form opens for a new address, and whether a profile is loaded. */
        public boolean isNewAddress;
        public final boolean getHasProfile() { return profile != null; }
        public boolean isEditable;
        public Profile profile;
        public TermsAndConditions termsAndConditions;
        public final TermsAndConditions getTerms() { return termsAndConditions; }
        /** The session's buying flow, which the steps screen routes by (null: the onboarding). */
        public om.vodafone.mva.ui.dashboard.myaccount.buyproducts.FlowType flowType;
    }

    public final class ChatState {
        /** The chat file opened is a picture not yet sent (content type temporary_pircure). */
        public boolean temporaryPicture;
        /** The FAQ category id (mva-...) of the screen the chat was opened from. */
        public String screenName;
        /** An action code for the chat screen to run (the observer resets it to 0). */
        public final androidx.lifecycle.MutableLiveData<Integer> pendingAction = new androidx.lifecycle.MutableLiveData<>();
        /** The chat is asked for from a sheet (charges breakdown); the payment screen opens it and resets this. */
        public final androidx.lifecycle.MutableLiveData<Boolean> chatRequested = new androidx.lifecycle.MutableLiveData<>();
        /** The quick links panel has been shown and closed once. */
        public boolean quickLinksShown;
        /** The topic a picture is sent under (topic). */
        public final String getChatTopic() { return topic; }
        public final void setChatTopic(String chatTopic) { topic = chatTopic; }
        /** A picture is being chosen for the chat, so the sheet waits for it. */
        public boolean isWaiting;
        /** Back pressed in the picture screen (PictureActivity), which closes it. */
        public final androidx.lifecycle.MutableLiveData<Boolean> goBack = new androidx.lifecycle.MutableLiveData<>();
        /** The picture preview: the keys work, the picture loads through Glide, and a request to go back. */
        public boolean isKeyEnabled = true;
        public boolean useGlide = true;
        public final androidx.lifecycle.MutableLiveData<Boolean> previewEvent = new androidx.lifecycle.MutableLiveData<>();
        /** The agents who have joined the chat. */
        public final List<String> agents = new ArrayList<>();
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
        /** The month header last shown in the conversation list (ChatConversationAdapter). */
        public String lastMonth;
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
        public final androidx.lifecycle.MutableLiveData<List<ChatMessage>> mutableMessagesLiveData = new androidx.lifecycle.MutableLiveData<>();
        /**
         * This is the same object as mutableMessagesLiveData, typed as LiveData so readers through
         * this field see no public setter. It must stay declared after mutableMessagesLiveData.
         * Java runs field initializers in textual order and rejects a forward reference by simple
         * name.
         */
        public final LiveData<List<ChatMessage>> messagesLiveData = mutableMessagesLiveData;
        public List<ChatMessageContent> pendingContents = new ArrayList<>();
        public boolean isAutoScroll = true;
        public final androidx.lifecycle.MutableLiveData<byte[]> mutableImage = new androidx.lifecycle.MutableLiveData<>();
        /**
         * Same aliasing as messagesLiveData: one object under two declared types, with the mutable
         * field declared first.
         */
        public final LiveData<byte[]> imageLiveData = mutableImage;
        public androidx.lifecycle.MutableLiveData<Integer> unreadLiveData;
        public boolean isInitialized;
        public androidx.lifecycle.MutableLiveData<Integer> typingLiveData;
        public androidx.lifecycle.MutableLiveData<Integer> scrollLiveData;
        public androidx.lifecycle.MutableLiveData<Integer> countLiveData;
        public androidx.lifecycle.MutableLiveData<Boolean> isConnectedLiveData;
        public String topic;
        public androidx.lifecycle.MutableLiveData<Boolean> isLoadingLiveData;

        public ChatState() {
            androidx.lifecycle.MutableLiveData<Integer> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(0);
            this.unreadLiveData = liveData;
            // A new ChatState counts as initialized from construction, while isConnected starts
            // false.
            this.isInitialized = true;
            androidx.lifecycle.MutableLiveData<Integer> liveData2 = new androidx.lifecycle.MutableLiveData<>();
            liveData2.setValue(0);
            this.typingLiveData = liveData2;
            androidx.lifecycle.MutableLiveData<Integer> liveData3 = new androidx.lifecycle.MutableLiveData<>();
            liveData3.setValue(0);
            this.scrollLiveData = liveData3;
            androidx.lifecycle.MutableLiveData<Integer> liveData4 = new androidx.lifecycle.MutableLiveData<>();
            liveData4.setValue(0);
            this.countLiveData = liveData4;
            androidx.lifecycle.MutableLiveData<Boolean> liveData5 = new androidx.lifecycle.MutableLiveData<>();
            liveData5.setValue(false);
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
        /** The chat's state code (1 no agent available, 2 awaiting an agent, 3 in progress), whether it is open, and its tokens. */
        public int flag;
        public boolean isActive;
        public String chatToken;
        public String token;
        /** 1 while an agent is awaited or talking, else 0; and whether one is. */
        public int agentStatus;
        public boolean agentConnected;
        /** The tag of the message being sent (its timestamp, kept as text). */
        public String lastTag;
        public final Long getSendingMessageTag() { return lastTag == null || lastTag.isEmpty() ? null : Long.valueOf(lastTag); }
        public final void setSendingMessageTag(Long tag) { lastTag = tag == null ? null : tag.toString(); }
        /** Event codes of the chat use cases (211 messages, 216/222 send, 218 start, 219 close, 220 socket token). */
        public final androidx.lifecycle.MutableLiveData<Integer> successEvent = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> failureEvent = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> successCode = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> failCode = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> chatEvent = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> welcomeState = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Integer> failState = new androidx.lifecycle.MutableLiveData<>();
        /** The bytes of the last chat attachment (PDF) downloaded. */
        public final androidx.lifecycle.MutableLiveData<byte[]> pdfData = new androidx.lifecycle.MutableLiveData<>();
        public final List<ChatMessage> getSentMessages() { return messages; }
    }

    public final class ProfilePhotoState {
        /** A port-in document photo adds a screen to go back over; a chat picture is waiting to be shown. */
        public boolean enabled;
        public boolean pending;
        /** The chat's picture: taken with the camera or chosen, its caption and file, and what the preview shows. */
        public boolean isTakePhoto;
        public boolean isSelected;
        public boolean isCaptionSet;
        public String caption = "";
        public String pendingText = "";
        public Uri pictureUri;
        public String photoUrl;
        public String previewUrl;
        public boolean isPdf;
        public boolean fromChat;
        public boolean isUploadReady;
        /** A port-in document photo: retaking it leaves the earlier one unconfirmed. */
        public boolean retakeRequested;
        public boolean photoConfirmed;
        /** Keeps a picture just taken as the chat's picture. */
        public final void savePhoto(String path) {
            savePhoto(new java.io.File(path));
        }

        public final void savePhoto(java.io.File file) {
            pictureUri = Uri.fromFile(file);
            photoUrl = file.getAbsolutePath();
            previewUrl = photoUrl;
            isPdf = false;
            photoUri = pictureUri; // and as the port-in document photo, which the files screen puts into its slot
            fileName = file.getName();
        }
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
        /** The selected number as shown: without +968, and without 968 when longer than 8 digits. */
        public String selectedLabel = "";

        public final void updateLabel(String number) {
            if (number.startsWith("+968")) {
                selectedLabel = number.substring(4);
            } else if (number.startsWith("968") && number.length() > 8) {
                selectedLabel = number.substring(3);
            } else {
                selectedLabel = number;
            }
            phoneNumberInput = number; // the selected number, as a tap on a number stores it
        }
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

        /** The auto top-up sheet's current pick: the value the amount pickers store (selectedAmount). */
        public final int getSelectedValue() { return selectedAmount != null ? selectedAmount : 0; }
        public final void setSelectedValue(int value) { selectedAmount = value; }
        /** The auto top-up's amount, kept when Next moves on to the recurrence picker. */
        public Integer previousAmount;
        public Integer recurrenceBalance; // boxed: the auto top-up sheet clears it to null on close
        /** Set when the edit sheet opens the auto top-up sheet for the selected top-up. */
        public boolean isEdited;
        /** Set when the auto top-up list must load again when its screen shows. */
        public boolean shouldReload;
        public final AutoTopUp getAutoTopUp() { return selectedAutoTopUp; }
        public final String getNumber() { return phoneNumberInput; }
        /** The auto top-up sheet edits the selected top-up (set by the detail's edit action). */
        public final boolean isEditMode() { return isEdited; }
        /** Amounts offered to the next top-up sheet (navigationState.pendingAmounts). */
        public final List<String> getPresetAmounts() { return navigationState.pendingAmounts; }
        public final void setPresetAmounts(List<String> amounts) { navigationState.pendingAmounts = amounts; }
        public final void updatePhoneNumber(String number) { phoneNumberInput = number; }
        /** The recurrence balances offered by the auto top-up sheet. */
        public final List<Price> getRecurrenceBalances() { return prices; }
        public final ValidateNumberResponse getValidateNumberResponse() { return validateResponse; }
        public final Integer getAmount() { return selectedAmount; }
        /** Written by the voucher sheet when it buys a voucher for a number and an amount. */
        public final void setNumber(String number) { phoneNumberInput = number; }
        public final void setAmount(Integer amount) { selectedAmount = amount; }
    }

    public final class AutoPaymentState {
        /** Posted true to load the auto payments again; the list's observer resets it to false. */
        public final androidx.lifecycle.MutableLiveData<Boolean> reloadEvent = new androidx.lifecycle.MutableLiveData<>();
        /** Set while a cancel request of an auto top-up waits for its result. */
        public boolean isPending;
        /** A failed auto payment waits for the auto top-up set-up to finish. */
        public boolean paymentPending;
        /** Set while the auto payments load. */
        public boolean isLoading;
        public AutoPayments autoPayments;
        public PayNow payNow;
        public boolean isEnabled;
    }

    public final class ReceiptState {
        /** The receipt opens without the screen animation (opened from a link rather than the list). */
        public boolean noAnimation;
        /** The receipt uses the layout for receipts without a second date block. */
        public final boolean getUseAltLayout() { return noAnimation; } // the row's action opens the receipt to draw its PDF (ReceiptListViewModel.selectReceipt)
        /** The receipt's PDF has been written to pdfBytes. */
        public final androidx.lifecycle.MutableLiveData<Boolean> pdfReady = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<om.vodafone.mva.ui.dashboard.receipts.ReceiptUseCaseEvent> events = new androidx.lifecycle.MutableLiveData<>();
        /** The receipt shown (the selected one). */
        public final ReceiptItem getItem() { return selectedReceipt; }
        public final void setItem(ReceiptItem item) { selectedReceipt = item; }
        public ReceiptList receiptList;
        public ReceiptItem selectedReceipt;
        public boolean isDownloading;
        public byte[] pdfBytes;
        public androidx.lifecycle.MutableLiveData<Boolean> isLoadingLiveData;

        public ReceiptState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
            this.isLoadingLiveData = liveData;
        }
    }

    public final class BillState {
        /** The itemised bill is loading its next page. */
        public boolean loadingMore;
        /** Auto payment as the change sheet turns it (on or off), and the bill list's name for it. */
        public boolean autoPayEnabled;
        public final boolean getAutoPaymentToggle() { return autoPayEnabled; }
        public final void setAutoPaymentToggle(boolean on) { autoPayEnabled = on; }
        /** The bill list is loaded again when it is next shown. */
        public boolean shouldReload;
        /** The itemised bill's sort option (one of sortOptions), its options, and a reload request. */
        public String selectedFilter;
        public final List<String> getFilterOptions() { return sortOptions; }
        /** The API sort key of each filter option, in the same order. */
        public final List<String> getFilterLabels() { return sortKeys; }
        /** A bill PDF was asked for (the bill list opens it when it arrives). */
        public boolean billPdfRequested;
        public boolean needsRefresh;
        /** The PDF addresses of the selected bill's itemised document. */
        public final List<String> pdfUrls = new ArrayList<>();
        /** The bill the pay sheet pays (the selected bill), and the itemised list under the bill item screen's name. */
        public final BillItem getCurrentBillItem() { return selectedBill; }
        public final void setCurrentBillItem(BillItem bill) { selectedBill = bill; }
        public final BillItemisedList getSelectedBillItemised() { return itemisedList; }
        public final void setSelectedBillItemised(BillItemisedList list) { itemisedList = list; }
        /** The bill item screen loads its bill again when it is next shown. */
        public boolean refreshBillItem;
        /** The bill being paid, whose VAT and amounts the pay sheet reads. */
        public final BillItem getBillVat() { return selectedBill; }
        /** The bills by month for the graph: paid and outstanding, oldest first. */
        public final List<BillItem> getGraphBills() {
            if (billList == null) return null;
            List<BillItem> all = new ArrayList<>();
            if (billList.getPaid() != null) all.addAll(billList.getPaid());
            if (billList.getOutstanding() != null) all.addAll(billList.getOutstanding());
            all.sort(new om.vodafone.mva.ui.common.utils.BillItemFallbackComparator<>(new om.vodafone.mva.ui.common.utils.BillItemComparator<>())); // by year, then month
            // The graph's rows read the same bills and their largest amount (limit).
            BillItem largest = all.isEmpty() ? null : (BillItem) java.util.Collections.max(all, new om.vodafone.mva.ui.common.utils.BillItemPriceComparator<>());
            Double max = largest == null || largest.getBillAmount() == null ? null : largest.getBillAmount().getAmount();
            limit.bills = all;
            limit.maxAmount = max;
            return all;
        }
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
        public final List<String> sortOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"DATE_desc", "DATE_asc",
                "AMOUNT_desc", "AMOUNT_asc"});
        public final List<String> sortKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"datetime", "-datetime",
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
        /** My orders: in progress (primaryOrders) and history (secondaryOrders), the tab to reopen, the list's scroll position. */
        public final MyOrders getInProgressOrders() { return primaryOrders; }
        public final MyOrders getHistoryOrders() { return secondaryOrders; }
        public Integer pendingTabIndex;
        public int scrollPosition;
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

        /** Orders still in progress (primary) and finished ones (secondary), as the order list loader names them. */
        public final MyOrders getInProgress() { return primaryOrders; }
        public final MyOrders getCompleted() { return secondaryOrders; }
    }

    public final class ParkingState {
        /** The balance left under the customer's credit limit, from the billing info: the price the parking and school grades sheets show. */
        public final Price getCreditLimitBalance() { return price; }
        public final void setCreditLimitBalance(Price value) { price = value; }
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
        /** The vehicle choices under the names the parking sheet and its lists read them by. */
        public final VehicleState state = vehicleState;
        public final VehicleState selection = vehicleState;
        /** Which digital service the balance and billing calls are for: public parking, or school grades. */
        public boolean isPublicParking;
        public boolean isSchoolGradesFlow;
        /** Set while the parking price is being fetched. */
        public boolean priceRequested;
        public final SearchTextState getSearchText() { return searchTextState; }
        public final String getSelectedNumberText() { return number; }
        public final void setSelectedNumberText(String value) { number = value; }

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
        /** The parking sheet's names: its lists, its choices, the vehicle being added, edited or deleted, and whether the form has unsaved changes. */
        public final Vehicle getVehicleToDelete() { return selectedVehicle; }
        public boolean isDirty;
        public final List<Vehicle> getVehicleList() { return filteredVehicles; }
        public final void setVehicleList(List<Vehicle> list) { filteredVehicles = list; }
        public final List<ParkingCity> getParkingCities() { return cities; }
        public final void setParkingCities(List<ParkingCity> list) { cities = list; }
        public final List<ParkingMinute> getParkingMinutes() { return durations; }
        public final void setParkingMinutes(List<ParkingMinute> list) { durations = list; }
        public final ParkingCity getSelectedParkingCity() { return selectedCity; }
        public final void setSelectedParkingCity(ParkingCity city) { selectedCity = city; }
        public final ParkingMinute getSelectedMinute() { return selectedDuration; }
        public final void setSelectedMinute(ParkingMinute minute) { selectedDuration = minute; }
        public final Vehicle getVehicleToInsert() { return newVehicle; }
        public final void setVehicleToInsert(Vehicle vehicle) { newVehicle = vehicle; }
        public final Vehicle getVehicleToUpdate() { return editVehicle; }
        public final void setVehicleToUpdate(Vehicle vehicle) { editVehicle = vehicle; }
        public final Vehicle getVehicle() { return selectedVehicle; }
        public final ParkingMinute getParkingMinute() { return selectedDuration; }
        public final ParkingCity getCity() { return selectedCity; }
    }

    public final class SearchTextState {
        /**
         * Starts empty rather than null.
         */
        public String text = "";
    }

    public final class VoucherState {
        /** The voucher code read by the barcode scanner. */
        public final androidx.lifecycle.MutableLiveData<String> store = new androidx.lifecycle.MutableLiveData<>();
        /** The voucher applied to the order being paid (posted by VoucherApplyUseCase). */
        public final androidx.lifecycle.MutableLiveData<VoucherResponse> voucherResult = new androidx.lifecycle.MutableLiveData<>();
        /** The my-vouchers screens' names: the voucher found by its secret code, the voucher sheet's step, the number shown on it, the reload mark and the flag the list sets before opening the sheet (4: buy a new voucher). */
        public MyVoucher voucher;
        public int step;
        public String selectedNumberText;
        public boolean needsReload;
        public int flag;
        public final void setStep(int value) { step = value; }
        public final int getFlag() { return flag; }
        public final void setFlag(int value) { flag = value; }
        public final int getSelectedFilterVoucher() { return filter; }
        public final void setSelectedFilterVoucher(int value) { filter = value; }
        public final MyVoucher getCurrentVoucher() { return voucher; }
        public final PhoneNumber getSelectedPhoneNumber() { return selectedNumber; }
        public final void setSelectedPhoneNumber(PhoneNumber number) { selectedNumber = number; }
        public final String getTransferPhoneNumber() { return transferNumber; }
        public final void setTransferPhoneNumber(String number) { transferNumber = number; }
        public final MyVoucherList getMyVoucherList() { return voucherList; }
        public final void setMyVoucherList(MyVoucherList list) { voucherList = list; }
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
        public androidx.lifecycle.MutableLiveData<String> messageLiveData;

        public VoucherState() {
            androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(null);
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
        /** The number whose nickname is being edited. */
        public PhoneNumber editedNumber;
        public PhoneNumber selectedNumber;
        public androidx.lifecycle.MutableLiveData<Boolean> isLoadingLiveData;
        public androidx.lifecycle.MutableLiveData<Boolean> isEnabledLiveData;

        public NumberSelectionState() {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = new androidx.lifecycle.MutableLiveData<>();
            liveData.setValue(false);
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
        /** The Ramadan steps widget: its RamadanState, the steps and points so far and the next target. */
        public int state;
        public int steps;
        public int points;
        public Integer nextTarget;
        public int max;
        public Integer initialValue;
        public int count = 1;
    }

    public final class FlagState {
        public Boolean feedbackEnabled;
        /**
         * Same three-state rule as SupportState.isEligible: null until assigned, and unboxing null
         * throws.
         */
        public Boolean value;
    }

    public final class DeeplinkLoadState {
        public Object payload;
        public Object params;
        public Object result;
    }

    public final class TelNumberNicknameState {
        public final androidx.lifecycle.MutableLiveData<Boolean> showError = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class EventState {
        /** The same events under the name the bill detail screen observes. */
        public final androidx.lifecycle.MutableLiveData<Integer> getUpdates() { return appEvent; }
        public final androidx.lifecycle.MutableLiveData<Integer> appEvent = new androidx.lifecycle.MutableLiveData<>();
    }

    /** A label given by its localization key. */
    public static final class HelpLabel {
        public final String keyLabel;

        public HelpLabel(String keyLabel) {
            this.keyLabel = keyLabel;
        }
    }

    public final class VisibilityFlagState {
        public boolean isVisible;
    }

    public final class ActivityState {
        /** Posted true when the activity gets a new intent, so notification observers init again. */
        public final androidx.lifecycle.MutableLiveData<Boolean> reInitNotifications = new androidx.lifecycle.MutableLiveData<>();
        /** True while the environment switcher is shown. */
        public boolean isSwitcherOpened;
    }

    public final class NotificationState {
        public om.vodafone.mva.ui.base.NotificationActionData action;
    }

    public final class InfoState {
        /** True while an info alert is shown; back then posts 121 to infoEvents.action. */
        public boolean isActive;
        /** The class name of the use case whose request is being handled. */
        public final String getRequestCode() { return useCaseState.useCaseName; } // the plan confirm screen reads the last use case under this name
    }

    public final class InfoEvents {
        public final androidx.lifecycle.MutableLiveData<Integer> action = new androidx.lifecycle.MutableLiveData<>();
    }

    public final class KeyDelayState {
        private long lastKeyTime;

        /** True when a key came less than 500 ms after the previous one; records this key's time. */
        public final boolean safeDelay() {
            long now = android.os.SystemClock.elapsedRealtime();
            boolean tooSoon = now - lastKeyTime < 500L;
            lastKeyTime = now;
            return tooSoon;
        }
    }
}
