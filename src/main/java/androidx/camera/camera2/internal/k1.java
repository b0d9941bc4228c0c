/*
 * Holds two static helpers: a returns m0.e(2), and c wraps a direction in BaseNavigationAction.To
 * and sets it on a SingleLiveEvent.
 */
package androidx.camera.camera2.internal;

import om.vodafone.mva.ui.base.BaseNavigationAction;
import androidx.navigation.NavDirections;

import om.vodafone.mva.ui.common.SingleLiveEvent;

public final class k1 {

    public static int[] a() {
        return m0.e(2);
    }

    public static void c(NavDirections direction, SingleLiveEvent<BaseNavigationAction> target) {
        target.setValue(new BaseNavigationAction.To(direction));
    }
}
