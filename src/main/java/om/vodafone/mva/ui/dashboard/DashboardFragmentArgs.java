/*
 * Holds the one optional navigation argument of the dashboard screen, an HTTP deep link string,
 * and rebuilds it from a Bundle. equals looks only at the link, and hashCode gives 0 for a null
 * link and the string's hash otherwise.
 */
package om.vodafone.mva.ui.dashboard;

import android.os.Bundle;

import om.vodafone.mva.ui.common.utils.ThreeValueJoin;

public final class DashboardFragmentArgs implements androidx.navigation.NavArgs {
    public final String httpDeeplink;

    public DashboardFragmentArgs() {
        this(null);
    }

    public static final DashboardFragmentArgs fromBundle(Bundle bundle) {
        kotlinx.coroutines.g0.k(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
        // A missing key gives null, the same result as the no-argument constructor.
        return new DashboardFragmentArgs(bundle.containsKey("httpDeeplink") ? bundle.getString("httpDeeplink") : null);
    }

    public DashboardFragmentArgs(String httpDeeplink) {
        this.httpDeeplink = httpDeeplink;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardFragmentArgs)) {
            return false;
        }
        return kotlinx.coroutines.g0.b(this.httpDeeplink, ((DashboardFragmentArgs) obj).httpDeeplink);
    }

    public int hashCode() {
        String str = this.httpDeeplink;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return ThreeValueJoin.join("DashboardFragmentArgs(httpDeeplink=", this.httpDeeplink, ")");
    }
}
