/*
 * Holds an error's code, message and optional message code, with value equality over all three
 * fields; the generated Moshi adapter builds it from JSON.
 */
package om.vodafone.mva.data.sgw.model;

import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class ApiErrorObject {
    public final String code;
    public final String message;
    /**
     * The only optional field; the adapter accepts it when it is missing or null.
     */
    public final String messageCode;

    public ApiErrorObject(String code, String message, String messageCode) {
        g0.k(code, "code");
        g0.k(message, "message");
        this.code = code;
        this.message = message;
        this.messageCode = messageCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiErrorObject(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageCode=");
        return sb.append(this.messageCode).append(")").toString();
    }

    /**
     * Calls hashCode on code and message directly, so both must be non-null, while a null
     * messageCode adds 0. Example with messageCode null: (code.hashCode() * 31 +
     * message.hashCode()) * 31.
     */
    public int hashCode() {
        int result = this.code.hashCode();
        int result2 = (result * 31 + this.message.hashCode()) * 31;
        String str = this.messageCode;
        return result2 + (str == null ? 0 : str.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorObject)) {
            return false;
        }
        ApiErrorObject apiErrorObject = (ApiErrorObject) other;
        if (!g0.b(this.code, apiErrorObject.code)) {
            return false;
        }
        if (!g0.b(this.message, apiErrorObject.message)) {
            return false;
        }
        if (!g0.b(this.messageCode, apiErrorObject.messageCode)) {
            return false;
        }
        return true;
    }
}
