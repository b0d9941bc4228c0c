package om.vodafone.mva.data.sgw.util.network.exceptions;

/**
 * Base class describing communication failures.
 */
public class NetworkException extends Throwable {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
