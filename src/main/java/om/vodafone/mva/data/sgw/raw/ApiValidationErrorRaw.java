/*
 * Holds one validation problem made of three required strings: propertyPath, message and
 * messageCode. equals, hashCode and toString give it value semantics over those three fields, and
 * copy rebuilds it from explicit arguments.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class ApiValidationErrorRaw {
    public final String propertyPath;
    public final String message;
    public final String messageCode;

    /**
     * All three parameters go through g0.k, unlike the other error entries, where messageCode is
     * optional. The adapter likewise rejects null or absence for each key.
     */
    public ApiValidationErrorRaw(final @Json(name = "propertyPath") String propertyPath, final @Json(name = "message") String message, final @Json(name = "messageCode") String messageCode) {
        super();
        g0.k(propertyPath, "propertyPath");
        g0.k(message, "message");
        g0.k(messageCode, "messageCode");
        this.propertyPath = propertyPath;
        this.message = message;
        this.messageCode = messageCode;
    }

    public final ApiValidationErrorRaw copy(@Json(name = "propertyPath") String propertyPath, @Json(name = "message") String message, @Json(name = "messageCode") String messageCode) {
        g0.k(propertyPath, "propertyPath");
        g0.k(message, "message");
        g0.k(messageCode, "messageCode");
        return new ApiValidationErrorRaw(propertyPath, message, messageCode);
    }

    @Override  // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiValidationErrorRaw)) {
            return false;
        }
        final ApiValidationErrorRaw that = (ApiValidationErrorRaw) other;
        if (!g0.b(this.propertyPath, that.propertyPath)) {
            return false;
        }
        if (!g0.b(this.message, that.message)) {
            return false;
        }
        return g0.b(this.messageCode, that.messageCode);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // All three fields are dereferenced with no null guard, so hashing relies on each being
        // set. Worked example: "a", "b" and "c" hash to 97, 98 and 99, giving (97*31+98)*31+99 =
        // 96354.
        int result = this.propertyPath.hashCode();
        result = 31 * result + this.message.hashCode();
        return result * 31 + this.messageCode.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        return "ApiValidationErrorRaw(propertyPath=" + this.propertyPath + ", message=" + this.message + ", messageCode=" + this.messageCode + ")";
    }
}
