package om.vodafone.mva.domain.usecase;

import om.vodafone.mva.App;

public final class SystemServices {
    /**
     * The service is looked up on the application context, and methodCall is only passed on.
     */
    public static Object getService(String name, String methodCall) {
        Object systemService = App.Companion.getInstance().getSystemService(name);
        kotlinx.coroutines.g0.i(systemService, methodCall);
        return systemService;
    }
}
