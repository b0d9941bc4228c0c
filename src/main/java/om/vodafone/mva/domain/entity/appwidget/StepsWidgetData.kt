package om.vodafone.mva.domain.entity.appwidget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the steps widget shows, as cached between updates. Only isInProgress defaults to true.
 */
@JsonClass(generateAdapter = true)
data class StepsWidgetData(
    @Json(name = "stepsApiEnabled") val isInProgress: Boolean = true,
    @Json(name = "loginRequired") val isLoginRequired: Boolean = false,
    @Json(name = "registrationRequired") val isRegistrationRequired: Boolean = false,
    @Json(name = "ramadanStarted") val hasStarted: Boolean = false,
    @Json(name = "ramadanFinished") val hasEnded: Boolean = false,
    @Json(name = "nextTarget") val nextTarget: Int? = null,
    @Json(name = "steps") val steps: Int = 0,
    @Json(name = "points") val points: Int = 0,
)
