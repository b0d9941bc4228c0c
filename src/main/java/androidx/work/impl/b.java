package androidx.work.impl;

import om.vodafone.mva.App;

/**
 * The app's own code R8 merged under this short name (no WorkManager class): it names the chat
 * screen (FAQ category) for the screens shared by onboarding and buying a new product, which
 * MultiActionClickListener reads at click time.
 */
public final class b {
    public static final b o = new b();

    private b() {
    }

    /** "mva-buy-new-product" in the buy-new-SIM flow, otherwise "mva-onboarding". */
    public final String g() {
        return App.appSettings.orderState.isBuyNewSimFlow ? "mva-buy-new-product" : "mva-onboarding";
    }
}
