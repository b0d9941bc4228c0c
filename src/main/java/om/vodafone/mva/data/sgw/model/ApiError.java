/*
 * Models an error response made of an error object, an optional follow-up action, two lists of
 * validation errors and an untyped debug value, each of which may be null. Equality and hashing
 * cover all five fields, so two instances with the same contents compare equal and hash alike.
 */
package om.vodafone.mva.data.sgw.model;

import java.util.List;

import kotlinx.coroutines.g0;

public final class ApiError {
    public final ApiErrorObject error;
    public final List<ApiSgwValidationError> errors;
    public final PostAction postAction;
    public final List<ApiValidationError> validationErrors;
    /**
     * Held as Object, so any parsed shape fits; equality on this field depends on the runtime
     * type's own equals.
     */
    public final Object debug;

    public ApiError(ApiErrorObject error, PostAction postAction, List<ApiValidationError> validationErrors, Object debug, List<ApiSgwValidationError> errors) {
        this.error = error;
        this.postAction = postAction;
        this.validationErrors = validationErrors;
        this.debug = debug;
        this.errors = errors;
    }

    /**
     * Prints fields in constructor order, not in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiError(error=");
        sb.append(this.error);
        sb.append(", postAction=");
        sb.append(this.postAction);
        sb.append(", validationErrors=");
        sb.append(this.validationErrors);
        sb.append(", debug=");
        sb.append(this.debug);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the five fields in constructor order with the usual multiply-by-31 scheme, and a null
     * field adds 0. With every field null the result is 0; with only errors set it is
     * errors.hashCode().
     */
    public int hashCode() {
        ApiErrorObject apiErrorObject = this.error;
        int i = 0;
        int hashCode = (apiErrorObject == null ? 0 : apiErrorObject.hashCode()) * 31;
        PostAction postAction = this.postAction;
        int hashCode2 = (hashCode + (postAction == null ? 0 : postAction.hashCode())) * 31;
        List<ApiValidationError> validationErrors = this.validationErrors;
        int hashCode3 = (hashCode2 + (validationErrors == null ? 0 : validationErrors.hashCode())) * 31;
        Object debug = this.debug;
        int hashCode4 = (hashCode3 + (debug == null ? 0 : debug.hashCode())) * 31;
        List<ApiSgwValidationError> list = this.errors;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) other;
        if (!g0.b(this.error, apiError.error)) {
            return false;
        }
        // Compared by reference, which is enough because PostAction is an enum and each constant
        // exists once.
        if (this.postAction != apiError.postAction) {
            return false;
        }
        if (!g0.b(this.validationErrors, apiError.validationErrors)) {
            return false;
        }
        if (!g0.b(this.debug, apiError.debug)) {
            return false;
        }
        if (!g0.b(this.errors, apiError.errors)) {
            return false;
        }
        return true;
    }
}
