/*
 * Holds one validation failure: its message, the property it concerns, the rejected value and an
 * error code, compared and hashed over all four fields.
 */
package om.vodafone.mva.data.sgw.model;

import kotlinx.coroutines.g0;

public final class ApiSgwValidationError {
    public final String errCode;
    /**
     * May be null, like errCode; only message and property are dereferenced by hashCode.
     */
    public final String invalidValue;
    public final String message;
    public final String property;

    public ApiSgwValidationError(String message, String property, String invalidValue, String errCode) {
        g0.k(message, "message");
        g0.k(property, "property");
        this.message = message;
        this.property = property;
        this.invalidValue = invalidValue;
        this.errCode = errCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label spells SGW in capitals, unlike the class name, so logged text differs from the
        // class name in case.
        sb.append("ApiSGWValidationError(message=");
        sb.append(this.message);
        sb.append(", property=");
        sb.append(this.property);
        sb.append(", invalidValue=");
        sb.append(this.invalidValue);
        sb.append(", errCode=");
        sb.append(this.errCode);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Dereferences message and property directly, so they must be non-null, while invalidValue and
     * errCode each add 0 when null. Example with both null: ((message.hashCode() * 31 +
     * property.hashCode()) * 31) * 31.
     */
    public int hashCode() {
        int result = this.message.hashCode();
        int result2 = (result * 31 + this.property.hashCode()) * 31;
        String str = this.invalidValue;
        int i = 0;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result3 + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSgwValidationError)) {
            return false;
        }
        ApiSgwValidationError apiSgwValidationError = (ApiSgwValidationError) other;
        if (!g0.b(this.message, apiSgwValidationError.message)) {
            return false;
        }
        if (!g0.b(this.property, apiSgwValidationError.property)) {
            return false;
        }
        if (!g0.b(this.invalidValue, apiSgwValidationError.invalidValue)) {
            return false;
        }
        if (!g0.b(this.errCode, apiSgwValidationError.errCode)) {
            return false;
        }
        return true;
    }
}
