package om.vodafone.mva.data.dto;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.LocalizedItem;
import om.vodafone.mva.ui.common.Language;

public final class SpanTextUtils {

    /**
     * Appends [text] to [builder] and applies every span to the appended range.
     */
    public static void appendWithSpans(SpannableStringBuilder builder,
                                       String text, Object... spans) {
        g0.k(text, "text");
        // The start is read before the append, so the spans cover only the new text and not what
        // the builder already held.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();

        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span. A
            // span object already attached to this builder is moved to the new range, not
            // duplicated.
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns the Arabic or English text of [item] for the current app language, or an empty string.
     */
    public static String getLocalizedText(LocalizedItem item) {
        // The language is read on every call, so a language change takes effect on the next
        // lookup. Any language other than AR yields the English text.
        boolean isArabic = App.getAppSettings().settings.getLanguage() == Language.AR;
        return isArabic ?
                (item != null && item.getAr() != null ?
                        item.getAr() : "") :
                (item != null && item.getEn() != null ?
                        item.getEn() : "");
    }
}
