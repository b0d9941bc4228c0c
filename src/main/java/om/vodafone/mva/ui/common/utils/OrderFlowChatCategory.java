package om.vodafone.mva.ui.common.utils;

import om.vodafone.mva.App;

/**
 * The name of the chat screen (FAQ category) for the screens shared by onboarding and buying a new
 * product, which MultiActionClickListener reads at click time.
 */
public final class OrderFlowChatCategory {
    public static final OrderFlowChatCategory INSTANCE = new OrderFlowChatCategory();

    private OrderFlowChatCategory() {
    }

    /** "mva-buy-new-product" in the buy-new-SIM flow, otherwise "mva-onboarding". */
    public final String chatCategory() {
        return App.appSettings.orderState.isBuyNewSimFlow ? "mva-buy-new-product" : "mva-onboarding";
    }
}
