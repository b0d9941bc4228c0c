/*
 * Holds one parsed error entry from a JSON error body, with a required code and message and an
 * optional messageCode. It gives the entry value semantics: equals, hashCode and toString all read
 * the same three fields, and copy builds a fresh instance from explicit arguments.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class ApiErrorObjectRaw {
    public final String code;
    public final String message;
    public final String messageCode;

    /**
     * code and message go through g0.k but messageCode does not. This matches the adapter, which
     * rejects a null or absent code or message but accepts either for messageCode.
     */
    public ApiErrorObjectRaw(final @Json(name = "code") String code, final @Json(name = "message") String message, final @Json(name = "messageCode") String messageCode) {
        super();
        g0.k(code, "code");
        g0.k(message, "message");
        this.code = code;
        this.message = message;
        this.messageCode = messageCode;
    }

    /**
     * Every argument must be passed, so a caller changing one field supplies the other two from
     * the current instance.
     */
    public final ApiErrorObjectRaw copy(@Json(name = "code") String code, @Json(name = "message") String message, @Json(name = "messageCode") String messageCode) {
        g0.k(code, "code");
        g0.k(message, "message");
        return new ApiErrorObjectRaw(code, message, messageCode);
    }

    @Override  // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorObjectRaw)) {
            return false;
        }
        final ApiErrorObjectRaw that = (ApiErrorObjectRaw) other;
        if (!g0.b(this.code, that.code)) {
            return false;
        }
        if (!g0.b(this.message, that.message)) {
            return false;
        }
        return g0.b(this.messageCode, that.messageCode);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Only messageCode is null-guarded; code and message are dereferenced directly. Worked
        // example: code "a" (hash 97), message "b" (hash 98) and messageCode null give 97*31+98 =
        // 3105, then 3105*31+0 = 96255.
        int result = this.code.hashCode();
        result = 31 * result + this.message.hashCode();
        int nullableResult = this.messageCode == null ? 0 : this.messageCode.hashCode();
        return result * 31 + nullableResult;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "ApiErrorObjectRaw(code=" + this.code + ", message=" + this.message + ", messageCode=" + this.messageCode + ")";
    }
}
