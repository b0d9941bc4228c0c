/*
 * Creates the data-binding object for this module's layouts. An R.layout id is turned into a local
 * number from 1 to 306 through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once, and
 * getDataBinder uses that number to pick exactly one binding class. The root view's tag must read
 * "layout/<name>_0" for the chosen layout: a missing tag raises a RuntimeException and a different
 * tag raises an IllegalArgumentException. Local numbers are split into blocks of fifty, the first
 * two handled inline and the rest by public final helper methods. getLayoutId runs the mapping
 * backwards from a tag string, while collectDependencies and convertBrIdToString answer the
 * binding runtime's other queries.
 */
package om.vodafone.mva;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.vodafone.mva.databinding.AlertErrorBinding;
import app.vodafone.mva.databinding.ConfirmDialogBinding;
import app.vodafone.mva.databinding.ArchivedChatsBinding;
import app.vodafone.mva.databinding.EditNameBinding;
import app.vodafone.mva.databinding.ParkingCitiesBinding;
import app.vodafone.mva.databinding.OtherSimsBinding;
import app.vodafone.mva.databinding.TopUpContentBinding;
import app.vodafone.mva.databinding.InfoCardBinding;
import app.vodafone.mva.databinding.ForceUpdateBinding;
import app.vodafone.mva.databinding.TermsInfoBinding;
import app.vodafone.mva.databinding.ButtonGridBinding;
import app.vodafone.mva.databinding.AlertsBinding;
import app.vodafone.mva.databinding.DialogBinding;
import app.vodafone.mva.databinding.MyVoucherTopUpBinding;
import app.vodafone.mva.databinding.ParkingDurationBinding;
import app.vodafone.mva.databinding.NicknameFormBinding;
import app.vodafone.mva.databinding.TopUpFormBinding;
import app.vodafone.mva.databinding.ProgressItemBinding;
import app.vodafone.mva.databinding.FaqResultsBinding;
import app.vodafone.mva.databinding.LabelValueBinding;
import app.vodafone.mva.databinding.AccountNameBinding;
import app.vodafone.mva.databinding.AlertDialogBinding;
import app.vodafone.mva.databinding.AutoPaymentDialogBinding;
import app.vodafone.mva.databinding.DatePickerBinding;
import app.vodafone.mva.databinding.DescriptionDialogBinding;
import app.vodafone.mva.databinding.VehiclePlateBinding;
import app.vodafone.mva.databinding.TelNumberNicknameBinding;
import app.vodafone.mva.databinding.SuccessDialogBinding;
import app.vodafone.mva.databinding.ErrorViewBinding;
import app.vodafone.mva.databinding.ToolbarBinding2;
import app.vodafone.mva.databinding.MainAreaBinding;
import app.vodafone.mva.databinding.VehicleIconBinding;
import app.vodafone.mva.databinding.AlertTwoButtonsBinding;
import app.vodafone.mva.databinding.AutopaymentSheetBinding;
import app.vodafone.mva.databinding.PasswordEntryBinding;
import app.vodafone.mva.databinding.VoucherQrBinding;
import app.vodafone.mva.databinding.VehicleQuestionBinding;
import app.vodafone.mva.databinding.AddPhoneNumberBinding;
import app.vodafone.mva.databinding.AlertTwoButtonsTextBinding;
import app.vodafone.mva.databinding.DashboardPrimaryTilesBinding;
import app.vodafone.mva.databinding.MyOrdersBinding;
import app.vodafone.mva.databinding.BannersBinding;
import app.vodafone.mva.databinding.VehicleCodeItemBinding;
import app.vodafone.mva.databinding.BalanceHistoryFragmentBinding;
import app.vodafone.mva.databinding.InfoSheetBinding;
import app.vodafone.mva.databinding.TopUpSheetBinding;
import app.vodafone.mva.databinding.RedeemVoucherSheetBinding;
import app.vodafone.mva.databinding.VehicleSelectorBinding;
import app.vodafone.mva.databinding.EmergencyTopUpBinding;
import app.vodafone.mva.databinding.VoucherCodeBinding;
import app.vodafone.mva.databinding.ShimmerLayoutBindingImpl;
import app.vodafone.mva.databinding.AutoPayBindingImpl;
import app.vodafone.mva.databinding.ToolbarBindingImpl;
import app.vodafone.mva.databinding.VoucherAppliedBinding;
import app.vodafone.mva.databinding.TotalCostBinding;
import app.vodafone.mva.databinding.ChatBottomSheetBinding;
import app.vodafone.mva.databinding.ConfirmDialogBinding2;
import app.vodafone.mva.databinding.QrScanBinding;
import app.vodafone.mva.databinding.CameraInstructionsBinding;
import app.vodafone.mva.databinding.TopUpBottomSheetBinding;
import app.vodafone.mva.databinding.VoucherBottomSheetBinding;
import app.vodafone.mva.databinding.SimActivationBinding;
import app.vodafone.mva.databinding.PaymentMethodsBinding;
import app.vodafone.mva.databinding.HomeTabsBinding;
import app.vodafone.mva.databinding.PlanCardBinding;
import app.vodafone.mva.databinding.BlurOverlayBinding;
import app.vodafone.mva.databinding.ContactUsBinding;
import app.vodafone.mva.databinding.PhoneNumberTransferBinding;
import app.vodafone.mva.databinding.RamScreenBinding;
import app.vodafone.mva.databinding.TopUpBinding;
import app.vodafone.mva.databinding.LottieHeaderBinding;
import app.vodafone.mva.databinding.IconTitleBinding2;
import app.vodafone.mva.databinding.PaymentMethodsBinding2;
import app.vodafone.mva.databinding.CategoryItemBinding;
import app.vodafone.mva.databinding.VoucherPairBinding;
import app.vodafone.mva.databinding.PaymentConfirmBottomSheetBinding;
import app.vodafone.mva.databinding.QuestionAnswerBinding;
import app.vodafone.mva.databinding.TitleTextBinding;
import app.vodafone.mva.databinding.PaymentAmountBinding;
import app.vodafone.mva.databinding.RamRegistrationBinding;
import app.vodafone.mva.databinding.TopUpBottomSheetBinding2;
import app.vodafone.mva.databinding.StepsBinding;
import app.vodafone.mva.databinding.ErrorBinding2;
import app.vodafone.mva.databinding.RegisterCardBinding;
import app.vodafone.mva.databinding.ServicesOverviewBinding;
import app.vodafone.mva.databinding.CardContentBinding;
import app.vodafone.mva.databinding.BottomSheetAddOnBinding;
import app.vodafone.mva.databinding.FeedbackFormBinding;
import app.vodafone.mva.databinding.BottomSheetLowBalanceBinding;
import app.vodafone.mva.databinding.BottomSheetPayBillBinding;
import app.vodafone.mva.databinding.BottomSheetSchoolGradesBinding;
import app.vodafone.mva.databinding.TopUpNumbersBinding;
import app.vodafone.mva.databinding.BuyProductsTileBinding;
import app.vodafone.mva.databinding.DashboardSecondaryTileBinding;
import app.vodafone.mva.databinding.AddonsDetailedBinding;
import app.vodafone.mva.databinding.PictureCardBinding;
import app.vodafone.mva.databinding.InfoDialogBinding2;
import app.vodafone.mva.databinding.HelpCenterBinding;
import app.vodafone.mva.databinding.NicknameDialogBinding;
import app.vodafone.mva.databinding.TopUpBottomSheetBinding3;
import app.vodafone.mva.databinding.SeatNumberDialogBinding;
import app.vodafone.mva.databinding.TopUpFlowBinding;
import app.vodafone.mva.databinding.FilterCriteriaBinding;
import app.vodafone.mva.databinding.ShimmerLoadingBinding2;
import app.vodafone.mva.databinding.ActiveServicesBinding;
import app.vodafone.mva.databinding.MyAddonsBinding;
import app.vodafone.mva.databinding.AutoPaymentFaqBinding;
import app.vodafone.mva.databinding.FaqBinding;
import app.vodafone.mva.databinding.InfoDialogBinding3;
import app.vodafone.mva.databinding.PaymentSummaryBinding2;
import app.vodafone.mva.databinding.AvailabilityDialogBinding;
import app.vodafone.mva.databinding.AnimatedMessageBinding;
import app.vodafone.mva.databinding.PdfCardItemBinding;
import app.vodafone.mva.databinding.ErrorStateBinding;
import app.vodafone.mva.databinding.ContractListBinding;
import app.vodafone.mva.databinding.SimOptionsBinding;
import app.vodafone.mva.databinding.BottomSheetStatusBinding;
import app.vodafone.mva.databinding.LottieLogoBinding;
import app.vodafone.mva.databinding.MyAccountMenuBinding;
import app.vodafone.mva.databinding.TextDialogBinding;
import app.vodafone.mva.databinding.SimActivateTopUpBinding;
import app.vodafone.mva.databinding.CameraTopUpBinding;
import app.vodafone.mva.databinding.DownloadProgressBinding;
import app.vodafone.mva.databinding.DashboardTertiaryBinding;
import app.vodafone.mva.databinding.DocumentUploadBinding;
import app.vodafone.mva.databinding.SimOptionsBinding2;
import app.vodafone.mva.databinding.ConfirmDialogBinding3;
import app.vodafone.mva.databinding.ChatBinding;
import app.vodafone.mva.databinding.EmailEditBinding;
import app.vodafone.mva.databinding.ParkingSheetBinding;
import app.vodafone.mva.databinding.CameraScanBinding2;
import app.vodafone.mva.databinding.TopUpBinding2;
import app.vodafone.mva.databinding.RemoveContractBinding;
import app.vodafone.mva.databinding.LoadingBinding;
import app.vodafone.mva.databinding.BadgeMessageBinding;

/**
 * Holds no instance state. Every table and constant is static, so all instances answer
 * identically, and the lookup table is filled during class initialisation, before any method here
 * can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    /**
     * Names the other mappers the binding runtime consults besides this one. Here there is a
     * single mapper from the library's base adapters package. A new list and a new mapper are
     * built on every call, so nothing is cached or shared between callers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the one mapper added on the next line, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names a variable id of BR, or null for an id this module does not declare.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Only two ids are recognised. BR._all is the id data binding uses to mean that every
        // property changed, and BR.VM is the one named variable; each is returned as its own field
        // name.
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.VM:
                return "VM";
            // Any other id, whatever its value, produces null, so the caller gets no name for it.
            default:
                return null;
        }
    }

    /**
     * Turns a root tag such as "layout/activity_app_0" into the id of its layout, or 0 when the
     * tag names no layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        // Three guards protect the substring call below, and each returns 0: a null tag, a tag
        // without the "layout/" prefix such as "layout-land/foo_0", and a tag not ending in "_0"
        // such as "layout/foo_1".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Reflection is needed because the tag carries only the layout's name, and the numeric id
        // has to be read from the static field of that name in R.layout.
        try {
            // Worked example: "layout/activity_app_0" has length 21, so substring(7, 19) drops the
            // 7-character prefix and the 2-character suffix and leaves "activity_app".
            // getInt(null) then reads that static field, and no instance is needed.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can hold layouts that were never put in the table. SparseIntArray.get
            // returns 0 for an absent key and every stored value is at least 1, so a layout in the
            // table returns its own id and any other layout returns 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field raises NoSuchFieldException, which is a
            // ReflectiveOperationException, so an unknown name gives 0 just as a malformed tag
            // does.
            return 0;
        }
    }

    /**
     * Local numbers start at 1, not 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for
     * a missing key; getLayoutId and getDataBinder both read 0 as "not one of ours". Numbers 1 to
     * 50 fall in block (n - 1) / 50 = 0, which is switched inline.
     */
    private static final int LAYOUT_ACTIVITYAPP = 1;

    private static final int LAYOUT_ACTIVITYFINALMESSAGE = 2;

    private static final int LAYOUT_ACTIVITYPICTURE = 3;

    private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 4;

    private static final int LAYOUT_FRAGMENTACTIVATESIMINFO = 5;

    private static final int LAYOUT_FRAGMENTADDONDETAIL = 6;

    private static final int LAYOUT_FRAGMENTADDONLIST = 7;

    private static final int LAYOUT_FRAGMENTAUTOPAYMENTFAQS = 8;

    private static final int LAYOUT_FRAGMENTAUTOPAYMENTS = 9;

    private static final int LAYOUT_FRAGMENTBILLITEM = 10;

    private static final int LAYOUT_FRAGMENTBILLITEMISED = 11;

    private static final int LAYOUT_FRAGMENTBILLLIST = 12;

    private static final int LAYOUT_FRAGMENTBUYPRODUCTS = 13;

    private static final int LAYOUT_FRAGMENTCHANGEPLANCOMPARE = 14;

    private static final int LAYOUT_FRAGMENTCHANGEPLANOPTIONS = 15;

    private static final int LAYOUT_FRAGMENTCHANGEPLANRESULT = 16;

    private static final int LAYOUT_FRAGMENTCHANGEPLANREVIEW = 17;

    private static final int LAYOUT_FRAGMENTCHATPICTURECONFIRM = 18;

    private static final int LAYOUT_FRAGMENTCHATPICTUREPREVIEW = 19;

    private static final int LAYOUT_FRAGMENTCHATPICTURETAKE = 20;

    private static final int LAYOUT_FRAGMENTCHOOSENUMBER = 21;

    private static final int LAYOUT_FRAGMENTCHOOSEPLAN = 22;

    private static final int LAYOUT_FRAGMENTCHOOSEPLANCONFIRM = 23;

    private static final int LAYOUT_FRAGMENTCHOOSEPLANTYPE2 = 24;

    private static final int LAYOUT_FRAGMENTCUSTOMERCATEGORY = 25;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

    private static final int LAYOUT_FRAGMENTDIGITALSERVICES = 27;

    private static final int LAYOUT_FRAGMENTENVSWITCH = 28;

    private static final int LAYOUT_FRAGMENTESIM = 29;

    private static final int LAYOUT_FRAGMENTFINALMESSAGE = 30;

    private static final int LAYOUT_FRAGMENTKYCINTRO = 31;

    private static final int LAYOUT_FRAGMENTKYCPERSONALDETAILS = 32;

    private static final int LAYOUT_FRAGMENTKYCPERSONALDETAILSPASSPORT = 33;

    private static final int LAYOUT_FRAGMENTKYCSCANFACE = 34;

    private static final int LAYOUT_FRAGMENTKYCSCANID = 35;

    private static final int LAYOUT_FRAGMENTKYCSCANIDPASSPORT = 36;

    private static final int LAYOUT_FRAGMENTLOG = 37;

    private static final int LAYOUT_FRAGMENTLOGIN = 38;

    private static final int LAYOUT_FRAGMENTLOGINAPPLE = 39;

    private static final int LAYOUT_FRAGMENTLOGINEMAIL = 40;

    private static final int LAYOUT_FRAGMENTLOGINEMAILCONFIRM = 41;

    private static final int LAYOUT_FRAGMENTLOGINUNABLETOLOGIN = 42;

    private static final int LAYOUT_FRAGMENTLOGINUNABLETOLOGINCONFIRM = 43;

    private static final int LAYOUT_FRAGMENTMANAGEAUTOTOPUP = 44;

    private static final int LAYOUT_FRAGMENTMANAGEPLAN = 45;

    private static final int LAYOUT_FRAGMENTMANAGESIM = 46;

    private static final int LAYOUT_FRAGMENTMYORDERITEM = 47;

    private static final int LAYOUT_FRAGMENTMYORDERS = 48;

    private static final int LAYOUT_FRAGMENTMYPREFERENCES = 49;

    /**
     * Last number of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so it still belongs
     * to the first inline switch.
     */
    private static final int LAYOUT_FRAGMENTMYPREFERENCESCOMMUNICATON = 50;

    /**
     * First number of block 1: (51 - 1) / 50 = 1, the second inline switch, which runs up to 100.
     */
    private static final int LAYOUT_FRAGMENTMYPRODUCTS = 51;

    private static final int LAYOUT_FRAGMENTMYPRODUCTSADDONDETAIL = 52;

    private static final int LAYOUT_FRAGMENTMYPRODUCTSADDONLIST = 53;

    private static final int LAYOUT_FRAGMENTMYPROFILE = 54;

    private static final int LAYOUT_FRAGMENTMYPROFILEADDRESS = 55;

    private static final int LAYOUT_FRAGMENTMYPROFILEIDCARD = 56;

    private static final int LAYOUT_FRAGMENTMYVOUCHERS = 57;

    private static final int LAYOUT_FRAGMENTOFFBOARDING = 58;

    private static final int LAYOUT_FRAGMENTONBOARDING = 59;

    private static final int LAYOUT_FRAGMENTPAYMENT = 60;

    private static final int LAYOUT_FRAGMENTPAYMENTGATEWAY = 61;

    private static final int LAYOUT_FRAGMENTPAYMENTGATEWAYBS = 62;

    private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 63;

    private static final int LAYOUT_FRAGMENTPLANTYPEPOSTPAID = 64;

    private static final int LAYOUT_FRAGMENTPLANTYPEPOSTPAIDFORMIGRATION2 = 65;

    private static final int LAYOUT_FRAGMENTPLANTYPEPREPAIDFORMIGRATION2 = 66;

    private static final int LAYOUT_FRAGMENTPORTNUMBER = 67;

    private static final int LAYOUT_FRAGMENTPORTNUMBERFILES = 68;

    private static final int LAYOUT_FRAGMENTPORTNUMBERFORM = 69;

    private static final int LAYOUT_FRAGMENTPORTNUMBERPICTURECONFIRM = 70;

    private static final int LAYOUT_FRAGMENTPORTNUMBERPICTURETAKE = 71;

    private static final int LAYOUT_FRAGMENTPORTNUMBERSIGNATURE = 72;

    private static final int LAYOUT_FRAGMENTPORTNUMBERTERMS = 73;

    private static final int LAYOUT_FRAGMENTPORTOUT = 74;

    private static final int LAYOUT_FRAGMENTPORTOUTRESULT = 75;

    private static final int LAYOUT_FRAGMENTPOSTPAIDCONFIRMPLAN = 76;

    private static final int LAYOUT_FRAGMENTQRCODE = 77;

    private static final int LAYOUT_FRAGMENTRECEIPTITEM = 78;

    private static final int LAYOUT_FRAGMENTRECEIPTLIST = 79;

    private static final int LAYOUT_FRAGMENTREPLACESIM = 80;

    private static final int LAYOUT_FRAGMENTRESUBSCRIBEPLAN = 81;

    private static final int LAYOUT_FRAGMENTRESUBSCRIBEPLANRESULT = 82;

    private static final int LAYOUT_FRAGMENTSIMDELIVERY = 83;

    private static final int LAYOUT_FRAGMENTSIMDELIVERYCONFIRM = 84;

    private static final int LAYOUT_FRAGMENTSIMDELIVERYINTRO = 85;

    private static final int LAYOUT_FRAGMENTSPLASH = 86;

    private static final int LAYOUT_FRAGMENTSTEPS = 87;

    private static final int LAYOUT_FRAGMENTSTORELOCATOR = 88;

    private static final int LAYOUT_FRAGMENTSTORELOCATORDETAIL = 89;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 90;

    private static final int LAYOUT_FRAGMENTWELCOME = 91;

    private static final int LAYOUT_ITEMACCOUNT = 92;

    private static final int LAYOUT_ITEMACTIVATESIM = 93;

    private static final int LAYOUT_ITEMADDON = 94;

    private static final int LAYOUT_ITEMADDONADDED = 95;

    private static final int LAYOUT_ITEMADDONPRICING = 96;

    private static final int LAYOUT_ITEMADDONTWOLINES = 97;

    private static final int LAYOUT_ITEMADDRESS = 98;

    private static final int LAYOUT_ITEMAUTOPAY = 99;

    /**
     * (100 - 1) / 50 = 1 keeps 100 inline. 101 is the first number the dispatcher hands to a
     * helper.
     */
    private static final int LAYOUT_ITEMAUTOPAYAUTOTOPUP = 100;

    /**
     * Block 2 starts here: (101 - 1) / 50 = 2 sends numbers 101 to 150 to
     * getDataBinderForLayouts101To150.
     */
    private static final int LAYOUT_ITEMAUTOPAYMENTFAQ = 101;

    private static final int LAYOUT_ITEMBANNER = 102;

    private static final int LAYOUT_ITEMBILL = 103;

    private static final int LAYOUT_ITEMBILLITEMISED = 104;

    private static final int LAYOUT_ITEMBILLMONTH = 105;

    private static final int LAYOUT_ITEMBILLOUTSTANDINGS = 106;

    private static final int LAYOUT_ITEMBILLPAYMENT = 107;

    private static final int LAYOUT_ITEMBSMYACCOUNTMENU = 108;

    private static final int LAYOUT_ITEMBSSTORELOCATORSERVICE = 109;

    private static final int LAYOUT_ITEMBSSTORELOCATORTIMING = 110;

    private static final int LAYOUT_ITEMBUYNEWSIMSTEP = 111;

    private static final int LAYOUT_ITEMCARD = 112;

    private static final int LAYOUT_ITEMCARDBUTTON = 113;

    private static final int LAYOUT_ITEMCARDINMNG = 114;

    private static final int LAYOUT_ITEMCHANGEAUTOPAYMENTTIMELINESTEP = 115;

    private static final int LAYOUT_ITEMCHAT = 116;

    private static final int LAYOUT_ITEMCHATMESSAGE = 117;

    private static final int LAYOUT_ITEMCHATQUICKHELP = 118;

    private static final int LAYOUT_ITEMCOMMPREFERENCE = 119;

    private static final int LAYOUT_ITEMCOMPAREPLAN = 120;

    private static final int LAYOUT_ITEMCONTACTUS = 121;

    private static final int LAYOUT_ITEMCRITERIA = 122;

    private static final int LAYOUT_ITEMDELIVERYTIMESLOT = 123;

    private static final int LAYOUT_ITEMDROPDOWN = 124;

    private static final int LAYOUT_ITEMDROPDOWNCONTRACT = 125;

    private static final int LAYOUT_ITEMEIO = 126;

    private static final int LAYOUT_ITEMEIODETAILED = 127;

    private static final int LAYOUT_ITEMENVIRONMENT = 128;

    private static final int LAYOUT_ITEMIMAGE = 129;

    private static final int LAYOUT_ITEMLANGUAGE = 130;

    private static final int LAYOUT_ITEMMYBALANCE = 131;

    private static final int LAYOUT_ITEMMYORDER = 132;

    private static final int LAYOUT_ITEMMYORDERBUTTON = 133;

    private static final int LAYOUT_ITEMMYPLAN = 134;

    private static final int LAYOUT_ITEMNAVIGATIONICONLABEL = 135;

    private static final int LAYOUT_ITEMONBOARDINGSTEP = 136;

    private static final int LAYOUT_ITEMPARKINGCITY = 137;

    private static final int LAYOUT_ITEMPAYMENTMODE = 138;

    private static final int LAYOUT_ITEMPERMISSION = 139;

    private static final int LAYOUT_ITEMPLAN = 140;

    private static final int LAYOUT_ITEMPLANADDONDETAILED = 141;

    private static final int LAYOUT_ITEMPLANCRITERIA = 142;

    private static final int LAYOUT_ITEMPLANFEATURE = 143;

    private static final int LAYOUT_ITEMPOI = 144;

    private static final int LAYOUT_ITEMPRIMARYICONDROPDOWNLABEL = 145;

    private static final int LAYOUT_ITEMPRIMARYICONLABEL = 146;

    private static final int LAYOUT_ITEMPRIMARYICONLABELVALUE = 147;

    private static final int LAYOUT_ITEMPRIMARYICONTWOLABELS = 148;

    private static final int LAYOUT_ITEMPRODUCTSPLAN = 149;

    /**
     * 149 / 50 = 2, so 150 is the last number served by the 101To150 helper.
     */
    private static final int LAYOUT_ITEMPRODUCTSPLANDETAILED = 150;

    /**
     * (151 - 1) / 50 = 3 opens the block served by getDataBinderForLayouts151To200.
     */
    private static final int LAYOUT_ITEMPRODUCTSPLANVODAFONEPASS = 151;

    private static final int LAYOUT_ITEMRAM1 = 152;

    private static final int LAYOUT_ITEMRAM2 = 153;

    private static final int LAYOUT_ITEMRAM2STEPROW = 154;

    private static final int LAYOUT_ITEMRAMREG1 = 155;

    private static final int LAYOUT_ITEMRAMREG2 = 156;

    private static final int LAYOUT_ITEMRAMREG3 = 157;

    private static final int LAYOUT_ITEMRAMREG4 = 158;

    private static final int LAYOUT_ITEMRECEIPT = 159;

    private static final int LAYOUT_ITEMRECEIPTSUMMARY = 160;

    private static final int LAYOUT_ITEMSECONDARYICONLABEL = 161;

    private static final int LAYOUT_ITEMSERVERURL = 162;

    private static final int LAYOUT_ITEMSUBORDER = 163;

    private static final int LAYOUT_ITEMSUBORDERALL = 164;

    private static final int LAYOUT_ITEMSUBORDERITEM = 165;

    private static final int LAYOUT_ITEMTELNUMBER = 166;

    private static final int LAYOUT_ITEMTELNUMBERFORSWITCH = 167;

    private static final int LAYOUT_ITEMTELNUMBERWITHDEBT = 168;

    private static final int LAYOUT_ITEMTOPUPAMOUNT = 169;

    private static final int LAYOUT_ITEMTOPUPNUMBER = 170;

    private static final int LAYOUT_ITEMUSEFULLINFORMATION = 171;

    private static final int LAYOUT_ITEMUSERACCOUNT = 172;

    private static final int LAYOUT_ITEMVEHICLE = 173;

    private static final int LAYOUT_ITEMVEHICLECODE = 174;

    private static final int LAYOUT_ITEMVOUCHER = 175;

    private static final int LAYOUT_ITEMVOUCHERAPPLIED = 176;

    private static final int LAYOUT_ITEMVOUCHERDOUBLE = 177;

    private static final int LAYOUT_ITEMVOUCHERMENU = 178;

    private static final int LAYOUT_ITEMWELCOME = 179;

    private static final int LAYOUT_LAYOUTADDON = 180;

    private static final int LAYOUT_LAYOUTALERTCHOOSESIMFORBNS = 181;

    private static final int LAYOUT_LAYOUTALERTCHOOSESIMFORMNP = 182;

    private static final int LAYOUT_LAYOUTALERTERROR = 183;

    private static final int LAYOUT_LAYOUTALERTMOREBUTTONS = 184;

    private static final int LAYOUT_LAYOUTALERTMOREBUTTONSRED = 185;

    private static final int LAYOUT_LAYOUTALERTTWOBUTTONS = 186;

    private static final int LAYOUT_LAYOUTBALANCE = 187;

    private static final int LAYOUT_LAYOUTBEFOREVATANDVAT = 188;

    private static final int LAYOUT_LAYOUTBLURPHOTO = 189;

    private static final int LAYOUT_LAYOUTBSADDONCONFIRM = 190;

    private static final int LAYOUT_LAYOUTBSADDONMAIN = 191;

    private static final int LAYOUT_LAYOUTBSADDONSUCCESS = 192;

    private static final int LAYOUT_LAYOUTBSAUTOPAYMENTFAQS = 193;

    private static final int LAYOUT_LAYOUTBSCANCELORDER = 194;

    private static final int LAYOUT_LAYOUTBSCANCELORDERCONFIRM = 195;

    private static final int LAYOUT_LAYOUTBSCANCELPLANCONFIRM = 196;

    private static final int LAYOUT_LAYOUTBSCANCELPLANMAIN = 197;

    private static final int LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTCONFIRM = 198;

    private static final int LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTMAIN = 199;

    /**
     * 199 / 50 = 3 keeps 200 in the 151To200 helper; 201 moves on to block 4.
     */
    private static final int LAYOUT_LAYOUTBSCHARGESBREAKDOWN = 200;

    /**
     * (201 - 1) / 50 = 4: numbers 201 to 250 are routed to getDataBinderForLayouts201To250.
     */
    private static final int LAYOUT_LAYOUTBSCHAT = 201;

    private static final int LAYOUT_LAYOUTBSCHATCONTACTUS = 202;

    private static final int LAYOUT_LAYOUTBSCHATFAQ = 203;

    private static final int LAYOUT_LAYOUTBSCHATFEEDBACK = 204;

    private static final int LAYOUT_LAYOUTBSCHATMAIN = 205;

    private static final int LAYOUT_LAYOUTBSCHATMAINFAQ = 206;

    private static final int LAYOUT_LAYOUTBSCHATPROCESSING = 207;

    private static final int LAYOUT_LAYOUTBSCHATWITHAGENT = 208;

    private static final int LAYOUT_LAYOUTBSCHATSARCHIVED = 209;

    private static final int LAYOUT_LAYOUTBSCREDITLIMITCHECK = 210;

    private static final int LAYOUT_LAYOUTBSDATEPICKER = 211;

    private static final int LAYOUT_LAYOUTBSENVPASSWORD = 212;

    private static final int LAYOUT_LAYOUTBSESIMDOWNLOAD = 213;

    private static final int LAYOUT_LAYOUTBSESIMSAMSUNGWARNING = 214;

    private static final int LAYOUT_LAYOUTBSINFO = 215;

    private static final int LAYOUT_LAYOUTBSLOADER = 216;

    private static final int LAYOUT_LAYOUTBSLOW6 = 217;

    private static final int LAYOUT_LAYOUTBSLOW6FORM = 218;

    private static final int LAYOUT_LAYOUTBSMEPOSPROMPT = 219;

    private static final int LAYOUT_LAYOUTBSMYACCOUNT = 220;

    private static final int LAYOUT_LAYOUTBSMYPROFILEEDITEMAIL = 221;

    private static final int LAYOUT_LAYOUTBSMYPROFILEEDITNICKNAME = 222;

    private static final int LAYOUT_LAYOUTBSMYVOUCHER = 223;

    private static final int LAYOUT_LAYOUTBSMYVOUCHERCONFIRM = 224;

    private static final int LAYOUT_LAYOUTBSMYVOUCHERDETAIL = 225;

    private static final int LAYOUT_LAYOUTBSMYVOUCHERREDEEM = 226;

    private static final int LAYOUT_LAYOUTBSMYVOUCHERSCAN = 227;

    private static final int LAYOUT_LAYOUTBSMYVOUCHERTRANSFER = 228;

    private static final int LAYOUT_LAYOUTBSPAYBILLCONFIRM = 229;

    private static final int LAYOUT_LAYOUTBSPAYBILLMAIN = 230;

    private static final int LAYOUT_LAYOUTBSPAYNOW = 231;

    private static final int LAYOUT_LAYOUTBSPAYNOWFORM = 232;

    private static final int LAYOUT_LAYOUTBSPAYMENTSPECIAL = 233;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKING = 234;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKINGCITIES = 235;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKINGFORM = 236;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLE = 237;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLEDELETE = 238;

    private static final int LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLES = 239;

    private static final int LAYOUT_LAYOUTBSQRLOGIN = 240;

    private static final int LAYOUT_LAYOUTBSRAMADAN = 241;

    private static final int LAYOUT_LAYOUTBSRAMADANREG = 242;

    private static final int LAYOUT_LAYOUTBSSCHOOLGRADES = 243;

    private static final int LAYOUT_LAYOUTBSSCHOOLGRADESFORM = 244;

    private static final int LAYOUT_LAYOUTBSSCHOOLGRADESINTRODUCTION = 245;

    private static final int LAYOUT_LAYOUTBSSIMACTIVATE = 246;

    private static final int LAYOUT_LAYOUTBSSIMACTIVATESCAN = 247;

    private static final int LAYOUT_LAYOUTBSSWITCHSIM = 248;

    private static final int LAYOUT_LAYOUTBSTELNUMBERNICKNAME = 249;

    /**
     * 249 / 50 = 4, so 250 is the final number of block 4.
     */
    private static final int LAYOUT_LAYOUTBSTELNUMBERNICKNAMEFORM = 250;

    /**
     * 250 / 50 = 5: numbers 251 to 300 go to getDataBinderForLayouts251To300.
     */
    private static final int LAYOUT_LAYOUTBSTOPUPADDNUMBER = 251;

    private static final int LAYOUT_LAYOUTBSTOPUPEMERGENCY = 252;

    private static final int LAYOUT_LAYOUTBSTOPUPFORM = 253;

    private static final int LAYOUT_LAYOUTBSTOPUPFORMEMERGENCY = 254;

    private static final int LAYOUT_LAYOUTBSTOPUPMANAGE = 255;

    private static final int LAYOUT_LAYOUTBSTOPUPNUMBERS = 256;

    private static final int LAYOUT_LAYOUTBSTOPUPONCEOFF = 257;

    private static final int LAYOUT_LAYOUTBSTOPUPPROCESSING = 258;

    private static final int LAYOUT_LAYOUTBSTOPUPQRSCAN = 259;

    private static final int LAYOUT_LAYOUTBSTOPUPQRSUCCESS = 260;

    private static final int LAYOUT_LAYOUTBSTOPUPSETUP = 261;

    private static final int LAYOUT_LAYOUTBSTOPUPSETTINGS = 262;

    private static final int LAYOUT_LAYOUTBSTOPUPSUCCESS = 263;

    private static final int LAYOUT_LAYOUTBSTWOBUTTONS = 264;

    private static final int LAYOUT_LAYOUTBSVOUCHER = 265;

    private static final int LAYOUT_LAYOUTBSVOUCHERAPPLY = 266;

    private static final int LAYOUT_LAYOUTBSVOUCHERPROCESSING = 267;

    private static final int LAYOUT_LAYOUTBUYNEWSIMTOOLBAR = 268;

    private static final int LAYOUT_LAYOUTBUYPRODUCTSTILEITEM = 269;

    private static final int LAYOUT_LAYOUTCHANGEPLANCOMPAREBOTTOMSHEET = 270;

    private static final int LAYOUT_LAYOUTCHATPDF = 271;

    private static final int LAYOUT_LAYOUTCONGRATULATIONS = 272;

    private static final int LAYOUT_LAYOUTCONTRACTSELECTED = 273;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILEBOTTOM = 274;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILECENTER = 275;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILEERROR = 276;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILEITEM = 277;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILELOADING = 278;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILEPAGE = 279;

    private static final int LAYOUT_LAYOUTDASHBOARDPRIMARYTILETOP = 280;

    private static final int LAYOUT_LAYOUTDASHBOARDSECONDARYTILEERROR = 281;

    private static final int LAYOUT_LAYOUTDASHBOARDSECONDARYTILEITEM = 282;

    private static final int LAYOUT_LAYOUTDASHBOARDSECONDARYTILELOADING = 283;

    private static final int LAYOUT_LAYOUTDASHBOARDTERTIARYTILEERROR = 284;

    private static final int LAYOUT_LAYOUTDASHBOARDTERTIARYTILEITEM = 285;

    private static final int LAYOUT_LAYOUTDASHBOARDTERTIARYTILELOADING = 286;

    private static final int LAYOUT_LAYOUTERROR = 287;

    private static final int LAYOUT_LAYOUTFAQRESULTS = 288;

    private static final int LAYOUT_LAYOUTMAINTOOLBAR = 289;

    private static final int LAYOUT_LAYOUTMYORDER = 290;

    private static final int LAYOUT_LAYOUTPAYMENTAUTOPAY = 291;

    private static final int LAYOUT_LAYOUTPAYMENTCARDS = 292;

    private static final int LAYOUT_LAYOUTPAYMENTCARDSINBS = 293;

    private static final int LAYOUT_LAYOUTPAYMENTREGISTERCARD = 294;

    private static final int LAYOUT_LAYOUTPLAN = 295;

    private static final int LAYOUT_LAYOUTPLANADDONS = 296;

    private static final int LAYOUT_LAYOUTPLANCONTRACT = 297;

    private static final int LAYOUT_LAYOUTPORTNUMBERFILE = 298;

    private static final int LAYOUT_LAYOUTRAMREQ4ITEM = 299;

    /**
     * 299 / 50 = 5 makes 300 the last number of block 5.
     */
    private static final int LAYOUT_LAYOUTRAMREQ4TERMS = 300;

    /**
     * 300 / 50 = 6 opens the short final block of numbers 301 to 306, served by
     * getDataBinderForLayouts301To306.
     */
    private static final int LAYOUT_LAYOUTRECEIPTITEM = 301;

    private static final int LAYOUT_PRIMARYINFOLAYOUT = 302;

    private static final int LAYOUT_VIEWBANNERS = 303;

    private static final int LAYOUT_VIEWCHATTOP = 304;

    private static final int LAYOUT_VIEWDASHBOARDBOTTOM = 305;

    /**
     * Highest local number: (306 - 1) / 50 = 6. A number 307 would also compute to block 6 (306 /
     * 50 = 6), so it would reach the 301To306 helper and would bind only if that helper had a case
     * for it.
     */
    private static final int LAYOUT_VIEWNUMBERSCATEGORY = 306;

    /**
     * Maps each R.layout id (the key) to its local number (the value, 1 to 306). The initial
     * capacity of 306 equals the number of put calls below, so filling it needs no extra
     * allocation. It is static and public, and getLayoutId and both getDataBinder overloads read
     * it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

    static {
        // Keys are platform resource ids with no guaranteed order, and SparseIntArray keeps them
        // sorted, so each lookup is a binary search. The puts run in the order of the local
        // numbers, and if two puts used the same key the later would overwrite the earlier.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_final_message, LAYOUT_ACTIVITYFINALMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_sim_info, LAYOUT_FRAGMENTACTIVATESIMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_on_detail, LAYOUT_FRAGMENTADDONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_on_list, LAYOUT_FRAGMENTADDONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autopayment_faqs, LAYOUT_FRAGMENTAUTOPAYMENTFAQS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autopayments, LAYOUT_FRAGMENTAUTOPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_item, LAYOUT_FRAGMENTBILLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_itemised, LAYOUT_FRAGMENTBILLITEMISED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_products, LAYOUT_FRAGMENTBUYPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_plan_compare, LAYOUT_FRAGMENTCHANGEPLANCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_plan_options, LAYOUT_FRAGMENTCHANGEPLANOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_plan_result, LAYOUT_FRAGMENTCHANGEPLANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_plan_review, LAYOUT_FRAGMENTCHANGEPLANREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_picture_confirm, LAYOUT_FRAGMENTCHATPICTURECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_picture_preview, LAYOUT_FRAGMENTCHATPICTUREPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_picture_take, LAYOUT_FRAGMENTCHATPICTURETAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_number, LAYOUT_FRAGMENTCHOOSENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_plan, LAYOUT_FRAGMENTCHOOSEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_plan_confirm, LAYOUT_FRAGMENTCHOOSEPLANCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_plan_type2, LAYOUT_FRAGMENTCHOOSEPLANTYPE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_category, LAYOUT_FRAGMENTCUSTOMERCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_services, LAYOUT_FRAGMENTDIGITALSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_env_switch, LAYOUT_FRAGMENTENVSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esim, LAYOUT_FRAGMENTESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final_message, LAYOUT_FRAGMENTFINALMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_intro, LAYOUT_FRAGMENTKYCINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_personal_details, LAYOUT_FRAGMENTKYCPERSONALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_personal_details_passport, LAYOUT_FRAGMENTKYCPERSONALDETAILSPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_scan_face, LAYOUT_FRAGMENTKYCSCANFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_scan_id, LAYOUT_FRAGMENTKYCSCANID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_scan_id_passport, LAYOUT_FRAGMENTKYCSCANIDPASSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log, LAYOUT_FRAGMENTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_apple, LAYOUT_FRAGMENTLOGINAPPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email_confirm, LAYOUT_FRAGMENTLOGINEMAILCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_unable_to_login, LAYOUT_FRAGMENTLOGINUNABLETOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_unable_to_login_confirm, LAYOUT_FRAGMENTLOGINUNABLETOLOGINCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_auto_top_up, LAYOUT_FRAGMENTMANAGEAUTOTOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_plan, LAYOUT_FRAGMENTMANAGEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_sim, LAYOUT_FRAGMENTMANAGESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_item, LAYOUT_FRAGMENTMYORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_preferences, LAYOUT_FRAGMENTMYPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_preferences_communicaton, LAYOUT_FRAGMENTMYPREFERENCESCOMMUNICATON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_products, LAYOUT_FRAGMENTMYPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_products_add_on_detail, LAYOUT_FRAGMENTMYPRODUCTSADDONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_products_add_on_list, LAYOUT_FRAGMENTMYPRODUCTSADDONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_address, LAYOUT_FRAGMENTMYPROFILEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_id_card, LAYOUT_FRAGMENTMYPROFILEIDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vouchers, LAYOUT_FRAGMENTMYVOUCHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offboarding, LAYOUT_FRAGMENTOFFBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_gateway, LAYOUT_FRAGMENTPAYMENTGATEWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_gateway_bs, LAYOUT_FRAGMENTPAYMENTGATEWAYBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_type_postpaid, LAYOUT_FRAGMENTPLANTYPEPOSTPAID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_type_postpaid_for_migration2, LAYOUT_FRAGMENTPLANTYPEPOSTPAIDFORMIGRATION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_type_prepaid_for_migration2, LAYOUT_FRAGMENTPLANTYPEPREPAIDFORMIGRATION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number, LAYOUT_FRAGMENTPORTNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_files, LAYOUT_FRAGMENTPORTNUMBERFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_form, LAYOUT_FRAGMENTPORTNUMBERFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_picture_confirm, LAYOUT_FRAGMENTPORTNUMBERPICTURECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_picture_take, LAYOUT_FRAGMENTPORTNUMBERPICTURETAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_signature, LAYOUT_FRAGMENTPORTNUMBERSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_number_terms, LAYOUT_FRAGMENTPORTNUMBERTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_out, LAYOUT_FRAGMENTPORTOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_port_out_result, LAYOUT_FRAGMENTPORTOUTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postpaid_confirm_plan, LAYOUT_FRAGMENTPOSTPAIDCONFIRMPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_item, LAYOUT_FRAGMENTRECEIPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_list, LAYOUT_FRAGMENTRECEIPTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_sim, LAYOUT_FRAGMENTREPLACESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resubscribe_plan, LAYOUT_FRAGMENTRESUBSCRIBEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resubscribe_plan_result, LAYOUT_FRAGMENTRESUBSCRIBEPLANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_delivery, LAYOUT_FRAGMENTSIMDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_delivery_confirm, LAYOUT_FRAGMENTSIMDELIVERYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_delivery_intro, LAYOUT_FRAGMENTSIMDELIVERYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps, LAYOUT_FRAGMENTSTEPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_locator, LAYOUT_FRAGMENTSTORELOCATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_locator_detail, LAYOUT_FRAGMENTSTORELOCATORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        // The entries for item_ layouts start at local number 92, partway through block 1, so
        // block boundaries do not follow the name prefixes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activate_sim, LAYOUT_ITEMACTIVATESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_on, LAYOUT_ITEMADDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_on_added, LAYOUT_ITEMADDONADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_on_pricing, LAYOUT_ITEMADDONPRICING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_on_two_lines, LAYOUT_ITEMADDONTWOLINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay, LAYOUT_ITEMAUTOPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay_autotopup, LAYOUT_ITEMAUTOPAYAUTOTOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopayment_faq, LAYOUT_ITEMAUTOPAYMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_itemised, LAYOUT_ITEMBILLITEMISED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_month, LAYOUT_ITEMBILLMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_outstandings, LAYOUT_ITEMBILLOUTSTANDINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_payment, LAYOUT_ITEMBILLPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bs_my_account_menu, LAYOUT_ITEMBSMYACCOUNTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bs_store_locator_service, LAYOUT_ITEMBSSTORELOCATORSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bs_store_locator_timing, LAYOUT_ITEMBSSTORELOCATORTIMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_new_sim_step, LAYOUT_ITEMBUYNEWSIMSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_button, LAYOUT_ITEMCARDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_in_mng, LAYOUT_ITEMCARDINMNG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_autopayment_timeline_step, LAYOUT_ITEMCHANGEAUTOPAYMENTTIMELINESTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_quick_help, LAYOUT_ITEMCHATQUICKHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comm_preference, LAYOUT_ITEMCOMMPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_plan, LAYOUT_ITEMCOMPAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us, LAYOUT_ITEMCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteria, LAYOUT_ITEMCRITERIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_timeslot, LAYOUT_ITEMDELIVERYTIMESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down, LAYOUT_ITEMDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_contract, LAYOUT_ITEMDROPDOWNCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eio, LAYOUT_ITEMEIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eio_detailed, LAYOUT_ITEMEIODETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_balance, LAYOUT_ITEMMYBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_button, LAYOUT_ITEMMYORDERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_plan, LAYOUT_ITEMMYPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_icon_label, LAYOUT_ITEMNAVIGATIONICONLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_step, LAYOUT_ITEMONBOARDINGSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parking_city, LAYOUT_ITEMPARKINGCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_mode, LAYOUT_ITEMPAYMENTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_addon_detailed, LAYOUT_ITEMPLANADDONDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_criteria, LAYOUT_ITEMPLANCRITERIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_feature, LAYOUT_ITEMPLANFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi, LAYOUT_ITEMPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_icon_dropdown_label, LAYOUT_ITEMPRIMARYICONDROPDOWNLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_icon_label, LAYOUT_ITEMPRIMARYICONLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_icon_label_value, LAYOUT_ITEMPRIMARYICONLABELVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_icon_two_labels, LAYOUT_ITEMPRIMARYICONTWOLABELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products_plan, LAYOUT_ITEMPRODUCTSPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products_plan_detailed, LAYOUT_ITEMPRODUCTSPLANDETAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products_plan_vodafone_pass, LAYOUT_ITEMPRODUCTSPLANVODAFONEPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_1, LAYOUT_ITEMRAM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_2, LAYOUT_ITEMRAM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_2_step_row, LAYOUT_ITEMRAM2STEPROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_reg_1, LAYOUT_ITEMRAMREG1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_reg_2, LAYOUT_ITEMRAMREG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_reg_3, LAYOUT_ITEMRAMREG3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ram_reg_4, LAYOUT_ITEMRAMREG4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_summary, LAYOUT_ITEMRECEIPTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secondary_icon_label, LAYOUT_ITEMSECONDARYICONLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_url, LAYOUT_ITEMSERVERURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suborder, LAYOUT_ITEMSUBORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suborder_all, LAYOUT_ITEMSUBORDERALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suborder_item, LAYOUT_ITEMSUBORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tel_number, LAYOUT_ITEMTELNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tel_number_for_switch, LAYOUT_ITEMTELNUMBERFORSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tel_number_with_debt, LAYOUT_ITEMTELNUMBERWITHDEBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_amount, LAYOUT_ITEMTOPUPAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_number, LAYOUT_ITEMTOPUPNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usefull_information, LAYOUT_ITEMUSEFULLINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_account, LAYOUT_ITEMUSERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_code, LAYOUT_ITEMVEHICLECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_applied, LAYOUT_ITEMVOUCHERAPPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_double, LAYOUT_ITEMVOUCHERDOUBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_menu, LAYOUT_ITEMVOUCHERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome, LAYOUT_ITEMWELCOME);
        // The layout_ entries begin at 180, inside block 3, next to the item_ entries that end at
        // 179.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addon, LAYOUT_LAYOUTADDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_choose_sim_for_bns, LAYOUT_LAYOUTALERTCHOOSESIMFORBNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_choose_sim_for_mnp, LAYOUT_LAYOUTALERTCHOOSESIMFORMNP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_error, LAYOUT_LAYOUTALERTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_more_buttons, LAYOUT_LAYOUTALERTMOREBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_more_buttons_red, LAYOUT_LAYOUTALERTMOREBUTTONSRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_two_buttons, LAYOUT_LAYOUTALERTTWOBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_balance, LAYOUT_LAYOUTBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_before_vat_and_vat, LAYOUT_LAYOUTBEFOREVATANDVAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blur_photo, LAYOUT_LAYOUTBLURPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_add_on_confirm, LAYOUT_LAYOUTBSADDONCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_add_on_main, LAYOUT_LAYOUTBSADDONMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_add_on_success, LAYOUT_LAYOUTBSADDONSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_autopayment_faqs, LAYOUT_LAYOUTBSAUTOPAYMENTFAQS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_cancel_order, LAYOUT_LAYOUTBSCANCELORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_cancel_order_confirm, LAYOUT_LAYOUTBSCANCELORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_cancel_plan_confirm, LAYOUT_LAYOUTBSCANCELPLANCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_cancel_plan_main, LAYOUT_LAYOUTBSCANCELPLANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_change_autopayment_confirm, LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_change_autopayment_main, LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_charges_breakdown, LAYOUT_LAYOUTBSCHARGESBREAKDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat, LAYOUT_LAYOUTBSCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_contact_us, LAYOUT_LAYOUTBSCHATCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_faq, LAYOUT_LAYOUTBSCHATFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_feedback, LAYOUT_LAYOUTBSCHATFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_main, LAYOUT_LAYOUTBSCHATMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_main_faq, LAYOUT_LAYOUTBSCHATMAINFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_processing, LAYOUT_LAYOUTBSCHATPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chat_with_agent, LAYOUT_LAYOUTBSCHATWITHAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_chats_archived, LAYOUT_LAYOUTBSCHATSARCHIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_credit_limit_check, LAYOUT_LAYOUTBSCREDITLIMITCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_date_picker, LAYOUT_LAYOUTBSDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_env_password, LAYOUT_LAYOUTBSENVPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_esim_download, LAYOUT_LAYOUTBSESIMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_esim_samsung_warning, LAYOUT_LAYOUTBSESIMSAMSUNGWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_info, LAYOUT_LAYOUTBSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_loader, LAYOUT_LAYOUTBSLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_low6, LAYOUT_LAYOUTBSLOW6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_low6_form, LAYOUT_LAYOUTBSLOW6FORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_mepos_prompt, LAYOUT_LAYOUTBSMEPOSPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_account, LAYOUT_LAYOUTBSMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_profile_edit_email, LAYOUT_LAYOUTBSMYPROFILEEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_profile_edit_nickname, LAYOUT_LAYOUTBSMYPROFILEEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher, LAYOUT_LAYOUTBSMYVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher_confirm, LAYOUT_LAYOUTBSMYVOUCHERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher_detail, LAYOUT_LAYOUTBSMYVOUCHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher_redeem, LAYOUT_LAYOUTBSMYVOUCHERREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher_scan, LAYOUT_LAYOUTBSMYVOUCHERSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_my_voucher_transfer, LAYOUT_LAYOUTBSMYVOUCHERTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_pay_bill_confirm, LAYOUT_LAYOUTBSPAYBILLCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_pay_bill_main, LAYOUT_LAYOUTBSPAYBILLMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_pay_now, LAYOUT_LAYOUTBSPAYNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_pay_now_form, LAYOUT_LAYOUTBSPAYNOWFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_payment_special, LAYOUT_LAYOUTBSPAYMENTSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking, LAYOUT_LAYOUTBSPUBLICPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking_cities, LAYOUT_LAYOUTBSPUBLICPARKINGCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking_form, LAYOUT_LAYOUTBSPUBLICPARKINGFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking_vehicle, LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking_vehicle_delete, LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLEDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_public_parking_vehicles, LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_qr_login, LAYOUT_LAYOUTBSQRLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_ramadan, LAYOUT_LAYOUTBSRAMADAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_ramadan_reg, LAYOUT_LAYOUTBSRAMADANREG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_school_grades, LAYOUT_LAYOUTBSSCHOOLGRADES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_school_grades_form, LAYOUT_LAYOUTBSSCHOOLGRADESFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_school_grades_introduction, LAYOUT_LAYOUTBSSCHOOLGRADESINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_sim_activate, LAYOUT_LAYOUTBSSIMACTIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_sim_activate_scan, LAYOUT_LAYOUTBSSIMACTIVATESCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_switch_sim, LAYOUT_LAYOUTBSSWITCHSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_tel_number_nickname, LAYOUT_LAYOUTBSTELNUMBERNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_tel_number_nickname_form, LAYOUT_LAYOUTBSTELNUMBERNICKNAMEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_add_number, LAYOUT_LAYOUTBSTOPUPADDNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_emergency, LAYOUT_LAYOUTBSTOPUPEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_form, LAYOUT_LAYOUTBSTOPUPFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_form_emergency, LAYOUT_LAYOUTBSTOPUPFORMEMERGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_manage, LAYOUT_LAYOUTBSTOPUPMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_numbers, LAYOUT_LAYOUTBSTOPUPNUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_once_off, LAYOUT_LAYOUTBSTOPUPONCEOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_processing, LAYOUT_LAYOUTBSTOPUPPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_qr_scan, LAYOUT_LAYOUTBSTOPUPQRSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_qr_success, LAYOUT_LAYOUTBSTOPUPQRSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_set_up, LAYOUT_LAYOUTBSTOPUPSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_settings, LAYOUT_LAYOUTBSTOPUPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_top_up_success, LAYOUT_LAYOUTBSTOPUPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_two_buttons, LAYOUT_LAYOUTBSTWOBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_voucher, LAYOUT_LAYOUTBSVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_voucher_apply, LAYOUT_LAYOUTBSVOUCHERAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_voucher_processing, LAYOUT_LAYOUTBSVOUCHERPROCESSING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_new_sim_toolbar, LAYOUT_LAYOUTBUYNEWSIMTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_products_tile_item, LAYOUT_LAYOUTBUYPRODUCTSTILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_plan_compare_bottom_sheet, LAYOUT_LAYOUTCHANGEPLANCOMPAREBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_pdf, LAYOUT_LAYOUTCHATPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_congratulations, LAYOUT_LAYOUTCONGRATULATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_selected, LAYOUT_LAYOUTCONTRACTSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_bottom, LAYOUT_LAYOUTDASHBOARDPRIMARYTILEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_center, LAYOUT_LAYOUTDASHBOARDPRIMARYTILECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_error, LAYOUT_LAYOUTDASHBOARDPRIMARYTILEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_item, LAYOUT_LAYOUTDASHBOARDPRIMARYTILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_loading, LAYOUT_LAYOUTDASHBOARDPRIMARYTILELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_page, LAYOUT_LAYOUTDASHBOARDPRIMARYTILEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_primary_tile_top, LAYOUT_LAYOUTDASHBOARDPRIMARYTILETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_secondary_tile_error, LAYOUT_LAYOUTDASHBOARDSECONDARYTILEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_secondary_tile_item, LAYOUT_LAYOUTDASHBOARDSECONDARYTILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_secondary_tile_loading, LAYOUT_LAYOUTDASHBOARDSECONDARYTILELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_tertiary_tile_error, LAYOUT_LAYOUTDASHBOARDTERTIARYTILEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_tertiary_tile_item, LAYOUT_LAYOUTDASHBOARDTERTIARYTILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_tertiary_tile_loading, LAYOUT_LAYOUTDASHBOARDTERTIARYTILELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_results, LAYOUT_LAYOUTFAQRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_toolbar, LAYOUT_LAYOUTMAINTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_order, LAYOUT_LAYOUTMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_autopay, LAYOUT_LAYOUTPAYMENTAUTOPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_cards, LAYOUT_LAYOUTPAYMENTCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_cards_in_bs, LAYOUT_LAYOUTPAYMENTCARDSINBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_register_card, LAYOUT_LAYOUTPAYMENTREGISTERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plan, LAYOUT_LAYOUTPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plan_addons, LAYOUT_LAYOUTPLANADDONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plan_contract, LAYOUT_LAYOUTPLANCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_port_number_file, LAYOUT_LAYOUTPORTNUMBERFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ram_req_4_item, LAYOUT_LAYOUTRAMREQ4ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ram_req_4_terms, LAYOUT_LAYOUTRAMREQ4TERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receipt_item, LAYOUT_LAYOUTRECEIPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_info_layout, LAYOUT_PRIMARYINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banners, LAYOUT_VIEWBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_top, LAYOUT_VIEWCHATTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_bottom, LAYOUT_VIEWDASHBOARDBOTTOM);
        // Last of the 306 puts. A layout left out of this block gets 0 from every lookup and is
        // treated as unknown here, even if a LAYOUT_ constant exists for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_numbers_category, LAYOUT_VIEWNUMBERSCATEGORY);
    }

    /**
     * Builds the binding for a single root view. The path runs from R.layout id to local number,
     * then a null-tag check, then block selection, then an exact tag comparison inside the
     * matching case. Returns null for layouts not in the table and throws when a known layout's
     * root has no tag or the wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layoutId never put in the static block, for example a layout from another module,
        // comes back as 0 and goes straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Stored values run from 1 to 306, so "greater than 0" is the same test as "present in the
        // table".
        if (localizedLayoutId > 0) {
            // The tag is read only after the lookup succeeds, so an unknown layout whose root has
            // no tag returns null instead of throwing.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched against "layout/<name>_0", so
            // this case is reported as a RuntimeException, separate from the per-layout
            // IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50; groups past the second are delegated to helpers
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers local numbers 1 to 50; for example, 26 gives (26 - 1) / 50 = 0.
                case 0:
                    // The inner switch tests the local number, not the R id, so its cases are the
                    // LAYOUT_ constants 1 to 50.
                    switch (localizedLayoutId) {
                        // Local id 1, block (1 - 1) / 50 = 0: the tag must equal
                        // "layout/activity_app_0" to give a ViewTitleBinding, and a near miss such
                        // as "layout/activity_app_1" throws IllegalArgumentException.
                        case LAYOUT_ACTIVITYAPP: {
                            if ("layout/activity_app_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ViewTitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
                        }
                        // Local id 2: only "layout/activity_final_message_0" yields
                        // MainToolbarBindingImpl. The exception text repeats the received tag, so
                        // a mismatched root can be traced.
                        case LAYOUT_ACTIVITYFINALMESSAGE: {
                            if ("layout/activity_final_message_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.MainToolbarBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_final_message is invalid. Received: " + tag);
                        }
                        // Local id 3: an exact, case-sensitive match on
                        // "layout/activity_picture_0" builds SplashBinding, so
                        // "Layout/activity_picture_0" would be rejected.
                        case LAYOUT_ACTIVITYPICTURE: {
                            if ("layout/activity_picture_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.SplashBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
                        }
                        // Local id 4: "layout/fragment_account_management_0" produces
                        // AccountSelectionBinding. Every case in this switch either returns or
                        // throws, so control never falls into the next case.
                        case LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
                            if ("layout/fragment_account_management_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AccountSelectionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
                        }
                        // Local id 5: ActivateSimBinding is built only for
                        // "layout/fragment_activate_sim_info_0"; any other non-null tag throws
                        // IllegalArgumentException.
                        case LAYOUT_FRAGMENTACTIVATESIMINFO: {
                            if ("layout/fragment_activate_sim_info_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ActivateSimBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_activate_sim_info is invalid. Received: " + tag);
                        }
                        // Local id 6: "layout/fragment_add_on_detail_0" gives AddOnDetailBinding.
                        // A view from a different layout passed with this layout's id fails here
                        // instead of being bound wrongly.
                        case LAYOUT_FRAGMENTADDONDETAIL: {
                            if ("layout/fragment_add_on_detail_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_on_detail is invalid. Received: " + tag);
                        }
                        // Local id 7: AddOnsFragmentBinding for "layout/fragment_add_on_list_0".
                        // Each call constructs a new binding, so nothing is reused between calls.
                        case LAYOUT_FRAGMENTADDONLIST: {
                            if ("layout/fragment_add_on_list_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnsFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_on_list is invalid. Received: " + tag);
                        }
                        // Local id 8: matches "layout/fragment_autopayment_faqs_0" and returns
                        // AutoPaymentBinding, passing the binding component and the view to its
                        // constructor unchanged.
                        case LAYOUT_FRAGMENTAUTOPAYMENTFAQS: {
                            if ("layout/fragment_autopayment_faqs_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AutoPaymentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_autopayment_faqs is invalid. Received: " + tag);
                        }
                        // Local id 9: "layout/fragment_autopayments_0" maps to
                        // ServicesOverviewBinding, one of the imported classes, which is why it
                        // appears without a package prefix.
                        case LAYOUT_FRAGMENTAUTOPAYMENTS: {
                            if ("layout/fragment_autopayments_0".equals(tag)) {
                                return new ServicesOverviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_autopayments is invalid. Received: " + tag);
                        }
                        // Local id 10: BillDetailsBinding3 is created for
                        // "layout/fragment_bill_item_0". A tag from a qualified folder, such as
                        // one starting "layout-land/", does not match and throws.
                        case LAYOUT_FRAGMENTBILLITEM: {
                            if ("layout/fragment_bill_item_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BillDetailsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bill_item is invalid. Received: " + tag);
                        }
                        // Local id 11: only "layout/fragment_bill_itemised_0" gives BillsBinding.
                        // The comparison uses String.equals, so a tag object that is not a String
                        // is always rejected.
                        case LAYOUT_FRAGMENTBILLITEMISED: {
                            if ("layout/fragment_bill_itemised_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BillsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bill_itemised is invalid. Received: " + tag);
                        }
                        // Local id 12: "layout/fragment_bill_list_0" builds BillsOverviewBinding.
                        // A wrong tag raises IllegalArgumentException rather than returning null.
                        case LAYOUT_FRAGMENTBILLLIST: {
                            if ("layout/fragment_bill_list_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BillsOverviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
                        }
                        // Local id 13: the exact tag "layout/fragment_buy_products_0" leads to
                        // BuyProductsBinding; any mismatch throws with the received tag in the
                        // message.
                        case LAYOUT_FRAGMENTBUYPRODUCTS: {
                            if ("layout/fragment_buy_products_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BuyProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_buy_products is invalid. Received: " + tag);
                        }
                        // Local id 14: "layout/fragment_change_plan_compare_0" yields
                        // ActivityPlansBinding. The class is fixed for each local id and does not
                        // depend on the binding component.
                        case LAYOUT_FRAGMENTCHANGEPLANCOMPARE: {
                            if ("layout/fragment_change_plan_compare_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ActivityPlansBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_plan_compare is invalid. Received: " + tag);
                        }
                        // Local id 15: PlanBindingImpl for
                        // "layout/fragment_change_plan_options_0". A tag naming another layout
                        // throws instead of building a binding for the wrong view tree.
                        case LAYOUT_FRAGMENTCHANGEPLANOPTIONS: {
                            if ("layout/fragment_change_plan_options_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_plan_options is invalid. Received: " + tag);
                        }
                        // Local id 16: "layout/fragment_change_plan_result_0" gives
                        // PaymentSuccessBinding; the "_0" suffix must match exactly, just as
                        // getLayoutId requires.
                        case LAYOUT_FRAGMENTCHANGEPLANRESULT: {
                            if ("layout/fragment_change_plan_result_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PaymentSuccessBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_plan_result is invalid. Received: " + tag);
                        }
                        // Local id 17: PlanSummaryBinding is returned only when the tag reads
                        // "layout/fragment_change_plan_review_0"; otherwise
                        // IllegalArgumentException.
                        case LAYOUT_FRAGMENTCHANGEPLANREVIEW: {
                            if ("layout/fragment_change_plan_review_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanSummaryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_change_plan_review is invalid. Received: " + tag);
                        }
                        // Local id 18: "layout/fragment_chat_picture_confirm_0" builds
                        // SendMessageBinding. Because the tag was null-checked above, equals here
                        // compares against a real object.
                        case LAYOUT_FRAGMENTCHATPICTURECONFIRM: {
                            if ("layout/fragment_chat_picture_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.SendMessageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_chat_picture_confirm is invalid. Received: " + tag);
                        }
                        // Local id 19: PdfViewerBinding for the tag
                        // "layout/fragment_chat_picture_preview_0"; other strings throw and name
                        // what they received.
                        case LAYOUT_FRAGMENTCHATPICTUREPREVIEW: {
                            if ("layout/fragment_chat_picture_preview_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PdfViewerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_chat_picture_preview is invalid. Received: " + tag);
                        }
                        // Local id 20: "layout/fragment_chat_picture_take_0" gives
                        // CameraFragmentBinding; a tag belonging to id 19 or 21 is rejected here.
                        case LAYOUT_FRAGMENTCHATPICTURETAKE: {
                            if ("layout/fragment_chat_picture_take_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CameraFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_chat_picture_take is invalid. Received: " + tag);
                        }
                        // Local id 21: TelNumberBinding is built for
                        // "layout/fragment_choose_number_0" and nothing else; the case never
                        // returns null.
                        case LAYOUT_FRAGMENTCHOOSENUMBER: {
                            if ("layout/fragment_choose_number_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.TelNumberBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_number is invalid. Received: " + tag);
                        }
                        // Local id 22: only "layout/fragment_choose_plan_0" yields
                        // PlanPagerBinding. This is a strict equality test, so a prefix match such
                        // as a tag for fragment_choose_plan_confirm does not count.
                        case LAYOUT_FRAGMENTCHOOSEPLAN: {
                            if ("layout/fragment_choose_plan_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_plan is invalid. Received: " + tag);
                        }
                        // Local id 23: "layout/fragment_choose_plan_confirm_0" maps to
                        // PlanConfirmBinding2; a tag from id 22, although a prefix of it, throws
                        // here.
                        case LAYOUT_FRAGMENTCHOOSEPLANCONFIRM: {
                            if ("layout/fragment_choose_plan_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanConfirmBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_plan_confirm is invalid. Received: " + tag);
                        }
                        // Local id 24: BuyNewSimBinding2 for the tag
                        // "layout/fragment_choose_plan_type2_0"; anything else raises
                        // IllegalArgumentException.
                        case LAYOUT_FRAGMENTCHOOSEPLANTYPE2: {
                            if ("layout/fragment_choose_plan_type2_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BuyNewSimBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_plan_type2 is invalid. Received: " + tag);
                        }
                        // Local id 25: "layout/fragment_customer_category_0" builds
                        // CustomerCategoryBinding; (25 - 1) / 50 = 0 puts it in this inline block.
                        case LAYOUT_FRAGMENTCUSTOMERCATEGORY: {
                            if ("layout/fragment_customer_category_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CustomerCategoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_customer_category is invalid. Received: " + tag);
                        }
                        // Local id 26: DashboardBinding5 is returned for
                        // "layout/fragment_dashboard_0" only, and each call creates a new
                        // instance.
                        case LAYOUT_FRAGMENTDASHBOARD: {
                            if ("layout/fragment_dashboard_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.DashboardBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                        }
                        // Local id 27: "layout/fragment_digital_services_0" produces
                        // FragmentBuyProductsBinding. The class is chosen by local id, not by
                        // comparing class and layout names.
                        case LAYOUT_FRAGMENTDIGITALSERVICES: {
                            if ("layout/fragment_digital_services_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.FragmentBuyProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_digital_services is invalid. Received: " + tag);
                        }
                        // Local id 28: DebugBindingImpl for the tag
                        // "layout/fragment_env_switch_0"; a case-changed or suffix-changed tag
                        // throws.
                        case LAYOUT_FRAGMENTENVSWITCH: {
                            if ("layout/fragment_env_switch_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.DebugBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_env_switch is invalid. Received: " + tag);
                        }
                        // Local id 29: "layout/fragment_esim_0" yields ESimSetupBinding; other
                        // tags give IllegalArgumentException with the tag text.
                        case LAYOUT_FRAGMENTESIM: {
                            if ("layout/fragment_esim_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ESimSetupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_esim is invalid. Received: " + tag);
                        }
                        // Local id 30: ErrorBinding is built for
                        // "layout/fragment_final_message_0"; the similar
                        // "layout/activity_final_message_0" belongs to id 2 and is rejected here.
                        case LAYOUT_FRAGMENTFINALMESSAGE: {
                            if ("layout/fragment_final_message_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ErrorBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_final_message is invalid. Received: " + tag);
                        }
                        // Local id 31: "layout/fragment_kyc_intro_0" gives KycExpiredBinding and
                        // any other tag throws.
                        case LAYOUT_FRAGMENTKYCINTRO: {
                            if ("layout/fragment_kyc_intro_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.KycExpiredBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_intro is invalid. Received: " + tag);
                        }
                        // Local id 32: ProfileFormBinding for
                        // "layout/fragment_kyc_personal_details_0"; the passport variant's tag
                        // belongs to id 33 and fails here.
                        case LAYOUT_FRAGMENTKYCPERSONALDETAILS: {
                            if ("layout/fragment_kyc_personal_details_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ProfileFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_personal_details is invalid. Received: " + tag);
                        }
                        // Local id 33: "layout/fragment_kyc_personal_details_passport_0" maps to
                        // PassportFormBinding; mismatches raise IllegalArgumentException.
                        case LAYOUT_FRAGMENTKYCPERSONALDETAILSPASSPORT: {
                            if ("layout/fragment_kyc_personal_details_passport_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PassportFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_personal_details_passport is invalid. Received: " + tag);
                        }
                        // Local id 34: CameraCaptureBinding2 is returned for
                        // "layout/fragment_kyc_scan_face_0" only.
                        case LAYOUT_FRAGMENTKYCSCANFACE: {
                            if ("layout/fragment_kyc_scan_face_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CameraCaptureBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_scan_face is invalid. Received: " + tag);
                        }
                        // Local id 35: "layout/fragment_kyc_scan_id_0" builds BribetraBinding; a
                        // tag for id 36, which extends this name, is rejected.
                        case LAYOUT_FRAGMENTKYCSCANID: {
                            if ("layout/fragment_kyc_scan_id_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BribetraBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_scan_id is invalid. Received: " + tag);
                        }
                        // Local id 36: CameraBinding for "layout/fragment_kyc_scan_id_passport_0";
                        // any other value throws with the received tag quoted.
                        case LAYOUT_FRAGMENTKYCSCANIDPASSPORT: {
                            if ("layout/fragment_kyc_scan_id_passport_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CameraBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_kyc_scan_id_passport is invalid. Received: " + tag);
                        }
                        // Local id 37: "layout/fragment_log_0" yields LogsBinding. Equality is
                        // exact, so the tag of id 38, which begins with the same letters, does not
                        // match.
                        case LAYOUT_FRAGMENTLOG: {
                            if ("layout/fragment_log_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.LogsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_log is invalid. Received: " + tag);
                        }
                        // Local id 38: LoginScreenBinding is created only for
                        // "layout/fragment_login_0"; longer login-related tags belong to ids 39 to
                        // 43.
                        case LAYOUT_FRAGMENTLOGIN: {
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.LoginScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                        }
                        // Local id 39: WebViewBinding4 is returned only for the single tag string
                        // tested below; any other tag throws IllegalArgumentException.
                        case LAYOUT_FRAGMENTLOGINAPPLE: {
                            if ("layout/fragment_login_apple_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.WebViewBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_apple is invalid. Received: " + tag);
                        }
                        // Local id 40: "layout/fragment_login_email_0" gives
                        // ActivityEmailLoginBinding, and the tag of id 41 is rejected here.
                        case LAYOUT_FRAGMENTLOGINEMAIL: {
                            if ("layout/fragment_login_email_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ActivityEmailLoginBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
                        }
                        // Local id 41: EmailConfirmBindingImpl for the tag
                        // "layout/fragment_login_email_confirm_0"; otherwise
                        // IllegalArgumentException.
                        case LAYOUT_FRAGMENTLOGINEMAILCONFIRM: {
                            if ("layout/fragment_login_email_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.EmailConfirmBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_email_confirm is invalid. Received: " + tag);
                        }
                        // Local id 42: "layout/fragment_login_unable_to_login_0" builds
                        // OtpNumberBinding; a mismatch throws with the received tag.
                        case LAYOUT_FRAGMENTLOGINUNABLETOLOGIN: {
                            if ("layout/fragment_login_unable_to_login_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.OtpNumberBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_unable_to_login is invalid. Received: " + tag);
                        }
                        // Local id 43: OtpVerificationBinding only for
                        // "layout/fragment_login_unable_to_login_confirm_0".
                        case LAYOUT_FRAGMENTLOGINUNABLETOLOGINCONFIRM: {
                            if ("layout/fragment_login_unable_to_login_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.OtpVerificationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login_unable_to_login_confirm is invalid. Received: " + tag);
                        }
                        // Local id 44: "layout/fragment_manage_auto_top_up_0" yields
                        // TopUpsBinding; wrong tags raise IllegalArgumentException.
                        case LAYOUT_FRAGMENTMANAGEAUTOTOPUP: {
                            if ("layout/fragment_manage_auto_top_up_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.TopUpsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_manage_auto_top_up is invalid. Received: " + tag);
                        }
                        // Local id 45: PlanDetailBinding for "layout/fragment_manage_plan_0"; the
                        // case returns a new object on each successful call.
                        case LAYOUT_FRAGMENTMANAGEPLAN: {
                            if ("layout/fragment_manage_plan_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_manage_plan is invalid. Received: " + tag);
                        }
                        // Local id 46: "layout/fragment_manage_sim_0" produces
                        // ManageNumberBinding; any other string throws.
                        case LAYOUT_FRAGMENTMANAGESIM: {
                            if ("layout/fragment_manage_sim_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ManageNumberBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_manage_sim is invalid. Received: " + tag);
                        }
                        // Local id 47: OrderDetailsBinding2 is built for
                        // "layout/fragment_my_order_item_0"; the tag of id 48 differs and fails
                        // here.
                        case LAYOUT_FRAGMENTMYORDERITEM: {
                            if ("layout/fragment_my_order_item_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.OrderDetailsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_order_item is invalid. Received: " + tag);
                        }
                        // Local id 48: "layout/fragment_my_orders_0" gives MyOrdersBinding2, which
                        // is distinct from the imported MyOrdersBinding used for id 290.
                        case LAYOUT_FRAGMENTMYORDERS: {
                            if ("layout/fragment_my_orders_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.MyOrdersBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
                        }
                        // Local id 49: PermissionsLanguageBinding for
                        // "layout/fragment_my_preferences_0"; the longer tag of id 50 does not
                        // match.
                        case LAYOUT_FRAGMENTMYPREFERENCES: {
                            if ("layout/fragment_my_preferences_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PermissionsLanguageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_preferences is invalid. Received: " + tag);
                        }
                        // Local id 50, the last of block 0 since 49 / 50 = 0:
                        // "layout/fragment_my_preferences_communicaton_0", spelled as written,
                        // builds PreferencesBinding.
                        case LAYOUT_FRAGMENTMYPREFERENCESCOMMUNICATON: {
                            if ("layout/fragment_my_preferences_communicaton_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PreferencesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_preferences_communicaton is invalid. Received: " + tag);
                        }
                        // Reached only by a number from 1 to 50 that has no case above. It returns
                        // null without looking at the tag.
                        default:
                            return null;
                    }
                // Block 1 covers numbers 51 to 100; for example, 75 gives 74 / 50 = 1. Every
                // branch of the block-0 switch returns or throws, so control never falls through
                // into this case.
                case 1:
                    switch (localizedLayoutId) {
                        // Local id 51, the first of block 1 since 50 / 50 = 1:
                        // "layout/fragment_my_products_0" gives ActivityMyProductsBinding.
                        case LAYOUT_FRAGMENTMYPRODUCTS: {
                            if ("layout/fragment_my_products_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ActivityMyProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_products is invalid. Received: " + tag);
                        }
                        // Local id 52: AddOnDetailBinding2 for
                        // "layout/fragment_my_products_add_on_detail_0", which is separate from id
                        // 6's AddOnDetailBinding.
                        case LAYOUT_FRAGMENTMYPRODUCTSADDONDETAIL: {
                            if ("layout/fragment_my_products_add_on_detail_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnDetailBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_products_add_on_detail is invalid. Received: " + tag);
                        }
                        // Local id 53: "layout/fragment_my_products_add_on_list_0" yields
                        // AddOnsBinding2; any other tag throws IllegalArgumentException.
                        case LAYOUT_FRAGMENTMYPRODUCTSADDONLIST: {
                            if ("layout/fragment_my_products_add_on_list_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_products_add_on_list is invalid. Received: " + tag);
                        }
                        // Local id 54: ProfileBinding only for "layout/fragment_my_profile_0"; the
                        // tags of ids 55 and 56 extend it and are rejected.
                        case LAYOUT_FRAGMENTMYPROFILE: {
                            if ("layout/fragment_my_profile_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ProfileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
                        }
                        // Local id 55: "layout/fragment_my_profile_address_0" builds
                        // RegionSelectBindingImpl; mismatches quote the received tag.
                        case LAYOUT_FRAGMENTMYPROFILEADDRESS: {
                            if ("layout/fragment_my_profile_address_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.RegionSelectBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_profile_address is invalid. Received: " + tag);
                        }
                        // Local id 56: IdCardDetailsBinding for
                        // "layout/fragment_my_profile_id_card_0"; the test is case-sensitive.
                        case LAYOUT_FRAGMENTMYPROFILEIDCARD: {
                            if ("layout/fragment_my_profile_id_card_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.IdCardDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_profile_id_card is invalid. Received: " + tag);
                        }
                        // Local id 57: "layout/fragment_my_vouchers_0" gives VouchersBinding;
                        // other values raise IllegalArgumentException.
                        case LAYOUT_FRAGMENTMYVOUCHERS: {
                            if ("layout/fragment_my_vouchers_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.VouchersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_vouchers is invalid. Received: " + tag);
                        }
                        // Local id 58: ConfirmationBinding is returned for
                        // "layout/fragment_offboarding_0" only.
                        case LAYOUT_FRAGMENTOFFBOARDING: {
                            if ("layout/fragment_offboarding_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ConfirmationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_offboarding is invalid. Received: " + tag);
                        }
                        // Local id 59: "layout/fragment_onboarding_0" produces OnboardingBinding,
                        // and id 58's tag, one word apart, is rejected.
                        case LAYOUT_FRAGMENTONBOARDING: {
                            if ("layout/fragment_onboarding_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.OnboardingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                        }
                        // Local id 60: OrderDetailsBinding3 for "layout/fragment_payment_0"; the
                        // longer payment tags of ids 61 to 63 do not match.
                        case LAYOUT_FRAGMENTPAYMENT: {
                            if ("layout/fragment_payment_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.OrderDetailsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
                        }
                        // Local id 61: "layout/fragment_payment_gateway_0" builds
                        // PaymentWebBinding; id 62's tag with "_bs" fails here.
                        case LAYOUT_FRAGMENTPAYMENTGATEWAY: {
                            if ("layout/fragment_payment_gateway_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PaymentWebBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_payment_gateway is invalid. Received: " + tag);
                        }
                        // Local id 62: PaymentGatewayBinding for
                        // "layout/fragment_payment_gateway_bs_0"; any other string throws.
                        case LAYOUT_FRAGMENTPAYMENTGATEWAYBS: {
                            if ("layout/fragment_payment_gateway_bs_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PaymentGatewayBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_payment_gateway_bs is invalid. Received: " + tag);
                        }
                        // Local id 63: "layout/fragment_payment_methods_0" yields CardsBinding; a
                        // wrong tag raises IllegalArgumentException.
                        case LAYOUT_FRAGMENTPAYMENTMETHODS: {
                            if ("layout/fragment_payment_methods_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CardsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
                        }
                        // Local id 64: InfoPageBinding only for
                        // "layout/fragment_plan_type_postpaid_0"; the migration variant is id 65.
                        case LAYOUT_FRAGMENTPLANTYPEPOSTPAID: {
                            if ("layout/fragment_plan_type_postpaid_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.InfoPageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_plan_type_postpaid is invalid. Received: " + tag);
                        }
                        // Local id 65: "layout/fragment_plan_type_postpaid_for_migration2_0" gives
                        // FragmentPlanTypePostpaidForMigration2Binding.
                        case LAYOUT_FRAGMENTPLANTYPEPOSTPAIDFORMIGRATION2: {
                            if ("layout/fragment_plan_type_postpaid_for_migration2_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.FragmentPlanTypePostpaidForMigration2Binding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_plan_type_postpaid_for_migration2 is invalid. Received: " + tag);
                        }
                        // Local id 66: ActivityBillDetailsBinding for
                        // "layout/fragment_plan_type_prepaid_for_migration2_0"; the postpaid tag
                        // of id 65 is rejected.
                        case LAYOUT_FRAGMENTPLANTYPEPREPAIDFORMIGRATION2: {
                            if ("layout/fragment_plan_type_prepaid_for_migration2_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ActivityBillDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_plan_type_prepaid_for_migration2 is invalid. Received: " + tag);
                        }
                        // Local id 67: "layout/fragment_port_number_0" builds
                        // TelNumberSearchBindingImpl; the longer port_number tags of ids 68 to 73
                        // fail here.
                        case LAYOUT_FRAGMENTPORTNUMBER: {
                            if ("layout/fragment_port_number_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.TelNumberSearchBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number is invalid. Received: " + tag);
                        }
                        // Local id 68: PortNumberBinding for
                        // "layout/fragment_port_number_files_0"; other strings throw with the tag
                        // in the text.
                        case LAYOUT_FRAGMENTPORTNUMBERFILES: {
                            if ("layout/fragment_port_number_files_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PortNumberBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_files is invalid. Received: " + tag);
                        }
                        // Local id 69: "layout/fragment_port_number_form_0" yields
                        // NumberFormBinding.
                        case LAYOUT_FRAGMENTPORTNUMBERFORM: {
                            if ("layout/fragment_port_number_form_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.NumberFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_form is invalid. Received: " + tag);
                        }
                        // Local id 70: ConfirmPhotoBinding only when the tag is
                        // "layout/fragment_port_number_picture_confirm_0".
                        case LAYOUT_FRAGMENTPORTNUMBERPICTURECONFIRM: {
                            if ("layout/fragment_port_number_picture_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ConfirmPhotoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_picture_confirm is invalid. Received: " + tag);
                        }
                        // Local id 71: "layout/fragment_port_number_picture_take_0" produces
                        // CameraCaptureBinding, separate from id 34's CameraCaptureBinding2.
                        case LAYOUT_FRAGMENTPORTNUMBERPICTURETAKE: {
                            if ("layout/fragment_port_number_picture_take_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.CameraCaptureBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_picture_take is invalid. Received: " + tag);
                        }
                        // Local id 72: SignatureBinding for
                        // "layout/fragment_port_number_signature_0"; any other value raises
                        // IllegalArgumentException.
                        case LAYOUT_FRAGMENTPORTNUMBERSIGNATURE: {
                            if ("layout/fragment_port_number_signature_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.SignatureBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_signature is invalid. Received: " + tag);
                        }
                        // Local id 73: "layout/fragment_port_number_terms_0" gives
                        // ConfirmButtonBinding.
                        case LAYOUT_FRAGMENTPORTNUMBERTERMS: {
                            if ("layout/fragment_port_number_terms_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ConfirmButtonBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_number_terms is invalid. Received: " + tag);
                        }
                        // Local id 74: BillDetailsBinding2 for "layout/fragment_port_out_0"; the
                        // result tag of id 75 is rejected.
                        case LAYOUT_FRAGMENTPORTOUT: {
                            if ("layout/fragment_port_out_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BillDetailsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_out is invalid. Received: " + tag);
                        }
                        // Local id 75: "layout/fragment_port_out_result_0" builds
                        // AppUpdateBinding; (75 - 1) / 50 = 1 keeps it in this block.
                        case LAYOUT_FRAGMENTPORTOUTRESULT: {
                            if ("layout/fragment_port_out_result_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AppUpdateBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_port_out_result is invalid. Received: " + tag);
                        }
                        // Local id 76: PlanConfirmBinding3 only for
                        // "layout/fragment_postpaid_confirm_plan_0".
                        case LAYOUT_FRAGMENTPOSTPAIDCONFIRMPLAN: {
                            if ("layout/fragment_postpaid_confirm_plan_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanConfirmBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_postpaid_confirm_plan is invalid. Received: " + tag);
                        }
                        // Local id 77: "layout/fragment_qr_code_0" yields QrCodeDialogBinding; a
                        // mismatch throws with the received tag.
                        case LAYOUT_FRAGMENTQRCODE: {
                            if ("layout/fragment_qr_code_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.QrCodeDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
                        }
                        // Local id 78: ReceiptDetailsBinding for "layout/fragment_receipt_item_0";
                        // the list tag belongs to id 79.
                        case LAYOUT_FRAGMENTRECEIPTITEM: {
                            if ("layout/fragment_receipt_item_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ReceiptDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_receipt_item is invalid. Received: " + tag);
                        }
                        // Local id 79: "layout/fragment_receipt_list_0" gives
                        // FragmentReceiptListBinding.
                        case LAYOUT_FRAGMENTRECEIPTLIST: {
                            if ("layout/fragment_receipt_list_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.FragmentReceiptListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_receipt_list is invalid. Received: " + tag);
                        }
                        // Local id 80: MainContentBinding for "layout/fragment_replace_sim_0"; any
                        // other tag raises IllegalArgumentException.
                        case LAYOUT_FRAGMENTREPLACESIM: {
                            if ("layout/fragment_replace_sim_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.MainContentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_replace_sim is invalid. Received: " + tag);
                        }
                        // Local id 81: "layout/fragment_resubscribe_plan_0" builds
                        // PlanConfirmBinding; the longer result tag is id 82.
                        case LAYOUT_FRAGMENTRESUBSCRIBEPLAN: {
                            if ("layout/fragment_resubscribe_plan_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PlanConfirmBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_resubscribe_plan is invalid. Received: " + tag);
                        }
                        // Local id 82: InfoScreenBinding only for
                        // "layout/fragment_resubscribe_plan_result_0".
                        case LAYOUT_FRAGMENTRESUBSCRIBEPLANRESULT: {
                            if ("layout/fragment_resubscribe_plan_result_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.InfoScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_resubscribe_plan_result is invalid. Received: " + tag);
                        }
                        // Local id 83: "layout/fragment_sim_delivery_0" produces MapBinding; the
                        // tags of ids 84 and 85 extend this one and fail.
                        case LAYOUT_FRAGMENTSIMDELIVERY: {
                            if ("layout/fragment_sim_delivery_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.MapBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sim_delivery is invalid. Received: " + tag);
                        }
                        // Local id 84: DeliveryDetailsBinding for
                        // "layout/fragment_sim_delivery_confirm_0".
                        case LAYOUT_FRAGMENTSIMDELIVERYCONFIRM: {
                            if ("layout/fragment_sim_delivery_confirm_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.DeliveryDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sim_delivery_confirm is invalid. Received: " + tag);
                        }
                        // Local id 85: "layout/fragment_sim_delivery_intro_0" yields
                        // BuyNewSimBinding, separate from id 24's BuyNewSimBinding2.
                        case LAYOUT_FRAGMENTSIMDELIVERYINTRO: {
                            if ("layout/fragment_sim_delivery_intro_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.BuyNewSimBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sim_delivery_intro is invalid. Received: " + tag);
                        }
                        // Local id 86: ErrorAnimationBinding for "layout/fragment_splash_0"; any
                        // other string throws.
                        case LAYOUT_FRAGMENTSPLASH: {
                            if ("layout/fragment_splash_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ErrorAnimationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                        }
                        // Local id 87: "layout/fragment_steps_0" gives SimpleContainerBinding.
                        case LAYOUT_FRAGMENTSTEPS: {
                            if ("layout/fragment_steps_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.SimpleContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_steps is invalid. Received: " + tag);
                        }
                        // Local id 88: StoreLocatorBinding2 only for
                        // "layout/fragment_store_locator_0"; the detail tag is id 89.
                        case LAYOUT_FRAGMENTSTORELOCATOR: {
                            if ("layout/fragment_store_locator_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.StoreLocatorBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
                        }
                        // Local id 89: "layout/fragment_store_locator_detail_0" builds
                        // PoiDetailsBinding.
                        case LAYOUT_FRAGMENTSTORELOCATORDETAIL: {
                            if ("layout/fragment_store_locator_detail_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PoiDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_store_locator_detail is invalid. Received: " + tag);
                        }
                        // Local id 90: PdfWebViewBinding for "layout/fragment_web_view_0"; a
                        // mismatch reports the received tag.
                        case LAYOUT_FRAGMENTWEBVIEW: {
                            if ("layout/fragment_web_view_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PdfWebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                        }
                        // Local id 91: "layout/fragment_welcome_0" yields WelcomeBinding, and id
                        // 179's item_welcome tag is rejected here.
                        case LAYOUT_FRAGMENTWELCOME: {
                            if ("layout/fragment_welcome_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.WelcomeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                        }
                        // Local id 92, the first item_ layout: "layout/item_account_0" gives
                        // ItemAccountBinding.
                        case LAYOUT_ITEMACCOUNT: {
                            if ("layout/item_account_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ItemAccountBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
                        }
                        // Local id 93: IconTextItemBinding only for "layout/item_activate_sim_0".
                        case LAYOUT_ITEMACTIVATESIM: {
                            if ("layout/item_activate_sim_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.IconTextItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_activate_sim is invalid. Received: " + tag);
                        }
                        // Local id 94: "layout/item_add_on_0" produces AddOnItemBinding; the tags
                        // of ids 95 to 97 share its start but fail the equality test.
                        case LAYOUT_ITEMADDON: {
                            if ("layout/item_add_on_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_on is invalid. Received: " + tag);
                        }
                        // Local id 95: AddOnAddedItemBinding for "layout/item_add_on_added_0".
                        case LAYOUT_ITEMADDONADDED: {
                            if ("layout/item_add_on_added_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnAddedItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_on_added is invalid. Received: " + tag);
                        }
                        // Local id 96: "layout/item_add_on_pricing_0" builds PriceHelpLineBinding;
                        // other tags throw.
                        case LAYOUT_ITEMADDONPRICING: {
                            if ("layout/item_add_on_pricing_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.PriceHelpLineBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_on_pricing is invalid. Received: " + tag);
                        }
                        // Local id 97: AddOnCardBinding for "layout/item_add_on_two_lines_0".
                        case LAYOUT_ITEMADDONTWOLINES: {
                            if ("layout/item_add_on_two_lines_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AddOnCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_add_on_two_lines is invalid. Received: " + tag);
                        }
                        // Local id 98: "layout/item_address_0" yields ChangeAddressBinding; any
                        // other value raises IllegalArgumentException.
                        case LAYOUT_ITEMADDRESS: {
                            if ("layout/item_address_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.ChangeAddressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
                        }
                        // Local id 99: AutoPaymentBinding2 only for "layout/item_autopay_0"; id
                        // 100's longer tag is rejected.
                        case LAYOUT_ITEMAUTOPAY: {
                            if ("layout/item_autopay_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.AutoPaymentBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_autopay is invalid. Received: " + tag);
                        }
                        // Local id 100, the last of block 1 since 99 / 50 = 1:
                        // "layout/item_autopay_autotopup_0" gives TopupItemBinding.
                        case LAYOUT_ITEMAUTOPAYAUTOTOPUP: {
                            if ("layout/item_autopay_autotopup_0".equals(tag)) {
                                return new app.vodafone.mva.databinding.TopupItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_autopay_autotopup is invalid. Received: " + tag);
                        }
                        // A number from 51 to 100 without a case would end here with null,
                        // skipping the tag check.
                        default:
                            return null;
                    }
                // Blocks 2 to 6 receive the tag already read and null-checked above. The helpers
                // take it as an Object and compare it with String.equals, which is false for any
                // non-String tag.
                case 2:
                    // For example, local number 120 gives 119 / 50 = 2 and lands in this helper.
                    return getDataBinderForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    // For example, local number 175 gives 174 / 50 = 3.
                    return getDataBinderForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    // For example, local number 230 gives 229 / 50 = 4.
                    return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    // For example, local number 280 gives 279 / 50 = 5.
                    return getDataBinderForLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    // Numbers 301 to 306 give 300 / 50 to 305 / 50, all equal to 6.
                    return getDataBinderForLayouts301To306(bindingComponent, view, localizedLayoutId, tag);
                // With 306 as the highest stored value the quotient stops at 6, so this break is
                // reached only if the table gains numbers past 350.
                default:
                    break;
            }
        }
        // Shared exit for layouts unknown to this mapper and for a break out of the block switch.
        return null;
    }

    /**
     * Overload for layouts with more than one root view. It reads only the first view's tag and,
     * for a known layout, throws if that tag is missing; every other input returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before the table is consulted, so views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup has the same meaning as in the single-view overload: 0 means the layout is
        // not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected, and tags on any later roots are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for known and unknown layouts alike once the tag check passes.
        return null;
    }

    /**
     * Serves local numbers 101 to 150 for getDataBinder. The caller has already rejected a null
     * tag; a direct call with a null tag makes a matching case throw IllegalArgumentException with
     * "Received: null", because String.equals(null) is false. Numbers outside this range give
     * null.
     */
    public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Local id 101 opens block 2, (101 - 1) / 50 = 2: "layout/item_autopayment_faq_0"
            // yields QuestionAnswerBinding2.
            case LAYOUT_ITEMAUTOPAYMENTFAQ: {
                if ("layout/item_autopayment_faq_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.QuestionAnswerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_autopayment_faq is invalid. Received: " + tag);
            }
            // Local id 102: BannerCardBinding only for "layout/item_banner_0"; any other tag
            // throws.
            case LAYOUT_ITEMBANNER: {
                if ("layout/item_banner_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.BannerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            // Local id 103: "layout/item_bill_0" builds BillCardBinding; the longer item_bill tags
            // of ids 104 to 107 are rejected.
            case LAYOUT_ITEMBILL: {
                if ("layout/item_bill_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.BillCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
            }
            // Local id 104: PriceItemBinding for "layout/item_bill_itemised_0".
            case LAYOUT_ITEMBILLITEMISED: {
                if ("layout/item_bill_itemised_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PriceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_itemised is invalid. Received: " + tag);
            }
            // Local id 105: "layout/item_bill_month_0" gives RedArrowItemBinding; a mismatch
            // reports the received tag.
            case LAYOUT_ITEMBILLMONTH: {
                if ("layout/item_bill_month_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.RedArrowItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_month is invalid. Received: " + tag);
            }
            // Local id 106: BillDetailsBinding for "layout/item_bill_outstandings_0", separate
            // from BillDetailsBinding2 and 3.
            case LAYOUT_ITEMBILLOUTSTANDINGS: {
                if ("layout/item_bill_outstandings_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.BillDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_outstandings is invalid. Received: " + tag);
            }
            // Local id 107: "layout/item_bill_payment_0" produces BillPaymentBinding.
            case LAYOUT_ITEMBILLPAYMENT: {
                if ("layout/item_bill_payment_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.BillPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_payment is invalid. Received: " + tag);
            }
            // Local id 108: TitleIconCardBinding only for "layout/item_bs_my_account_menu_0".
            case LAYOUT_ITEMBSMYACCOUNTMENU: {
                if ("layout/item_bs_my_account_menu_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleIconCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bs_my_account_menu is invalid. Received: " + tag);
            }
            // Local id 109: "layout/item_bs_store_locator_service_0" yields
            // ItemBsStoreLocatorServiceBinding.
            case LAYOUT_ITEMBSSTORELOCATORSERVICE: {
                if ("layout/item_bs_store_locator_service_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemBsStoreLocatorServiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bs_store_locator_service is invalid. Received: " + tag);
            }
            // Local id 110: DayTimeBinding for "layout/item_bs_store_locator_timing_0"; id 109's
            // tag fails here.
            case LAYOUT_ITEMBSSTORELOCATORTIMING: {
                if ("layout/item_bs_store_locator_timing_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.DayTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bs_store_locator_timing is invalid. Received: " + tag);
            }
            // Local id 111: "layout/item_buy_new_sim_step_0" builds BuyNewSimStepBinding.
            case LAYOUT_ITEMBUYNEWSIMSTEP: {
                if ("layout/item_buy_new_sim_step_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.BuyNewSimStepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_buy_new_sim_step is invalid. Received: " + tag);
            }
            // Local id 112: CardValueBinding only for "layout/item_card_0"; the tags of ids 113
            // and 114 extend it and are rejected.
            case LAYOUT_ITEMCARD: {
                if ("layout/item_card_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.CardValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
            }
            // Local id 113: "layout/item_card_button_0" gives TitleCardBinding.
            case LAYOUT_ITEMCARDBUTTON: {
                if ("layout/item_card_button_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_card_button is invalid. Received: " + tag);
            }
            // Local id 114: CardDetailsBinding for "layout/item_card_in_mng_0"; any other string
            // throws.
            case LAYOUT_ITEMCARDINMNG: {
                if ("layout/item_card_in_mng_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.CardDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_card_in_mng is invalid. Received: " + tag);
            }
            // Local id 115: "layout/item_change_autopayment_timeline_step_0" produces
            // StepItemBinding.
            case LAYOUT_ITEMCHANGEAUTOPAYMENTTIMELINESTEP: {
                if ("layout/item_change_autopayment_timeline_step_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.StepItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_change_autopayment_timeline_step is invalid. Received: " + tag);
            }
            // Local id 116: MonthCardBinding only for "layout/item_chat_0"; the chat message and
            // quick help tags are ids 117 and 118.
            case LAYOUT_ITEMCHAT: {
                if ("layout/item_chat_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.MonthCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
            }
            // Local id 117: "layout/item_chat_message_0" yields MessageThreadBinding.
            case LAYOUT_ITEMCHATMESSAGE: {
                if ("layout/item_chat_message_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.MessageThreadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
            }
            // Local id 118: ItemChatQuickHelpBinding for "layout/item_chat_quick_help_0".
            case LAYOUT_ITEMCHATQUICKHELP: {
                if ("layout/item_chat_quick_help_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemChatQuickHelpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_quick_help is invalid. Received: " + tag);
            }
            // Local id 119: "layout/item_comm_preference_0" builds RadioChoiceItemBinding,
            // separate from id 130's RadioChoiceItemBinding2.
            case LAYOUT_ITEMCOMMPREFERENCE: {
                if ("layout/item_comm_preference_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.RadioChoiceItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_comm_preference is invalid. Received: " + tag);
            }
            // Local id 120: PlanComparisonBinding for "layout/item_compare_plan_0"; a wrong tag
            // raises IllegalArgumentException.
            case LAYOUT_ITEMCOMPAREPLAN: {
                if ("layout/item_compare_plan_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PlanComparisonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_compare_plan is invalid. Received: " + tag);
            }
            // Local id 121: "layout/item_contact_us_0" gives ItemInfoBinding.
            case LAYOUT_ITEMCONTACTUS: {
                if ("layout/item_contact_us_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_us is invalid. Received: " + tag);
            }
            // Local id 122: ItemCriteriaBinding only for "layout/item_criteria_0"; id 142's
            // item_plan_criteria tag does not match.
            case LAYOUT_ITEMCRITERIA: {
                if ("layout/item_criteria_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemCriteriaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_criteria is invalid. Received: " + tag);
            }
            // Local id 123: "layout/item_delivery_timeslot_0" produces
            // ItemDeliveryTimeslotBinding.
            case LAYOUT_ITEMDELIVERYTIMESLOT: {
                if ("layout/item_delivery_timeslot_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemDeliveryTimeslotBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_delivery_timeslot is invalid. Received: " + tag);
            }
            // Local id 124: TitleDividerBinding for "layout/item_drop_down_0"; id 125's longer tag
            // fails.
            case LAYOUT_ITEMDROPDOWN: {
                if ("layout/item_drop_down_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drop_down is invalid. Received: " + tag);
            }
            // Local id 125: "layout/item_drop_down_contract_0" yields ContractItemBinding.
            case LAYOUT_ITEMDROPDOWNCONTRACT: {
                if ("layout/item_drop_down_contract_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ContractItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_drop_down_contract is invalid. Received: " + tag);
            }
            // Local id 126: EioDetailsBinding only for "layout/item_eio_0"; the detailed variant
            // is id 127.
            case LAYOUT_ITEMEIO: {
                if ("layout/item_eio_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.EioDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_eio is invalid. Received: " + tag);
            }
            // Local id 127: "layout/item_eio_detailed_0" builds ResultOkNokBinding.
            case LAYOUT_ITEMEIODETAILED: {
                if ("layout/item_eio_detailed_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ResultOkNokBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_eio_detailed is invalid. Received: " + tag);
            }
            // Local id 128: EnvironmentBinding for "layout/item_environment_0"; other strings
            // throw with the tag quoted.
            case LAYOUT_ITEMENVIRONMENT: {
                if ("layout/item_environment_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.EnvironmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
            }
            // Local id 129: "layout/item_image_0" gives ChatPdfContainerBinding.
            case LAYOUT_ITEMIMAGE: {
                if ("layout/item_image_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ChatPdfContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            }
            // Local id 130: RadioChoiceItemBinding2 only for "layout/item_language_0".
            case LAYOUT_ITEMLANGUAGE: {
                if ("layout/item_language_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.RadioChoiceItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            }
            // Local id 131: "layout/item_my_balance_0" produces ItemMyBalanceBinding.
            case LAYOUT_ITEMMYBALANCE: {
                if ("layout/item_my_balance_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemMyBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_balance is invalid. Received: " + tag);
            }
            // Local id 132: SubOrdersBinding for "layout/item_my_order_0"; id 133's button tag is
            // rejected here.
            case LAYOUT_ITEMMYORDER: {
                if ("layout/item_my_order_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.SubOrdersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
            }
            // Local id 133: "layout/item_my_order_button_0" yields PrimarySecondaryButtonsBinding.
            case LAYOUT_ITEMMYORDERBUTTON: {
                if ("layout/item_my_order_button_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PrimarySecondaryButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_order_button is invalid. Received: " + tag);
            }
            // Local id 134: PlanDetailsBinding for "layout/item_my_plan_0"; a mismatch raises
            // IllegalArgumentException.
            case LAYOUT_ITEMMYPLAN: {
                if ("layout/item_my_plan_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PlanDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_plan is invalid. Received: " + tag);
            }
            // Local id 135: "layout/item_navigation_icon_label_0" builds
            // ItemNavigationIconLabelBinding.
            case LAYOUT_ITEMNAVIGATIONICONLABEL: {
                if ("layout/item_navigation_icon_label_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemNavigationIconLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation_icon_label is invalid. Received: " + tag);
            }
            // Local id 136: OnboardingStepBinding only for "layout/item_onboarding_step_0".
            case LAYOUT_ITEMONBOARDINGSTEP: {
                if ("layout/item_onboarding_step_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.OnboardingStepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_onboarding_step is invalid. Received: " + tag);
            }
            // Local id 137: "layout/item_parking_city_0" gives ParkingCityBinding.
            case LAYOUT_ITEMPARKINGCITY: {
                if ("layout/item_parking_city_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ParkingCityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_parking_city is invalid. Received: " + tag);
            }
            // Local id 138: TitleBinding for "layout/item_payment_mode_0"; any other value throws.
            case LAYOUT_ITEMPAYMENTMODE: {
                if ("layout/item_payment_mode_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_mode is invalid. Received: " + tag);
            }
            // Local id 139: "layout/item_permission_0" produces ItemPermissionBinding.
            case LAYOUT_ITEMPERMISSION: {
                if ("layout/item_permission_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
            }
            // Local id 140: PlanDetailsBinding5 only for "layout/item_plan_0"; the longer
            // item_plan tags of ids 141 to 143 fail.
            case LAYOUT_ITEMPLAN: {
                if ("layout/item_plan_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PlanDetailsBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
            }
            // Local id 141: "layout/item_plan_addon_detailed_0" yields AddOnItemBinding2.
            case LAYOUT_ITEMPLANADDONDETAILED: {
                if ("layout/item_plan_addon_detailed_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.AddOnItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_addon_detailed is invalid. Received: " + tag);
            }
            // Local id 142: IconTitleBinding3 for "layout/item_plan_criteria_0".
            case LAYOUT_ITEMPLANCRITERIA: {
                if ("layout/item_plan_criteria_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.IconTitleBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_criteria is invalid. Received: " + tag);
            }
            // Local id 143: "layout/item_plan_feature_0" builds FeatureItemBinding.
            case LAYOUT_ITEMPLANFEATURE: {
                if ("layout/item_plan_feature_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.FeatureItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_feature is invalid. Received: " + tag);
            }
            // Local id 144: ItemPoiBinding only for "layout/item_poi_0"; other tags raise
            // IllegalArgumentException.
            case LAYOUT_ITEMPOI: {
                if ("layout/item_poi_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemPoiBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
            }
            // Local id 145: "layout/item_primary_icon_dropdown_label_0" gives
            // IconTitleItemBinding.
            case LAYOUT_ITEMPRIMARYICONDROPDOWNLABEL: {
                if ("layout/item_primary_icon_dropdown_label_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.IconTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_primary_icon_dropdown_label is invalid. Received: " + tag);
            }
            // Local id 146: TitleIconBinding for "layout/item_primary_icon_label_0"; id 147's tag,
            // which extends it, fails.
            case LAYOUT_ITEMPRIMARYICONLABEL: {
                if ("layout/item_primary_icon_label_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_primary_icon_label is invalid. Received: " + tag);
            }
            // Local id 147: "layout/item_primary_icon_label_value_0" produces IconValueBinding.
            case LAYOUT_ITEMPRIMARYICONLABELVALUE: {
                if ("layout/item_primary_icon_label_value_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.IconValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_primary_icon_label_value is invalid. Received: " + tag);
            }
            // Local id 148: ItemPrimaryIconTwoLabelsBinding only for
            // "layout/item_primary_icon_two_labels_0".
            case LAYOUT_ITEMPRIMARYICONTWOLABELS: {
                if ("layout/item_primary_icon_two_labels_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemPrimaryIconTwoLabelsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_primary_icon_two_labels is invalid. Received: " + tag);
            }
            // Local id 149: "layout/item_products_plan_0" yields AddOnsBinding; the detailed tag
            // is id 150.
            case LAYOUT_ITEMPRODUCTSPLAN: {
                if ("layout/item_products_plan_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.AddOnsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_products_plan is invalid. Received: " + tag);
            }
            // Local id 150, the last of block 2 since 149 / 50 = 2:
            // "layout/item_products_plan_detailed_0" builds PlanUsageBinding.
            case LAYOUT_ITEMPRODUCTSPLANDETAILED: {
                if ("layout/item_products_plan_detailed_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PlanUsageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_products_plan_detailed is invalid. Received: " + tag);
            }
            // Numbers below 101 or above 150, for example a direct call with 151, return null here
            // without the tag being read.
            default:
                return null;
        }
    }

    /**
     * Serves local numbers 151 to 200, reached when (n - 1) / 50 = 3. Like the other helpers it is
     * public and final and depends on its caller for the null-tag check; a number outside 151 to
     * 200 returns null.
     */
    public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Local id 151 opens block 3, since 150 / 50 = 3. Its case accepts only the single
            // "_0" tag string tested below and throws IllegalArgumentException for any other.
            case LAYOUT_ITEMPRODUCTSPLANVODAFONEPASS: {
                if ("layout/item_products_plan_vodafone_pass_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.VodafonePassCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_products_plan_vodafone_pass is invalid. Received: " + tag);
            }
            // Local id 152: "layout/item_ram_1_0" gives ProjectOverviewBinding; id 153's
            // "item_ram_2" tag is rejected.
            case LAYOUT_ITEMRAM1: {
                if ("layout/item_ram_1_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ProjectOverviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_1 is invalid. Received: " + tag);
            }
            // Local id 153: StepsOverviewBinding only for "layout/item_ram_2_0"; the step row tag
            // is id 154.
            case LAYOUT_ITEMRAM2: {
                if ("layout/item_ram_2_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.StepsOverviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_2 is invalid. Received: " + tag);
            }
            // Local id 154: "layout/item_ram_2_step_row_0" produces StepProgressBinding.
            case LAYOUT_ITEMRAM2STEPROW: {
                if ("layout/item_ram_2_step_row_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.StepProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_2_step_row is invalid. Received: " + tag);
            }
            // Local id 155: PictureMessageBinding for "layout/item_ram_reg_1_0"; the digit must
            // match exactly.
            case LAYOUT_ITEMRAMREG1: {
                if ("layout/item_ram_reg_1_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PictureMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_reg_1 is invalid. Received: " + tag);
            }
            // Local id 156: "layout/item_ram_reg_2_0" yields HeaderPictureMessageBinding.
            case LAYOUT_ITEMRAMREG2: {
                if ("layout/item_ram_reg_2_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.HeaderPictureMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_reg_2 is invalid. Received: " + tag);
            }
            // Local id 157: ItemRamReg3Binding only for "layout/item_ram_reg_3_0".
            case LAYOUT_ITEMRAMREG3: {
                if ("layout/item_ram_reg_3_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemRamReg3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_reg_3 is invalid. Received: " + tag);
            }
            // Local id 158: "layout/item_ram_reg_4_0" builds RamRequirementsBinding; other tags
            // throw with the tag quoted.
            case LAYOUT_ITEMRAMREG4: {
                if ("layout/item_ram_reg_4_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.RamRequirementsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ram_reg_4 is invalid. Received: " + tag);
            }
            // Local id 159: ReceiptItemBinding for "layout/item_receipt_0"; id 160's summary tag
            // fails.
            case LAYOUT_ITEMRECEIPT: {
                if ("layout/item_receipt_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ReceiptItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
            }
            // Local id 160: "layout/item_receipt_summary_0" gives NameAmountBinding.
            case LAYOUT_ITEMRECEIPTSUMMARY: {
                if ("layout/item_receipt_summary_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.NameAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_receipt_summary is invalid. Received: " + tag);
            }
            // Local id 161: ItemSecondaryIconLabelBinding only for
            // "layout/item_secondary_icon_label_0".
            case LAYOUT_ITEMSECONDARYICONLABEL: {
                if ("layout/item_secondary_icon_label_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemSecondaryIconLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_secondary_icon_label is invalid. Received: " + tag);
            }
            // Local id 162: "layout/item_server_url_0" produces ServerUrlBinding.
            case LAYOUT_ITEMSERVERURL: {
                if ("layout/item_server_url_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ServerUrlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_server_url is invalid. Received: " + tag);
            }
            // Local id 163: SubOrderDetailsBinding for "layout/item_suborder_0"; the tags of ids
            // 164 and 165 extend it and are rejected.
            case LAYOUT_ITEMSUBORDER: {
                if ("layout/item_suborder_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.SubOrderDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_suborder is invalid. Received: " + tag);
            }
            // Local id 164: "layout/item_suborder_all_0" yields ItemSuborderAllBinding.
            case LAYOUT_ITEMSUBORDERALL: {
                if ("layout/item_suborder_all_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemSuborderAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_suborder_all is invalid. Received: " + tag);
            }
            // Local id 165: PlanDetailsBinding2 only for "layout/item_suborder_item_0".
            case LAYOUT_ITEMSUBORDERITEM: {
                if ("layout/item_suborder_item_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.PlanDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_suborder_item is invalid. Received: " + tag);
            }
            // Local id 166: "layout/item_tel_number_0" builds TelNumberItemBinding; the longer
            // tel_number tags of ids 167 and 168 fail.
            case LAYOUT_ITEMTELNUMBER: {
                if ("layout/item_tel_number_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TelNumberItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tel_number is invalid. Received: " + tag);
            }
            // Local id 167: TelNumberBinding2 for "layout/item_tel_number_for_switch_0", separate
            // from id 21's TelNumberBinding.
            case LAYOUT_ITEMTELNUMBERFORSWITCH: {
                if ("layout/item_tel_number_for_switch_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TelNumberBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tel_number_for_switch is invalid. Received: " + tag);
            }
            // Local id 168: "layout/item_tel_number_with_debt_0" gives TelNumberDebtBinding.
            case LAYOUT_ITEMTELNUMBERWITHDEBT: {
                if ("layout/item_tel_number_with_debt_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TelNumberDebtBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tel_number_with_debt is invalid. Received: " + tag);
            }
            // Local id 169: AmountBinding only for "layout/item_top_up_amount_0"; any other value
            // throws.
            case LAYOUT_ITEMTOPUPAMOUNT: {
                if ("layout/item_top_up_amount_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.AmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_amount is invalid. Received: " + tag);
            }
            // Local id 170: "layout/item_top_up_number_0" produces ItemTopUpNumberBinding.
            case LAYOUT_ITEMTOPUPNUMBER: {
                if ("layout/item_top_up_number_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ItemTopUpNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_top_up_number is invalid. Received: " + tag);
            }
            // Local id 171: ChevronItemBinding for "layout/item_usefull_information_0", spelled as
            // written.
            case LAYOUT_ITEMUSEFULLINFORMATION: {
                if ("layout/item_usefull_information_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.ChevronItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_usefull_information is invalid. Received: " + tag);
            }
            // Local id 172: "layout/item_user_account_0" yields the imported AccountNameBinding.
            case LAYOUT_ITEMUSERACCOUNT: {
                if ("layout/item_user_account_0".equals(tag)) {
                    return new AccountNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_account is invalid. Received: " + tag);
            }
            // Local id 173: VehicleIconBinding only for "layout/item_vehicle_0"; id 174's code tag
            // is rejected.
            case LAYOUT_ITEMVEHICLE: {
                if ("layout/item_vehicle_0".equals(tag)) {
                    return new VehicleIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
            }
            // Local id 174: "layout/item_vehicle_code_0" builds VehicleCodeItemBinding.
            case LAYOUT_ITEMVEHICLECODE: {
                if ("layout/item_vehicle_code_0".equals(tag)) {
                    return new VehicleCodeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_code is invalid. Received: " + tag);
            }
            // Local id 175: PlanCardBinding for "layout/item_voucher_0"; the longer item_voucher
            // tags of ids 176 to 178 fail here.
            case LAYOUT_ITEMVOUCHER: {
                if ("layout/item_voucher_0".equals(tag)) {
                    return new PlanCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
            }
            // Local id 176: "layout/item_voucher_applied_0" gives VoucherAppliedBinding.
            case LAYOUT_ITEMVOUCHERAPPLIED: {
                if ("layout/item_voucher_applied_0".equals(tag)) {
                    return new VoucherAppliedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voucher_applied is invalid. Received: " + tag);
            }
            // Local id 177: VoucherPairBinding only for "layout/item_voucher_double_0".
            case LAYOUT_ITEMVOUCHERDOUBLE: {
                if ("layout/item_voucher_double_0".equals(tag)) {
                    return new VoucherPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voucher_double is invalid. Received: " + tag);
            }
            // Local id 178: "layout/item_voucher_menu_0" produces CardContentBinding.
            case LAYOUT_ITEMVOUCHERMENU: {
                if ("layout/item_voucher_menu_0".equals(tag)) {
                    return new CardContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voucher_menu is invalid. Received: " + tag);
            }
            // Local id 179: PictureCardBinding for "layout/item_welcome_0"; id 91's fragment tag
            // does not match.
            case LAYOUT_ITEMWELCOME: {
                if ("layout/item_welcome_0".equals(tag)) {
                    return new PictureCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_welcome is invalid. Received: " + tag);
            }
            // Local id 180, the first layout_ entry: "layout/layout_addon_0" yields
            // MyAddonsBinding.
            case LAYOUT_LAYOUTADDON: {
                if ("layout/layout_addon_0".equals(tag)) {
                    return new MyAddonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_addon is invalid. Received: " + tag);
            }
            // Local id 181: SimOptionsBinding only for "layout/layout_alert_choose_sim_for_bns_0";
            // the "mnp" tag of id 182 throws here.
            case LAYOUT_LAYOUTALERTCHOOSESIMFORBNS: {
                if ("layout/layout_alert_choose_sim_for_bns_0".equals(tag)) {
                    return new SimOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_choose_sim_for_bns is invalid. Received: " + tag);
            }
            // Local id 182: "layout/layout_alert_choose_sim_for_mnp_0" builds SimOptionsBinding2.
            case LAYOUT_LAYOUTALERTCHOOSESIMFORMNP: {
                if ("layout/layout_alert_choose_sim_for_mnp_0".equals(tag)) {
                    return new SimOptionsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_choose_sim_for_mnp is invalid. Received: " + tag);
            }
            // Local id 183: AlertErrorBinding for "layout/layout_alert_error_0"; other strings
            // raise IllegalArgumentException.
            case LAYOUT_LAYOUTALERTERROR: {
                if ("layout/layout_alert_error_0".equals(tag)) {
                    return new AlertErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_error is invalid. Received: " + tag);
            }
            // Local id 184: "layout/layout_alert_more_buttons_0" gives ButtonGridBinding; the
            // "_red" tag of id 185 fails.
            case LAYOUT_LAYOUTALERTMOREBUTTONS: {
                if ("layout/layout_alert_more_buttons_0".equals(tag)) {
                    return new ButtonGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_more_buttons is invalid. Received: " + tag);
            }
            // Local id 185: AlertDialogBinding only for "layout/layout_alert_more_buttons_red_0".
            case LAYOUT_LAYOUTALERTMOREBUTTONSRED: {
                if ("layout/layout_alert_more_buttons_red_0".equals(tag)) {
                    return new AlertDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_more_buttons_red is invalid. Received: " + tag);
            }
            // Local id 186: "layout/layout_alert_two_buttons_0" produces AlertTwoButtonsBinding,
            // separate from id 264's AlertTwoButtonsTextBinding.
            case LAYOUT_LAYOUTALERTTWOBUTTONS: {
                if ("layout/layout_alert_two_buttons_0".equals(tag)) {
                    return new AlertTwoButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_two_buttons is invalid. Received: " + tag);
            }
            // Local id 187: BalanceHistoryFragmentBinding for "layout/layout_balance_0".
            case LAYOUT_LAYOUTBALANCE: {
                if ("layout/layout_balance_0".equals(tag)) {
                    return new BalanceHistoryFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_balance is invalid. Received: " + tag);
            }
            // Local id 188: "layout/layout_before_vat_and_vat_0" yields TotalCostBinding.
            case LAYOUT_LAYOUTBEFOREVATANDVAT: {
                if ("layout/layout_before_vat_and_vat_0".equals(tag)) {
                    return new TotalCostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_before_vat_and_vat is invalid. Received: " + tag);
            }
            // Local id 189: BlurOverlayBinding only for "layout/layout_blur_photo_0"; any other
            // value throws.
            case LAYOUT_LAYOUTBLURPHOTO: {
                if ("layout/layout_blur_photo_0".equals(tag)) {
                    return new BlurOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blur_photo is invalid. Received: " + tag);
            }
            // Local id 190: "layout/layout_bs_add_on_confirm_0" builds
            // PaymentConfirmBottomSheetBinding.
            case LAYOUT_LAYOUTBSADDONCONFIRM: {
                if ("layout/layout_bs_add_on_confirm_0".equals(tag)) {
                    return new PaymentConfirmBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_add_on_confirm is invalid. Received: " + tag);
            }
            // Local id 191: BottomSheetAddOnBinding for "layout/layout_bs_add_on_main_0".
            case LAYOUT_LAYOUTBSADDONMAIN: {
                if ("layout/layout_bs_add_on_main_0".equals(tag)) {
                    return new BottomSheetAddOnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_add_on_main is invalid. Received: " + tag);
            }
            // Local id 192: "layout/layout_bs_add_on_success_0" gives InfoDialogBinding2.
            case LAYOUT_LAYOUTBSADDONSUCCESS: {
                if ("layout/layout_bs_add_on_success_0".equals(tag)) {
                    return new InfoDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_add_on_success is invalid. Received: " + tag);
            }
            // Local id 193: AutoPaymentFaqBinding only for "layout/layout_bs_autopayment_faqs_0";
            // id 8's fragment tag is rejected.
            case LAYOUT_LAYOUTBSAUTOPAYMENTFAQS: {
                if ("layout/layout_bs_autopayment_faqs_0".equals(tag)) {
                    return new AutoPaymentFaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_autopayment_faqs is invalid. Received: " + tag);
            }
            // Local id 194: "layout/layout_bs_cancel_order_0" produces BottomSheetStatusBinding;
            // the confirm tag is id 195.
            case LAYOUT_LAYOUTBSCANCELORDER: {
                if ("layout/layout_bs_cancel_order_0".equals(tag)) {
                    return new BottomSheetStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_cancel_order is invalid. Received: " + tag);
            }
            // Local id 195: ConfirmDialogBinding3 for "layout/layout_bs_cancel_order_confirm_0".
            case LAYOUT_LAYOUTBSCANCELORDERCONFIRM: {
                if ("layout/layout_bs_cancel_order_confirm_0".equals(tag)) {
                    return new ConfirmDialogBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_cancel_order_confirm is invalid. Received: " + tag);
            }
            // Local id 196: "layout/layout_bs_cancel_plan_confirm_0" yields ConfirmDialogBinding;
            // a mismatch quotes the received tag.
            case LAYOUT_LAYOUTBSCANCELPLANCONFIRM: {
                if ("layout/layout_bs_cancel_plan_confirm_0".equals(tag)) {
                    return new ConfirmDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_cancel_plan_confirm is invalid. Received: " + tag);
            }
            // Local id 197: AlertsBinding only for "layout/layout_bs_cancel_plan_main_0".
            case LAYOUT_LAYOUTBSCANCELPLANMAIN: {
                if ("layout/layout_bs_cancel_plan_main_0".equals(tag)) {
                    return new AlertsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_cancel_plan_main is invalid. Received: " + tag);
            }
            // Local id 198: "layout/layout_bs_change_autopayment_confirm_0" builds
            // AutoPaymentDialogBinding.
            case LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTCONFIRM: {
                if ("layout/layout_bs_change_autopayment_confirm_0".equals(tag)) {
                    return new AutoPaymentDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_change_autopayment_confirm is invalid. Received: " + tag);
            }
            // Local id 199: AutopaymentSheetBinding for
            // "layout/layout_bs_change_autopayment_main_0".
            case LAYOUT_LAYOUTBSCHANGEAUTOPAYMENTMAIN: {
                if ("layout/layout_bs_change_autopayment_main_0".equals(tag)) {
                    return new AutopaymentSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_change_autopayment_main is invalid. Received: " + tag);
            }
            // Local id 200, the last of block 3 since 199 / 50 = 3:
            // "layout/layout_bs_charges_breakdown_0" gives InfoSheetBinding.
            case LAYOUT_LAYOUTBSCHARGESBREAKDOWN: {
                if ("layout/layout_bs_charges_breakdown_0".equals(tag)) {
                    return new InfoSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_charges_breakdown is invalid. Received: " + tag);
            }
            // Any number other than 151 to 200 returns null from this helper.
            default:
                return null;
        }
    }

    /**
     * Serves local numbers 201 to 250, reached when (n - 1) / 50 = 4. The tag is compared exactly,
     * so each case accepts one string and throws for any other, null included when called
     * directly.
     */
    public final ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Local id 201 opens block 4, since 200 / 50 = 4: "layout/layout_bs_chat_0" yields
            // ChatBottomSheetBinding, and the longer bs_chat tags of ids 202 to 208 fail.
            case LAYOUT_LAYOUTBSCHAT: {
                if ("layout/layout_bs_chat_0".equals(tag)) {
                    return new ChatBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat is invalid. Received: " + tag);
            }
            // Local id 202: ContactUsBinding only for "layout/layout_bs_chat_contact_us_0".
            case LAYOUT_LAYOUTBSCHATCONTACTUS: {
                if ("layout/layout_bs_chat_contact_us_0".equals(tag)) {
                    return new ContactUsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_contact_us is invalid. Received: " + tag);
            }
            // Local id 203: "layout/layout_bs_chat_faq_0" builds QuestionAnswerBinding, separate
            // from id 101's QuestionAnswerBinding2.
            case LAYOUT_LAYOUTBSCHATFAQ: {
                if ("layout/layout_bs_chat_faq_0".equals(tag)) {
                    return new QuestionAnswerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_faq is invalid. Received: " + tag);
            }
            // Local id 204: FeedbackFormBinding for "layout/layout_bs_chat_feedback_0".
            case LAYOUT_LAYOUTBSCHATFEEDBACK: {
                if ("layout/layout_bs_chat_feedback_0".equals(tag)) {
                    return new FeedbackFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_feedback is invalid. Received: " + tag);
            }
            // Local id 205: "layout/layout_bs_chat_main_0" gives HelpCenterBinding; id 206's
            // "_faq" tag is rejected.
            case LAYOUT_LAYOUTBSCHATMAIN: {
                if ("layout/layout_bs_chat_main_0".equals(tag)) {
                    return new HelpCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_main is invalid. Received: " + tag);
            }
            // Local id 206: FaqBinding only for "layout/layout_bs_chat_main_faq_0".
            case LAYOUT_LAYOUTBSCHATMAINFAQ: {
                if ("layout/layout_bs_chat_main_faq_0".equals(tag)) {
                    return new FaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_main_faq is invalid. Received: " + tag);
            }
            // Local id 207: "layout/layout_bs_chat_processing_0" produces LottieLogoBinding.
            case LAYOUT_LAYOUTBSCHATPROCESSING: {
                if ("layout/layout_bs_chat_processing_0".equals(tag)) {
                    return new LottieLogoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_processing is invalid. Received: " + tag);
            }
            // Local id 208: ChatBinding for "layout/layout_bs_chat_with_agent_0"; other strings
            // raise IllegalArgumentException.
            case LAYOUT_LAYOUTBSCHATWITHAGENT: {
                if ("layout/layout_bs_chat_with_agent_0".equals(tag)) {
                    return new ChatBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chat_with_agent is invalid. Received: " + tag);
            }
            // Local id 209: "layout/layout_bs_chats_archived_0", with "chats" in the plural,
            // yields ArchivedChatsBinding.
            case LAYOUT_LAYOUTBSCHATSARCHIVED: {
                if ("layout/layout_bs_chats_archived_0".equals(tag)) {
                    return new ArchivedChatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_chats_archived is invalid. Received: " + tag);
            }
            // Local id 210: DialogBinding only for "layout/layout_bs_credit_limit_check_0".
            case LAYOUT_LAYOUTBSCREDITLIMITCHECK: {
                if ("layout/layout_bs_credit_limit_check_0".equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_credit_limit_check is invalid. Received: " + tag);
            }
            // Local id 211: "layout/layout_bs_date_picker_0" builds DatePickerBinding.
            case LAYOUT_LAYOUTBSDATEPICKER: {
                if ("layout/layout_bs_date_picker_0".equals(tag)) {
                    return new DatePickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_date_picker is invalid. Received: " + tag);
            }
            // Local id 212: PasswordEntryBinding for "layout/layout_bs_env_password_0".
            case LAYOUT_LAYOUTBSENVPASSWORD: {
                if ("layout/layout_bs_env_password_0".equals(tag)) {
                    return new PasswordEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_env_password is invalid. Received: " + tag);
            }
            // Local id 213: "layout/layout_bs_esim_download_0" gives TopUpSheetBinding; any other
            // tag throws.
            case LAYOUT_LAYOUTBSESIMDOWNLOAD: {
                if ("layout/layout_bs_esim_download_0".equals(tag)) {
                    return new TopUpSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_esim_download is invalid. Received: " + tag);
            }
            // Local id 214: ConfirmDialogBinding2 is returned only for the tag string tested
            // below; other values throw IllegalArgumentException.
            case LAYOUT_LAYOUTBSESIMSAMSUNGWARNING: {
                if ("layout/layout_bs_esim_samsung_warning_0".equals(tag)) {
                    return new ConfirmDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_esim_samsung_warning is invalid. Received: " + tag);
            }
            // Local id 215: "layout/layout_bs_info_0" produces TitleSubtitleBinding, referenced by
            // its full package because it is not imported.
            case LAYOUT_LAYOUTBSINFO: {
                if ("layout/layout_bs_info_0".equals(tag)) {
                    return new app.vodafone.mva.databinding.TitleSubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_info is invalid. Received: " + tag);
            }
            // Local id 216: TitleTextBinding only for "layout/layout_bs_loader_0".
            case LAYOUT_LAYOUTBSLOADER: {
                if ("layout/layout_bs_loader_0".equals(tag)) {
                    return new TitleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_loader is invalid. Received: " + tag);
            }
            // Local id 217: "layout/layout_bs_low6_0" yields BottomSheetLowBalanceBinding; id
            // 218's "_form" tag fails.
            case LAYOUT_LAYOUTBSLOW6: {
                if ("layout/layout_bs_low6_0".equals(tag)) {
                    return new BottomSheetLowBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_low6 is invalid. Received: " + tag);
            }
            // Local id 218: NicknameDialogBinding for "layout/layout_bs_low6_form_0".
            case LAYOUT_LAYOUTBSLOW6FORM: {
                if ("layout/layout_bs_low6_form_0".equals(tag)) {
                    return new NicknameDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_low6_form is invalid. Received: " + tag);
            }
            // Local id 219: InfoDialogBinding3 for its single accepted tag, tested below; any
            // other tag throws, naming what was received.
            case LAYOUT_LAYOUTBSMEPOSPROMPT: {
                if ("layout/layout_bs_mepos_prompt_0".equals(tag)) {
                    return new InfoDialogBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_mepos_prompt is invalid. Received: " + tag);
            }
            // Local id 220: "layout/layout_bs_my_account_0" builds MyAccountMenuBinding.
            case LAYOUT_LAYOUTBSMYACCOUNT: {
                if ("layout/layout_bs_my_account_0".equals(tag)) {
                    return new MyAccountMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_account is invalid. Received: " + tag);
            }
            // Local id 221: EmailEditBinding only for "layout/layout_bs_my_profile_edit_email_0".
            case LAYOUT_LAYOUTBSMYPROFILEEDITEMAIL: {
                if ("layout/layout_bs_my_profile_edit_email_0".equals(tag)) {
                    return new EmailEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_profile_edit_email is invalid. Received: " + tag);
            }
            // Local id 222: "layout/layout_bs_my_profile_edit_nickname_0" gives EditNameBinding.
            case LAYOUT_LAYOUTBSMYPROFILEEDITNICKNAME: {
                if ("layout/layout_bs_my_profile_edit_nickname_0".equals(tag)) {
                    return new EditNameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_profile_edit_nickname is invalid. Received: " + tag);
            }
            // Local id 223: MyVoucherTopUpBinding for "layout/layout_bs_my_voucher_0"; the longer
            // my_voucher tags of ids 224 to 228 are rejected.
            case LAYOUT_LAYOUTBSMYVOUCHER: {
                if ("layout/layout_bs_my_voucher_0".equals(tag)) {
                    return new MyVoucherTopUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher is invalid. Received: " + tag);
            }
            // Local id 224: "layout/layout_bs_my_voucher_confirm_0" produces
            // DescriptionDialogBinding.
            case LAYOUT_LAYOUTBSMYVOUCHERCONFIRM: {
                if ("layout/layout_bs_my_voucher_confirm_0".equals(tag)) {
                    return new DescriptionDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher_confirm is invalid. Received: " + tag);
            }
            // Local id 225: VoucherQrBinding only for "layout/layout_bs_my_voucher_detail_0".
            case LAYOUT_LAYOUTBSMYVOUCHERDETAIL: {
                if ("layout/layout_bs_my_voucher_detail_0".equals(tag)) {
                    return new VoucherQrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher_detail is invalid. Received: " + tag);
            }
            // Local id 226: "layout/layout_bs_my_voucher_redeem_0" yields
            // RedeemVoucherSheetBinding.
            case LAYOUT_LAYOUTBSMYVOUCHERREDEEM: {
                if ("layout/layout_bs_my_voucher_redeem_0".equals(tag)) {
                    return new RedeemVoucherSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher_redeem is invalid. Received: " + tag);
            }
            // Local id 227: QrScanBinding for "layout/layout_bs_my_voucher_scan_0"; a mismatch
            // raises IllegalArgumentException.
            case LAYOUT_LAYOUTBSMYVOUCHERSCAN: {
                if ("layout/layout_bs_my_voucher_scan_0".equals(tag)) {
                    return new QrScanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher_scan is invalid. Received: " + tag);
            }
            // Local id 228: "layout/layout_bs_my_voucher_transfer_0" builds
            // PhoneNumberTransferBinding.
            case LAYOUT_LAYOUTBSMYVOUCHERTRANSFER: {
                if ("layout/layout_bs_my_voucher_transfer_0".equals(tag)) {
                    return new PhoneNumberTransferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_my_voucher_transfer is invalid. Received: " + tag);
            }
            // Local id 229: PaymentAmountBinding only for "layout/layout_bs_pay_bill_confirm_0".
            case LAYOUT_LAYOUTBSPAYBILLCONFIRM: {
                if ("layout/layout_bs_pay_bill_confirm_0".equals(tag)) {
                    return new PaymentAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_pay_bill_confirm is invalid. Received: " + tag);
            }
            // Local id 230: "layout/layout_bs_pay_bill_main_0" gives BottomSheetPayBillBinding.
            case LAYOUT_LAYOUTBSPAYBILLMAIN: {
                if ("layout/layout_bs_pay_bill_main_0".equals(tag)) {
                    return new BottomSheetPayBillBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_pay_bill_main is invalid. Received: " + tag);
            }
            // Local id 231: TopUpBottomSheetBinding3 for "layout/layout_bs_pay_now_0"; id 232's
            // form tag fails here.
            case LAYOUT_LAYOUTBSPAYNOW: {
                if ("layout/layout_bs_pay_now_0".equals(tag)) {
                    return new TopUpBottomSheetBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_pay_now is invalid. Received: " + tag);
            }
            // Local id 232: "layout/layout_bs_pay_now_form_0" produces PaymentSummaryBinding2.
            case LAYOUT_LAYOUTBSPAYNOWFORM: {
                if ("layout/layout_bs_pay_now_form_0".equals(tag)) {
                    return new PaymentSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_pay_now_form is invalid. Received: " + tag);
            }
            // Local id 233: TextDialogBinding only for "layout/layout_bs_payment_special_0".
            case LAYOUT_LAYOUTBSPAYMENTSPECIAL: {
                if ("layout/layout_bs_payment_special_0".equals(tag)) {
                    return new TextDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_payment_special is invalid. Received: " + tag);
            }
            // Local id 234: "layout/layout_bs_public_parking_0" yields ParkingSheetBinding; the
            // longer parking tags of ids 235 to 239 are rejected.
            case LAYOUT_LAYOUTBSPUBLICPARKING: {
                if ("layout/layout_bs_public_parking_0".equals(tag)) {
                    return new ParkingSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking is invalid. Received: " + tag);
            }
            // Local id 235: ParkingCitiesBinding for "layout/layout_bs_public_parking_cities_0".
            case LAYOUT_LAYOUTBSPUBLICPARKINGCITIES: {
                if ("layout/layout_bs_public_parking_cities_0".equals(tag)) {
                    return new ParkingCitiesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking_cities is invalid. Received: " + tag);
            }
            // Local id 236: "layout/layout_bs_public_parking_form_0" builds
            // ParkingDurationBinding.
            case LAYOUT_LAYOUTBSPUBLICPARKINGFORM: {
                if ("layout/layout_bs_public_parking_form_0".equals(tag)) {
                    return new ParkingDurationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking_form is invalid. Received: " + tag);
            }
            // Local id 237: VehiclePlateBinding only for
            // "layout/layout_bs_public_parking_vehicle_0"; the tags of ids 238 and 239 differ.
            case LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLE: {
                if ("layout/layout_bs_public_parking_vehicle_0".equals(tag)) {
                    return new VehiclePlateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking_vehicle is invalid. Received: " + tag);
            }
            // Local id 238: "layout/layout_bs_public_parking_vehicle_delete_0" gives
            // VehicleQuestionBinding.
            case LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLEDELETE: {
                if ("layout/layout_bs_public_parking_vehicle_delete_0".equals(tag)) {
                    return new VehicleQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking_vehicle_delete is invalid. Received: " + tag);
            }
            // Local id 239: VehicleSelectorBinding for
            // "layout/layout_bs_public_parking_vehicles_0", with the plural "s" required.
            case LAYOUT_LAYOUTBSPUBLICPARKINGVEHICLES: {
                if ("layout/layout_bs_public_parking_vehicles_0".equals(tag)) {
                    return new VehicleSelectorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_public_parking_vehicles is invalid. Received: " + tag);
            }
            // Local id 240: "layout/layout_bs_qr_login_0" produces CameraInstructionsBinding.
            case LAYOUT_LAYOUTBSQRLOGIN: {
                if ("layout/layout_bs_qr_login_0".equals(tag)) {
                    return new CameraInstructionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_qr_login is invalid. Received: " + tag);
            }
            // Local id 241: RamScreenBinding only for "layout/layout_bs_ramadan_0"; the "_reg" tag
            // is id 242.
            case LAYOUT_LAYOUTBSRAMADAN: {
                if ("layout/layout_bs_ramadan_0".equals(tag)) {
                    return new RamScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_ramadan is invalid. Received: " + tag);
            }
            // Local id 242: "layout/layout_bs_ramadan_reg_0" yields RamRegistrationBinding.
            case LAYOUT_LAYOUTBSRAMADANREG: {
                if ("layout/layout_bs_ramadan_reg_0".equals(tag)) {
                    return new RamRegistrationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_ramadan_reg is invalid. Received: " + tag);
            }
            // Local id 243: BottomSheetSchoolGradesBinding for "layout/layout_bs_school_grades_0".
            case LAYOUT_LAYOUTBSSCHOOLGRADES: {
                if ("layout/layout_bs_school_grades_0".equals(tag)) {
                    return new BottomSheetSchoolGradesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_school_grades is invalid. Received: " + tag);
            }
            // Local id 244: "layout/layout_bs_school_grades_form_0" builds
            // SeatNumberDialogBinding.
            case LAYOUT_LAYOUTBSSCHOOLGRADESFORM: {
                if ("layout/layout_bs_school_grades_form_0".equals(tag)) {
                    return new SeatNumberDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_school_grades_form is invalid. Received: " + tag);
            }
            // Local id 245: AvailabilityDialogBinding only for
            // "layout/layout_bs_school_grades_introduction_0".
            case LAYOUT_LAYOUTBSSCHOOLGRADESINTRODUCTION: {
                if ("layout/layout_bs_school_grades_introduction_0".equals(tag)) {
                    return new AvailabilityDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_school_grades_introduction is invalid. Received: " + tag);
            }
            // Local id 246: "layout/layout_bs_sim_activate_0" gives SimActivateTopUpBinding; id
            // 247's scan tag fails.
            case LAYOUT_LAYOUTBSSIMACTIVATE: {
                if ("layout/layout_bs_sim_activate_0".equals(tag)) {
                    return new SimActivateTopUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_sim_activate is invalid. Received: " + tag);
            }
            // Local id 247: CameraScanBinding2 for "layout/layout_bs_sim_activate_scan_0".
            case LAYOUT_LAYOUTBSSIMACTIVATESCAN: {
                if ("layout/layout_bs_sim_activate_scan_0".equals(tag)) {
                    return new CameraScanBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_sim_activate_scan is invalid. Received: " + tag);
            }
            // Local id 248: "layout/layout_bs_switch_sim_0" produces OtherSimsBinding; any other
            // value throws.
            case LAYOUT_LAYOUTBSSWITCHSIM: {
                if ("layout/layout_bs_switch_sim_0".equals(tag)) {
                    return new OtherSimsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_switch_sim is invalid. Received: " + tag);
            }
            // Local id 249: NicknameFormBinding only for "layout/layout_bs_tel_number_nickname_0".
            case LAYOUT_LAYOUTBSTELNUMBERNICKNAME: {
                if ("layout/layout_bs_tel_number_nickname_0".equals(tag)) {
                    return new NicknameFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_tel_number_nickname is invalid. Received: " + tag);
            }
            // Local id 250, the last of block 4 since 249 / 50 = 4:
            // "layout/layout_bs_tel_number_nickname_form_0" yields TelNumberNicknameBinding.
            case LAYOUT_LAYOUTBSTELNUMBERNICKNAMEFORM: {
                if ("layout/layout_bs_tel_number_nickname_form_0".equals(tag)) {
                    return new TelNumberNicknameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_tel_number_nickname_form is invalid. Received: " + tag);
            }
            // Numbers outside 201 to 250 return null from this helper.
            default:
                return null;
        }
    }

    /**
     * Serves local numbers 251 to 300, reached when (n - 1) / 50 = 5. Each successful case builds
     * a new binding from the given component and view, and each failed match throws rather than
     * falling through.
     */
    public final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Local id 251 opens block 5, since 250 / 50 = 5:
            // "layout/layout_bs_top_up_add_number_0" gives AddPhoneNumberBinding.
            case LAYOUT_LAYOUTBSTOPUPADDNUMBER: {
                if ("layout/layout_bs_top_up_add_number_0".equals(tag)) {
                    return new AddPhoneNumberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_add_number is invalid. Received: " + tag);
            }
            // Local id 252: EmergencyTopUpBinding only for "layout/layout_bs_top_up_emergency_0".
            case LAYOUT_LAYOUTBSTOPUPEMERGENCY: {
                if ("layout/layout_bs_top_up_emergency_0".equals(tag)) {
                    return new EmergencyTopUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_emergency is invalid. Received: " + tag);
            }
            // Local id 253: "layout/layout_bs_top_up_form_0" builds TopUpBottomSheetBinding; id
            // 254's "_emergency" tag is rejected.
            case LAYOUT_LAYOUTBSTOPUPFORM: {
                if ("layout/layout_bs_top_up_form_0".equals(tag)) {
                    return new TopUpBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_form is invalid. Received: " + tag);
            }
            // Local id 254: TopUpBinding for "layout/layout_bs_top_up_form_emergency_0".
            case LAYOUT_LAYOUTBSTOPUPFORMEMERGENCY: {
                if ("layout/layout_bs_top_up_form_emergency_0".equals(tag)) {
                    return new TopUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_form_emergency is invalid. Received: " + tag);
            }
            // Local id 255: "layout/layout_bs_top_up_manage_0" yields TopUpBottomSheetBinding2.
            case LAYOUT_LAYOUTBSTOPUPMANAGE: {
                if ("layout/layout_bs_top_up_manage_0".equals(tag)) {
                    return new TopUpBottomSheetBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_manage is invalid. Received: " + tag);
            }
            // Local id 256: TopUpNumbersBinding only for "layout/layout_bs_top_up_numbers_0".
            case LAYOUT_LAYOUTBSTOPUPNUMBERS: {
                if ("layout/layout_bs_top_up_numbers_0".equals(tag)) {
                    return new TopUpNumbersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_numbers is invalid. Received: " + tag);
            }
            // Local id 257: "layout/layout_bs_top_up_once_off_0" produces TopUpFlowBinding.
            case LAYOUT_LAYOUTBSTOPUPONCEOFF: {
                if ("layout/layout_bs_top_up_once_off_0".equals(tag)) {
                    return new TopUpFlowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_once_off is invalid. Received: " + tag);
            }
            // Local id 258: AnimatedMessageBinding for "layout/layout_bs_top_up_processing_0"; a
            // mismatch throws with the received tag.
            case LAYOUT_LAYOUTBSTOPUPPROCESSING: {
                if ("layout/layout_bs_top_up_processing_0".equals(tag)) {
                    return new AnimatedMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_processing is invalid. Received: " + tag);
            }
            // Local id 259: "layout/layout_bs_top_up_qr_scan_0" gives CameraTopUpBinding.
            case LAYOUT_LAYOUTBSTOPUPQRSCAN: {
                if ("layout/layout_bs_top_up_qr_scan_0".equals(tag)) {
                    return new CameraTopUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_qr_scan is invalid. Received: " + tag);
            }
            // Local id 260: TopUpBinding2 only for "layout/layout_bs_top_up_qr_success_0".
            case LAYOUT_LAYOUTBSTOPUPQRSUCCESS: {
                if ("layout/layout_bs_top_up_qr_success_0".equals(tag)) {
                    return new TopUpBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_qr_success is invalid. Received: " + tag);
            }
            // Local id 261: "layout/layout_bs_top_up_set_up_0", with an underscore in set_up,
            // builds TopUpContentBinding.
            case LAYOUT_LAYOUTBSTOPUPSETUP: {
                if ("layout/layout_bs_top_up_set_up_0".equals(tag)) {
                    return new TopUpContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_set_up is invalid. Received: " + tag);
            }
            // Local id 262: TopUpFormBinding for "layout/layout_bs_top_up_settings_0".
            case LAYOUT_LAYOUTBSTOPUPSETTINGS: {
                if ("layout/layout_bs_top_up_settings_0".equals(tag)) {
                    return new TopUpFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_settings is invalid. Received: " + tag);
            }
            // Local id 263: "layout/layout_bs_top_up_success_0" yields SuccessDialogBinding; id
            // 260's qr_success tag differs.
            case LAYOUT_LAYOUTBSTOPUPSUCCESS: {
                if ("layout/layout_bs_top_up_success_0".equals(tag)) {
                    return new SuccessDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_top_up_success is invalid. Received: " + tag);
            }
            // Local id 264: AlertTwoButtonsTextBinding only for "layout/layout_bs_two_buttons_0".
            case LAYOUT_LAYOUTBSTWOBUTTONS: {
                if ("layout/layout_bs_two_buttons_0".equals(tag)) {
                    return new AlertTwoButtonsTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_two_buttons is invalid. Received: " + tag);
            }
            // Local id 265: "layout/layout_bs_voucher_0" produces VoucherBottomSheetBinding; the
            // longer tags of ids 266 and 267 fail.
            case LAYOUT_LAYOUTBSVOUCHER: {
                if ("layout/layout_bs_voucher_0".equals(tag)) {
                    return new VoucherBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_voucher is invalid. Received: " + tag);
            }
            // Local id 266: VoucherCodeBinding for "layout/layout_bs_voucher_apply_0".
            case LAYOUT_LAYOUTBSVOUCHERAPPLY: {
                if ("layout/layout_bs_voucher_apply_0".equals(tag)) {
                    return new VoucherCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_voucher_apply is invalid. Received: " + tag);
            }
            // Local id 267: "layout/layout_bs_voucher_processing_0" gives LottieHeaderBinding.
            case LAYOUT_LAYOUTBSVOUCHERPROCESSING: {
                if ("layout/layout_bs_voucher_processing_0".equals(tag)) {
                    return new LottieHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bs_voucher_processing is invalid. Received: " + tag);
            }
            // Local id 268: StepsBinding only for "layout/layout_buy_new_sim_toolbar_0".
            case LAYOUT_LAYOUTBUYNEWSIMTOOLBAR: {
                if ("layout/layout_buy_new_sim_toolbar_0".equals(tag)) {
                    return new StepsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_new_sim_toolbar is invalid. Received: " + tag);
            }
            // Local id 269: "layout/layout_buy_products_tile_item_0" builds
            // BuyProductsTileBinding.
            case LAYOUT_LAYOUTBUYPRODUCTSTILEITEM: {
                if ("layout/layout_buy_products_tile_item_0".equals(tag)) {
                    return new BuyProductsTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_products_tile_item is invalid. Received: " + tag);
            }
            // Local id 270: FilterCriteriaBinding for
            // "layout/layout_change_plan_compare_bottom_sheet_0".
            case LAYOUT_LAYOUTCHANGEPLANCOMPAREBOTTOMSHEET: {
                if ("layout/layout_change_plan_compare_bottom_sheet_0".equals(tag)) {
                    return new FilterCriteriaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_change_plan_compare_bottom_sheet is invalid. Received: " + tag);
            }
            // Local id 271: "layout/layout_chat_pdf_0" yields PdfCardItemBinding; any other value
            // raises IllegalArgumentException.
            case LAYOUT_LAYOUTCHATPDF: {
                if ("layout/layout_chat_pdf_0".equals(tag)) {
                    return new PdfCardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_chat_pdf is invalid. Received: " + tag);
            }
            // Local id 272: DownloadProgressBinding only for "layout/layout_congratulations_0".
            case LAYOUT_LAYOUTCONGRATULATIONS: {
                if ("layout/layout_congratulations_0".equals(tag)) {
                    return new DownloadProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_congratulations is invalid. Received: " + tag);
            }
            // Local id 273: "layout/layout_contract_selected_0" produces RemoveContractBinding.
            case LAYOUT_LAYOUTCONTRACTSELECTED: {
                if ("layout/layout_contract_selected_0".equals(tag)) {
                    return new RemoveContractBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_contract_selected is invalid. Received: " + tag);
            }
            // Local id 274: InfoCardBinding for "layout/layout_dashboard_primary_tile_bottom_0";
            // the other primary tile tags, ids 275 to 280, are rejected.
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILEBOTTOM: {
                if ("layout/layout_dashboard_primary_tile_bottom_0".equals(tag)) {
                    return new InfoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_bottom is invalid. Received: " + tag);
            }
            // Local id 275: "layout/layout_dashboard_primary_tile_center_0" gives
            // ProgressItemBinding.
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILECENTER: {
                if ("layout/layout_dashboard_primary_tile_center_0".equals(tag)) {
                    return new ProgressItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_center is invalid. Received: " + tag);
            }
            // Local id 276: ErrorViewBinding only for
            // "layout/layout_dashboard_primary_tile_error_0".
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILEERROR: {
                if ("layout/layout_dashboard_primary_tile_error_0".equals(tag)) {
                    return new ErrorViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_error is invalid. Received: " + tag);
            }
            // Local id 277: "layout/layout_dashboard_primary_tile_item_0" builds
            // DashboardPrimaryTilesBinding.
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILEITEM: {
                if ("layout/layout_dashboard_primary_tile_item_0".equals(tag)) {
                    return new DashboardPrimaryTilesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_item is invalid. Received: " + tag);
            }
            // Local id 278: ShimmerLayoutBindingImpl for
            // "layout/layout_dashboard_primary_tile_loading_0".
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILELOADING: {
                if ("layout/layout_dashboard_primary_tile_loading_0".equals(tag)) {
                    return new ShimmerLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_loading is invalid. Received: " + tag);
            }
            // Local id 279: "layout/layout_dashboard_primary_tile_page_0" yields
            // SimActivationBinding.
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILEPAGE: {
                if ("layout/layout_dashboard_primary_tile_page_0".equals(tag)) {
                    return new SimActivationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_page is invalid. Received: " + tag);
            }
            // Local id 280: IconTitleBinding2 only for
            // "layout/layout_dashboard_primary_tile_top_0"; 279 / 50 = 5 keeps it in this helper.
            case LAYOUT_LAYOUTDASHBOARDPRIMARYTILETOP: {
                if ("layout/layout_dashboard_primary_tile_top_0".equals(tag)) {
                    return new IconTitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_primary_tile_top is invalid. Received: " + tag);
            }
            // Local id 281: "layout/layout_dashboard_secondary_tile_error_0" produces
            // ErrorBinding2, separate from id 30's ErrorBinding.
            case LAYOUT_LAYOUTDASHBOARDSECONDARYTILEERROR: {
                if ("layout/layout_dashboard_secondary_tile_error_0".equals(tag)) {
                    return new ErrorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_secondary_tile_error is invalid. Received: " + tag);
            }
            // Local id 282: DashboardSecondaryTileBinding for
            // "layout/layout_dashboard_secondary_tile_item_0".
            case LAYOUT_LAYOUTDASHBOARDSECONDARYTILEITEM: {
                if ("layout/layout_dashboard_secondary_tile_item_0".equals(tag)) {
                    return new DashboardSecondaryTileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_secondary_tile_item is invalid. Received: " + tag);
            }
            // Local id 283: "layout/layout_dashboard_secondary_tile_loading_0" gives
            // ShimmerLoadingBinding2.
            case LAYOUT_LAYOUTDASHBOARDSECONDARYTILELOADING: {
                if ("layout/layout_dashboard_secondary_tile_loading_0".equals(tag)) {
                    return new ShimmerLoadingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_secondary_tile_loading is invalid. Received: " + tag);
            }
            // Local id 284: ErrorStateBinding only for
            // "layout/layout_dashboard_tertiary_tile_error_0".
            case LAYOUT_LAYOUTDASHBOARDTERTIARYTILEERROR: {
                if ("layout/layout_dashboard_tertiary_tile_error_0".equals(tag)) {
                    return new ErrorStateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_tertiary_tile_error is invalid. Received: " + tag);
            }
            // Local id 285: "layout/layout_dashboard_tertiary_tile_item_0" builds
            // DashboardTertiaryBinding.
            case LAYOUT_LAYOUTDASHBOARDTERTIARYTILEITEM: {
                if ("layout/layout_dashboard_tertiary_tile_item_0".equals(tag)) {
                    return new DashboardTertiaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_tertiary_tile_item is invalid. Received: " + tag);
            }
            // Local id 286: LoadingBinding for "layout/layout_dashboard_tertiary_tile_loading_0";
            // other tiers' loading tags fail here.
            case LAYOUT_LAYOUTDASHBOARDTERTIARYTILELOADING: {
                if ("layout/layout_dashboard_tertiary_tile_loading_0".equals(tag)) {
                    return new LoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_tertiary_tile_loading is invalid. Received: " + tag);
            }
            // Local id 287: "layout/layout_error_0" yields ForceUpdateBinding; the tag must match
            // exactly, so "layout/layout_alert_error_0" from id 183 is rejected.
            case LAYOUT_LAYOUTERROR: {
                if ("layout/layout_error_0".equals(tag)) {
                    return new ForceUpdateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
            }
            // Local id 288: FaqResultsBinding only for "layout/layout_faq_results_0".
            case LAYOUT_LAYOUTFAQRESULTS: {
                if ("layout/layout_faq_results_0".equals(tag)) {
                    return new FaqResultsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_faq_results is invalid. Received: " + tag);
            }
            // Local id 289: "layout/layout_main_toolbar_0" produces ToolbarBinding2.
            case LAYOUT_LAYOUTMAINTOOLBAR: {
                if ("layout/layout_main_toolbar_0".equals(tag)) {
                    return new ToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
            }
            // Local id 290: MyOrdersBinding for "layout/layout_my_order_0", the singular name,
            // which is distinct from id 48's fragment tag.
            case LAYOUT_LAYOUTMYORDER: {
                if ("layout/layout_my_order_0".equals(tag)) {
                    return new MyOrdersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_my_order is invalid. Received: " + tag);
            }
            // Local id 291: "layout/layout_payment_autopay_0" gives AutoPayBindingImpl.
            case LAYOUT_LAYOUTPAYMENTAUTOPAY: {
                if ("layout/layout_payment_autopay_0".equals(tag)) {
                    return new AutoPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_autopay is invalid. Received: " + tag);
            }
            // Local id 292: PaymentMethodsBinding only for "layout/layout_payment_cards_0"; id
            // 293's "_in_bs" tag fails.
            case LAYOUT_LAYOUTPAYMENTCARDS: {
                if ("layout/layout_payment_cards_0".equals(tag)) {
                    return new PaymentMethodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_cards is invalid. Received: " + tag);
            }
            // Local id 293: "layout/layout_payment_cards_in_bs_0" builds PaymentMethodsBinding2.
            case LAYOUT_LAYOUTPAYMENTCARDSINBS: {
                if ("layout/layout_payment_cards_in_bs_0".equals(tag)) {
                    return new PaymentMethodsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_cards_in_bs is invalid. Received: " + tag);
            }
            // Local id 294: RegisterCardBinding for "layout/layout_payment_register_card_0".
            case LAYOUT_LAYOUTPAYMENTREGISTERCARD: {
                if ("layout/layout_payment_register_card_0".equals(tag)) {
                    return new RegisterCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_register_card is invalid. Received: " + tag);
            }
            // Local id 295: "layout/layout_plan_0" yields ActiveServicesBinding; the longer
            // layout_plan tags of ids 296 and 297 are rejected.
            case LAYOUT_LAYOUTPLAN: {
                if ("layout/layout_plan_0".equals(tag)) {
                    return new ActiveServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan is invalid. Received: " + tag);
            }
            // Local id 296: AddonsDetailedBinding only for "layout/layout_plan_addons_0".
            case LAYOUT_LAYOUTPLANADDONS: {
                if ("layout/layout_plan_addons_0".equals(tag)) {
                    return new AddonsDetailedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_addons is invalid. Received: " + tag);
            }
            // Local id 297: "layout/layout_plan_contract_0" produces ContractListBinding.
            case LAYOUT_LAYOUTPLANCONTRACT: {
                if ("layout/layout_plan_contract_0".equals(tag)) {
                    return new ContractListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_contract is invalid. Received: " + tag);
            }
            // Local id 298: DocumentUploadBinding for "layout/layout_port_number_file_0"; id 68's
            // fragment tag does not match.
            case LAYOUT_LAYOUTPORTNUMBERFILE: {
                if ("layout/layout_port_number_file_0".equals(tag)) {
                    return new DocumentUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_port_number_file is invalid. Received: " + tag);
            }
            // Local id 299: "layout/layout_ram_req_4_item_0" gives BadgeMessageBinding.
            case LAYOUT_LAYOUTRAMREQ4ITEM: {
                if ("layout/layout_ram_req_4_item_0".equals(tag)) {
                    return new BadgeMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ram_req_4_item is invalid. Received: " + tag);
            }
            // Local id 300, the last of block 5 since 299 / 50 = 5: TermsInfoBinding for
            // "layout/layout_ram_req_4_terms_0".
            case LAYOUT_LAYOUTRAMREQ4TERMS: {
                if ("layout/layout_ram_req_4_terms_0".equals(tag)) {
                    return new TermsInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ram_req_4_terms is invalid. Received: " + tag);
            }
            // Numbers outside 251 to 300 return null here, and the tag is never compared.
            default:
                return null;
        }
    }

    /**
     * Serves the final block, local numbers 301 to 306, where (n - 1) / 50 = 6. It handles only
     * six numbers, so most direct calls fall to its default and return null.
     */
    public final ViewDataBinding getDataBinderForLayouts301To306(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Local id 301 opens block 6, since 300 / 50 = 6: "layout/layout_receipt_item_0"
            // yields LabelValueBinding, and id 78's fragment_receipt_item tag is rejected.
            case LAYOUT_LAYOUTRECEIPTITEM: {
                if ("layout/layout_receipt_item_0".equals(tag)) {
                    return new LabelValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_receipt_item is invalid. Received: " + tag);
            }
            // Local id 302: MainAreaBinding only for "layout/primary_info_layout_0".
            case LAYOUT_PRIMARYINFOLAYOUT: {
                if ("layout/primary_info_layout_0".equals(tag)) {
                    return new MainAreaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for primary_info_layout is invalid. Received: " + tag);
            }
            // Local id 303: "layout/view_banners_0" builds BannersBinding; any other value raises
            // IllegalArgumentException.
            case LAYOUT_VIEWBANNERS: {
                if ("layout/view_banners_0".equals(tag)) {
                    return new BannersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_banners is invalid. Received: " + tag);
            }
            // Local id 304: ToolbarBindingImpl for "layout/view_chat_top_0".
            case LAYOUT_VIEWCHATTOP: {
                if ("layout/view_chat_top_0".equals(tag)) {
                    return new ToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_chat_top is invalid. Received: " + tag);
            }
            // Local id 305: "layout/view_dashboard_bottom_0" gives HomeTabsBinding.
            case LAYOUT_VIEWDASHBOARDBOTTOM: {
                if ("layout/view_dashboard_bottom_0".equals(tag)) {
                    return new HomeTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_dashboard_bottom is invalid. Received: " + tag);
            }
            // Local id 306, the highest stored value, (306 - 1) / 50 = 6: CategoryItemBinding only
            // for "layout/view_numbers_category_0".
            case LAYOUT_VIEWNUMBERSCATEGORY: {
                if ("layout/view_numbers_category_0".equals(tag)) {
                    return new CategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_numbers_category is invalid. Received: " + tag);
            }
            // Any number other than 301 to 306 returns null from this helper.
            default:
                return null;
        }
    }
}
