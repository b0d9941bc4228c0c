package om.vodafone.mva;

public final class LiveDataUtils {
    /**
     * Each call returns a new instance holding bool, which may be null.
     */
    public static final androidx.lifecycle.w fromBoolean(Boolean bool) {
        androidx.lifecycle.w liveData = new androidx.lifecycle.w();
        liveData.k(bool);
        return liveData;
    }
}
