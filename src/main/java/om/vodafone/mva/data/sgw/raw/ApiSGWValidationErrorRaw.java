/*
 * Holds one field-level validation problem with a required message and property and an optional
 * invalidValue and errCode. It serves as the list element type in both ApiErrorRaw and
 * ApiPlainErrorRaw. equals, hashCode and toString read all four fields in the same order, and copy
 * builds a new instance from explicit arguments.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class ApiSGWValidationErrorRaw {
    public final String message;
    public final String property;
    public final String invalidValue;
    public final String errCode;

    /**
     * message and property go through g0.k, but invalidValue and errCode do not. This matches the
     * adapter, which accepts null or absence for those two only.
     */
    public ApiSGWValidationErrorRaw(final @Json(name = "message") String message, final @Json(name = "property") String property, final @Json(name = "invalidValue") String invalidValue, final @Json(name = "errCode") String errCode) {
        super();
        g0.k(message, "message");
        g0.k(property, "property");
        this.message = message;
        this.property = property;
        this.invalidValue = invalidValue;
        this.errCode = errCode;
    }

    /**
     * All four values must be passed; nothing is taken from the current instance.
     */
    public final ApiSGWValidationErrorRaw copy(@Json(name = "message") String message, @Json(name = "property") String property, @Json(name = "invalidValue") String invalidValue, @Json(name = "errCode") String errCode) {
        g0.k(message, "message");
        g0.k(property, "property");
        return new ApiSGWValidationErrorRaw(message, property, invalidValue, errCode);
    }

    @Override  // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSGWValidationErrorRaw)) {
            return false;
        }
        final ApiSGWValidationErrorRaw that = (ApiSGWValidationErrorRaw) other;
        if (!g0.b(this.message, that.message)) {
            return false;
        }
        if (!g0.b(this.property, that.property)) {
            return false;
        }
        if (!g0.b(this.invalidValue, that.invalidValue)) {
            return false;
        }
        return g0.b(this.errCode, that.errCode);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // message and property are dereferenced directly, while the last two are null-guarded to
        // 0. Worked example: message "a" (97), property "b" (98) and both others null give
        // 97*31+98 = 3105, then 3105*31+0 = 96255, then 96255*31+0 = 2983905.
        int result = this.message.hashCode();
        result = 31 * result + this.property.hashCode();
        result = 31 * result + (this.invalidValue == null ? 0 : this.invalidValue.hashCode());
        final int result2 = 31 * result;
        final String errCode = this.errCode;
        return result2 + (errCode != null ? errCode.hashCode() : 0);
    }

    @Override  // java.lang.Object
    public String toString() {
        return "ApiSGWValidationErrorRaw(message=" + this.message + ", property=" + this.property + ", invalidValue=" + this.invalidValue + ", errCode=" + this.errCode + ")";
    }
}
