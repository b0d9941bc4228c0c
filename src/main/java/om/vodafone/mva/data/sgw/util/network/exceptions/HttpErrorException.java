package om.vodafone.mva.data.sgw.util.network.exceptions;

import om.vodafone.mva.data.sgw.model.ApiError;

/**
 * Represents a failed HTTP response together with its status code and error payload.
 */
public final class HttpErrorException extends NetworkException {
    public final Throwable cause;
    public final int statusCode;
    public final ApiError errorResponse;

    public HttpErrorException(Throwable cause, int statusCode, ApiError errorResponse) {
        super(cause);

        this.cause = cause;
        this.statusCode = statusCode;
        this.errorResponse = errorResponse;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
