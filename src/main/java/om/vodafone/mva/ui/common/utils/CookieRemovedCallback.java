/*
 * Shared callback for a cookie removal request that logs, through Timber at debug level, the
 * Boolean result passed back. Its single instance is built in the static block.
 */
package om.vodafone.mva.ui.common.utils;

import android.webkit.ValueCallback;

public final class CookieRemovedCallback implements ValueCallback {
    public static final CookieRemovedCallback INSTANCE;

    public CookieRemovedCallback() {
    }

    @Override
    public final void onReceiveValue(Object it) {
        Boolean removed = (Boolean)it;
        timber.log.Timber.d("Cookie removed: " + removed);
    }

    static {
        CookieRemovedCallback callback = new CookieRemovedCallback();
        INSTANCE = callback;
    }
}
