/*
 * Holds a validation failure for a property path, with a message and a message code, all three
 * required, and value equality over them.
 */
package om.vodafone.mva.data.sgw.model;

import kotlinx.coroutines.g0;

public final class ApiValidationError {
    public final String message;
    public final String messageCode;
    public final String propertyPath;

    public ApiValidationError(String propertyPath, String message, String messageCode) {
        g0.k(propertyPath, "propertyPath");
        g0.k(message, "message");
        g0.k(messageCode, "messageCode");
        this.propertyPath = propertyPath;
        this.message = message;
        this.messageCode = messageCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiValidationError(propertyPath=");
        sb.append(this.propertyPath);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageCode=");
        return sb.append(this.messageCode).append(")").toString();
    }

    public int hashCode() {
        // Same value as the usual fold ((propertyPath * 31 + message) * 31) + messageCode, written
        // in a different order. Every field is dereferenced, so none may be null.
        return this.messageCode.hashCode() + (this.propertyPath.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiValidationError)) {
            return false;
        }
        ApiValidationError apiValidationError = (ApiValidationError) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!g0.b(this.propertyPath, apiValidationError.propertyPath)) {
            return false;
        }
        if (!g0.b(this.message, apiValidationError.message)) {
            return false;
        }
        if (!g0.b(this.messageCode, apiValidationError.messageCode)) {
            return false;
        }
        return true;
    }
}
