package om.vodafone.mva.ui;

/**
 * Enum with all deepLinks available in the mobile app
 *
 */
public enum DeepLink {
    DASHBOARD("vfo://dashboard"),
    BILLING("vfo://billing"),

    ACCOUNT("vfo://account"),
    ACCOUNT_PROFILE("vfo://account/profile"),
    /**
     * The path ends in the literal segment "id"; nothing in this enum puts a real value in its
     * place.
     */
    ACCOUNT_PROFILE_ID("vfo://account/profile/id"),
    ACCOUNT_PAYMENTMETHODS("vfo://account/payment-methods"),
    ACCOUNT_AUTOPAYMENTS("vfo://account/auto-payment"),
    ACCOUNT_PREFERENCES("vfo://account/preferences"),
    ACCOUNT_PREFERENCES_COMMUNICATIONPREFERENCES("vfo://account/preferences/communication-preferences"),
    ACCOUNT_PREFERENCES_TERMSANDCONDITIONS("vfo://account/preferences/terms-and-conditions"),
    ACCOUNT_DIGITALSERVICES("vfo://account/digital-services"),
    ACCOUNT_DIGITALSERVICES_PARKING("vfo://account/digital-services/parking"),
    ACCOUNT_DIGITALSERVICES_SCHOOLGRADES("vfo://account/digital-services/student-grades"),
    ACCOUNT_MANAGE_SIM_PRE_TO_POST("vfo://pre-2-post"),
    ACCOUNT_ITEMIZED_BILL("vfo://bills/itemized-bill/id"),
    ACCOUNT_STATEMENTS_OF_ALL_DUES("vfo://statement-of-all-dues"),
    ACCOUNT_VOUCHERS("vfo://vouchers"),

    PRODUCTS_MYPLAN("vfo://products/my-plan"),
    PRODUCTS_MYADDONS("vfo://products/add-ons"),
    PRODUCTS_MYADDONS_BUY("vfo://products/add-ons/buy"),
    PRODUCTS_MYADDONS_BUY_RECURRING("vfo://products/add-ons/buy/recurring"),
    PRODUCTS_MYBALANCE("vfo://products/balance"),
    PRODUCTS_MYPLAN_MANAGEPLAN("vfo://products/my-plan/manage-plan"),
    PRODUCTS_MYPLAN_MANAGEPLAN_CHANGEPLAN("vfo://products/my-plan/manage-plan/change-plan"),

    TOPUP("vfo://top-up"),
    TOPUP_AMOUNT("vfo://top-up/amount2"),
    AUTOTOPUP("vfo://auto-top-up"),
    AUTOTOPUP_SET("vfo://auto-top-up/set"),
    EMERGENCYTOPUP("vfo://emergency-top-up"),

    STORELOCATOR("vfo://store-locator"),

    BUYPRODUCTS("vfo://buy-products-and-services"),
    BUYPRODUCTS_GETSIM("vfo://buy-products-and-services/get-sim"),
    BUYPRODUCTS_PORTNUMBER("vfo://buy-products-and-services/port-number"),

    /**
     * CHAT and CONTACTUS differ only by the trailing 2, so they resolve to different URIs.
     */
    CHAT("vfo://contact-us"),
    CONTACTUS("vfo://contact-us2"),

    DOWNLOADESIM("vfo://download-esim"),
    ACTIVATESIM("vfo://activate-sim"),
    ACTIVATESIMINFO("vfo://activate-sim-info"),

    RECEIPTS("vfo://receipts"),
    RECEIPT_ITEM("vfo://receipt/id"),
    PAY_NOW("vfo://pay-now"),
    PLAN_EXPIRATION(""),

    MY_ORDERS("vfo://my-orders"),
    MY_ORDER_ITEM("vfo://my-order/id"),
    ORDER_DXL("vfo://dxl-order/id"),
    ORDER_CANCEL("vfo://order-cancel/id"),

    ACTIVATEPLAN("vfo://activate-plan"),
    RAMADAN_NEW("vfo://ramadan/new"),
    RAMADAN_ACTIVE("vfo://ramadan/active"),
    ;

    /**
     * Holds the whole URI, scheme included, and is fixed for the constant's lifetime.
     */
    private final String uri;

    DeepLink(String uri) {
        this.uri = uri;
    }

    /**
     * Returns the raw string without parsing or validating it.
     */
    public final String getUri() {
        return this.uri;
    }
}
