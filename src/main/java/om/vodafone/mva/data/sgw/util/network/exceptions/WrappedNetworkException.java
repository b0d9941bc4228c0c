package om.vodafone.mva.data.sgw.util.network.exceptions;

/**
 * Network exception that wraps an underlying failure.
 */
public final class WrappedNetworkException extends NetworkException {
    public WrappedNetworkException(Throwable cause) {
        super(cause);
    }
}
