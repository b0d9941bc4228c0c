package om.vodafone.mva.ui.common.utils

import java.time.DayOfWeek

/** The order in which a store's opening hours are listed, by the day names PoiOpeningHour uses. */
object OpeningHourOrder {
    val days: List<String> = DayOfWeek.values().map { it.name }
}
