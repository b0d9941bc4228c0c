/*
 * Wraps a Boolean, possibly null, in a new MutableLiveData; because it uses setValue, the call
 * must be made on the main thread.
 */
package om.vodafone.mva;

public final class LiveDataUtils {
    public static final androidx.lifecycle.MutableLiveData fromBoolean(Boolean bool) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        liveData.setValue(bool);
        return liveData;
    }
}
