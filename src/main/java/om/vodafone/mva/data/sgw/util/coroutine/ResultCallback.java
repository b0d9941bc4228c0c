/*
 * Callback for an asynchronous result: onSuccess receives the value, and onError receives the
 * failure.
 */
package om.vodafone.mva.data.sgw.util.coroutine;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(Throwable error);
}
