package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

/**
 * The flow a session is in, which picks where the steps screen goes next: the two plan-type
 * migrations, the retail market purchase, or (for any other flow) the onboarding.
 */
enum class FlowType {
    FlowPrepaidToPostpaid,
    FlowPostpaidToPrepaid,
    FlowRetailMarket
}
