/*
 * Raw form of a full error response body: an optional error entry, a post action, two lists of
 * validation problems and a free-form debug value, none of them required. toModel turns it into
 * the ApiError model by copying each raw entry into its model counterpart field by field. It reads
 * only this instance's fields and creates new lists, leaving the raw lists untouched.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import om.vodafone.mva.data.sgw.model.ApiError;
import om.vodafone.mva.data.sgw.model.ApiErrorObject;
import om.vodafone.mva.data.sgw.model.ApiSgwValidationError;
import om.vodafone.mva.data.sgw.model.ApiValidationError;
import om.vodafone.mva.data.sgw.model.PostAction;

@JsonClass(generateAdapter = true)
public final class ApiErrorRaw {
    public final ApiErrorObjectRaw error;
    public final PostAction postAction;
    public final List<ApiValidationErrorRaw> validationErrors;
    /**
     * Holds whatever JSON the debug key carried, as produced by Moshi's Object adapter (maps,
     * lists, strings, doubles, booleans or null). toModel passes it through as is.
     */
    public final Object debug;
    public final List<ApiSGWValidationErrorRaw> errors;

    public ApiErrorRaw(final @Json(name = "error") ApiErrorObjectRaw error, final @Json(name = "postAction") PostAction postAction, final @Json(name = "validationErrors") List<ApiValidationErrorRaw> validationErrors, final @Json(name = "debug") Object debug, final @Json(name = "errors") List<ApiSGWValidationErrorRaw> errors) {
        super();
        this.error = error;
        this.postAction = postAction;
        this.validationErrors = validationErrors;
        this.debug = debug;
        this.errors = errors;
    }

    public final ApiError toModel() {
        final ApiErrorObjectRaw error = this.error;
        ApiErrorObject apiErrorObject;
        // A missing error entry stays null in the model rather than becoming an empty object.
        if (error == null) {
            apiErrorObject = null;
        }
        else {
            apiErrorObject = new ApiErrorObject(error.code, error.message, error.messageCode);
        }
        final PostAction postAction = this.postAction;
        final List<ApiValidationErrorRaw> validationErrors = this.validationErrors;
        ArrayList<ApiValidationError> list;
        // A null list stays null rather than becoming empty, so absent and empty arrays remain
        // distinguishable after mapping.
        if (validationErrors == null) {
            list = null;
        }
        else {
            // collectionSizeOrDefault returns the list's size because it is a Collection, so the
            // new list is presized exactly. The 10 would apply only to a non-Collection Iterable.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validationErrors, 10));
            for (final ApiValidationErrorRaw it : validationErrors) {
                list.add(new ApiValidationError(it.propertyPath, it.message, it.messageCode));
            }
        }
        final Object debug = this.debug;
        final List<ApiSGWValidationErrorRaw> errors = this.errors;
        ArrayList<ApiSgwValidationError> list2;
        if (errors == null) {
            list2 = null;
        }
        else {
            list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
            for (final ApiSGWValidationErrorRaw it2 : errors) {
                // Arguments are passed in the order message, property, invalidValue, errCode,
                // matching the raw field names one to one.
                list2.add(new ApiSgwValidationError(it2.message, it2.property, it2.invalidValue, it2.errCode));
            }
        }
        return new ApiError(apiErrorObject, postAction, list, debug, list2);
    }
}
