/*
 * Looks up an Android system service by name through the app-wide context and fails fast when none
 * is returned.
 */
package om.vodafone.mva.domain.usecase;

import om.vodafone.mva.App;
import kotlin.jvm.internal.Intrinsics;

public final class SystemServices {
    public static Object getService(String name, String methodCall) {
        Object systemService = App.Companion.getInstance().getSystemService(name);
        // When the lookup returns null, this throws NullPointerException with methodCall as its
        // message.
        Intrinsics.checkNotNull(systemService, methodCall);
        return systemService;
    }
}
