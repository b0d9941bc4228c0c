/*
 * a() returns m0.e(3); b passes its arguments to g0.k and g0.j, then unboxes the Boolean.
 */
package androidx.camera.camera2.internal;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.dashboard.DashboardFragment;

public final class j0 {
    public static int[] a() {
        return m0.e(3);
    }

    public static boolean b(DashboardFragment dashboardFragment, String str, Boolean bool, String str2) {
        g0.k(dashboardFragment, str);
        g0.j(bool, str2);
        return bool.booleanValue();
    }
}
