/*
 * Raw form of a plain error body with optional error text, an optional description and an optional
 * list of field-level problems.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ApiPlainErrorRaw {
    public final String error;
    public final String errorDescription;
    public final List<ApiSGWValidationErrorRaw> errors;

    /**
     * The description arrives under the JSON key "error_description", not under the field's own
     * name.
     */
    public ApiPlainErrorRaw(final @Json(name = "error") String error, final @Json(name = "error_description") String errorDescription, final @Json(name = "errors") List<ApiSGWValidationErrorRaw> errors) {
        super();
        this.error = error;
        this.errorDescription = errorDescription;
        this.errors = errors;
    }
}
