/*
 * Defines four fixed tile categories. Each carries a sort order from 1 to 4, a tag string equal to
 * its constant name and a drawable resource id for its icon, all read through getters.
 */
package om.vodafone.mva.ui.common.utils;

import om.vodafone.mva.R;

public enum TileCategory {
    BILLING(1, "BILLING", R.drawable.ic_eio_plan),
    ACCOUNT(2, "ACCOUNT", R.drawable.ic_eio_admin),
    BROADBAND(3, "BROADBAND", R.drawable.ic_eio_network),
    PHONE(4, "PHONE", R.drawable.ic_eio_sim);

    private final int icon;
    private final int order;
    private final String tag;

    TileCategory(int order, String tag, int icon) {
        this.order = order;
        this.tag = tag;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTag() {
        return this.tag;
    }
}
