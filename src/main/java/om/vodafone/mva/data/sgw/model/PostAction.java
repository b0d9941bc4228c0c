/*
 * Lists the follow-up actions an error can request; each JSON name equals its constant name.
 */
package om.vodafone.mva.data.sgw.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum PostAction {
    @Json(name = "LOGOUT")
    LOGOUT,
    @Json(name = "DEACTIVATE")
    DEACTIVATE,
    @Json(name = "APP_UPGRADE")
    APP_UPGRADE
}
