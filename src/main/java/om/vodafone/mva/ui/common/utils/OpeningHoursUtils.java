/*
 * Builds the opening-hours status text for points of interest, using clock time in a fixed GMT+4
 * zone. buildOpeningHoursText finds today's entry by English day name and compares the current
 * HH:mm against its last closing time. It then shows either an open label with today's ranges or a
 * closed message, while getTomorrowHoursText finds the next day by its order number. Times are
 * compared as strings, so every from, to and switch value must be zero-padded HH:mm for text order
 * to match clock order. Two helpers also return fixed campaign timestamps.
 */
package om.vodafone.mva.ui.common.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.data.dto.SpanTextUtils;
import om.vodafone.mva.domain.entity.PoiOpeningHour;
import om.vodafone.mva.domain.entity.PoiTime;

public final class OpeningHoursUtils {
    public static final OpeningHoursUtils INSTANCE = null;
    /**
     * Every calendar here uses this zone, so day names and the current time do not follow the
     * device zone.
     */
    public static final TimeZone gmtPlus4;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+04:00");
        g0.j(timeZone, "getTimeZone(\"GMT+04:00\")");
        gmtPlus4 = timeZone;
    }

    public static final String formatTimeRanges(List<PoiTime> times) {
        g0.k(times, "<this>");
        String str = "";
        // Each range gets a trailing comma and space, which the return strips: ranges 09:00-13:00
        // and 16:00-21:00 give "09:00 - 13:00, 16:00 - 21:00". An empty list gives an empty
        // string, because substringBeforeLast returns the whole string when the delimiter is
        // missing.
        for (PoiTime poiTime : times) {
            str = str + poiTime.getFrom() + " - " + poiTime.getTo() + ", ";
        }
        return kotlin.text.StringsKt.substringBeforeLast(str, ", ", str);
    }

    public static final Calendar getCalendar() {
        return Calendar.getInstance(gmtPlus4);
    }

    public static final String getTodayName() {
        Locale locale = Locale.US;
        // The US locale yields English day names, upper-cased to e.g. MONDAY, which must match the
        // day values in the opening-hours data.
        String format = new SimpleDateFormat("EEEE", locale).format(getCalendar().getTime());
        g0.j(format, "SimpleDateFormat(\"EEEE\",…ormat(getCalendar().time)");
        g0.j(locale, "US");
        String upperCase = format.toUpperCase(locale);
        g0.j(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }

    public static final SpannableStringBuilder buildOpeningHoursText(Context context, boolean forStoreLocator, List<PoiOpeningHour> openingHours) {
        g0.k(openingHours, "openingHours");
        String todayName = getTodayName();
        Calendar calendar = getCalendar();
        g0.j(calendar, "getCalendar()");
        Locale locale = Locale.US;
        // Zero-padding makes the time sortable as text: 9:05 becomes "09:05", which sorts before
        // "21:00".
        String currentTime = ThreeValueJoin.join(String.format(locale, "%02d", calendar.get(Calendar.HOUR_OF_DAY)), ":", String.format(locale, "%02d", calendar.get(Calendar.MINUTE)));
        // Localized cut-off used only when today has no times: up to it the text says closed
        // today, and after it tomorrow's hours are shown.
        String switchTime = App.getLocalization().getString("onboarding.delivery.poi.closed_time_switch_value");
        Iterator<PoiOpeningHour> it = openingHours.iterator();
        PoiOpeningHour poiOpeningHour = null;
        // Only the first entry whose day equals todayName is used; later duplicates are ignored.
        while (it.hasNext()) {
            PoiOpeningHour next = it.next();
            if (g0.b(next.getDay(), todayName)) {
                poiOpeningHour = next;
                break;
            }
        }
        List todayTimes;
        if (poiOpeningHour == null || poiOpeningHour.getTime() == null) {
            todayTimes = null;
        } else {
            // Today's ranges are sorted by passing their to values to n.h, and the last one after
            // sorting is treated as the closing time.
            todayTimes = kotlin.collections.CollectionsKt.sortedWith(poiOpeningHour.getTime(), new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return androidx.camera.core.impl.utils.n.h(((PoiTime) first).getTo(), ((PoiTime) second).getTo());
                }
            });
        }
        // Repeats the same lookup to read the matched day's order, which getTomorrowHoursText
        // needs; the order is null when today is missing from the list.
        Iterator<PoiOpeningHour> it2 = openingHours.iterator();
        PoiOpeningHour poiOpeningHour2 = null;
        while (it2.hasNext()) {
            PoiOpeningHour next = it2.next();
            if (g0.b(next.getDay(), todayName)) {
                poiOpeningHour2 = next;
                break;
            }
        }
        Integer order = poiOpeningHour2 == null ? null : poiOpeningHour2.getOrder();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (todayTimes != null && !todayTimes.isEmpty()) {
            PoiTime lastTime = (PoiTime) kotlin.collections.CollectionsKt.lastOrNull(todayTimes);
            String closingTime;
            // A null closing time becomes an empty string, which any current time exceeds, so the
            // place shows as closed.
            if (lastTime == null || (closingTime = lastTime.getTo()) == null) {
                closingTime = "";
            }
            // still open while the current time has not passed today's closing time
            if (currentTime.compareTo(closingTime) <= 0) {
                // The open label gets a green span and the small text style, followed by all of
                // today's ranges rather than only the current one.
                String openText = App.getLocalization().getString(forStoreLocator ? "store_locator.open" : "onboarding.delivery.poi.open");
                Object[] objArr = new Object[2];
                objArr[0] = new TextAppearanceSpan(context, R.style.PrimaryText_Rg_VerySmall);
                objArr[1] = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.color_green_009900));
                SpanTextUtils.appendWithSpans(spannableStringBuilder, openText, objArr);
                SpanTextUtils.appendWithSpans(spannableStringBuilder, " - ", new TextAppearanceSpan(context, R.style.PrimaryText_Rg_VerySmall));
                SpanTextUtils.appendWithSpans(spannableStringBuilder, formatTimeRanges(todayTimes), new TextAppearanceSpan(context, R.style.PrimaryText_Rg_VerySmall));
            } else {
                String closedText;
                // After closing time, the store locator shows a plain closed label, while the
                // delivery flow shows tomorrow's hours instead.
                if (forStoreLocator) {
                    closedText = App.getLocalization().getString("store_locator.closed");
                } else {
                    closedText = getTomorrowHoursText(openingHours, order);
                }
                spannableStringBuilder.append(closedText);
            }
        } else {
            String closedText;
            // With no ranges for today, the store locator always says closed, and only the
            // delivery flow compares against switchTime.
            if (forStoreLocator) {
                closedText = App.getLocalization().getString("store_locator.closed");
            } else if (currentTime.compareTo(switchTime) <= 0) {
                closedText = App.getLocalization().getString("onboarding.delivery.poi.closed_today");
            } else {
                closedText = getTomorrowHoursText(openingHours, order);
            }
            spannableStringBuilder.append(closedText);
        }
        return spannableStringBuilder;
    }

    /**
     * The month is zero-based; all fields are in GMT+4. Milliseconds keep the current value.
     */
    public static final long getCampaignStartMillis() {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.YEAR, 2023);
        calendar.set(Calendar.MONTH, 3);
        calendar.set(Calendar.DAY_OF_MONTH, 23);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Built like getCampaignStartMillis, differing only in the month field.
     */
    public static final long getCampaignEndMillis() {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.YEAR, 2023);
        calendar.set(Calendar.MONTH, 2);
        calendar.set(Calendar.DAY_OF_MONTH, 23);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static final String getTomorrowHoursText(List<PoiOpeningHour> openingHours, Integer order) {
        // Without today's order, the text falls back to the store-locator closed label, even in
        // the delivery flow.
        if (order == null) {
            return App.getLocalization().getString("store_locator.closed");
        }
        int intValue = order;
        // days are numbered 1 to 7, the day after 7 is 1
        int tomorrow = intValue == 7 ? 1 : order.intValue() + 1;
        // Finds the first entry with the next order; for example, today's order 3 looks up order
        // 4.
        Iterator<PoiOpeningHour> it = openingHours.iterator();
        PoiOpeningHour poiOpeningHour = null;
        while (it.hasNext()) {
            PoiOpeningHour next = it.next();
            Integer nextOrder = next.getOrder();
            if (nextOrder != null && nextOrder.intValue() == tomorrow) {
                poiOpeningHour = next;
                break;
            }
        }
        List tomorrowTimes = null;
        if (poiOpeningHour != null && poiOpeningHour.getTime() != null) {
            tomorrowTimes = kotlin.collections.CollectionsKt.sortedWith(poiOpeningHour.getTime(), new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return androidx.camera.core.impl.utils.n.h(((PoiTime) first).getTo(), ((PoiTime) second).getTo());
                }
            });
        }
        String text;
        // A missing next day, null times or an empty list all give the closed-tomorrow text;
        // otherwise the open-tomorrow label is joined to that day's ranges with " - ".
        if (tomorrowTimes != null && !tomorrowTimes.isEmpty()) {
            text = ThreeValueJoin.join(App.getLocalization().getString("onboarding.delivery.poi.open_tomorrow"), " - ", formatTimeRanges(tomorrowTimes));
        } else {
            text = App.getLocalization().getString("onboarding.delivery.poi.closed_tomorrow");
        }
        return text;
    }
}
