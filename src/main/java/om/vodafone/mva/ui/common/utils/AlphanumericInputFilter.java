/*
 * Input filter that keeps only letters, digits and Unicode space characters in typed or pasted
 * text. Editable sources are trimmed in place so their spans survive, while other sources are
 * rebuilt as a plain String. The single INSTANCE can be shared by many fields.
 */
package om.vodafone.mva.ui.common.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class AlphanumericInputFilter implements InputFilter {
    public static final AlphanumericInputFilter INSTANCE = new AlphanumericInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source instanceof SpannableStringBuilder) {
            // walk backwards so a deletion does not shift characters that are still to be checked
            for (int index = end - 1; index >= start; index--) {
                // A failure on one character is logged and the loop moves on to the next index.
                try {
                    char charAt = source.charAt(index);
                    if (!Character.isLetterOrDigit(charAt) && !Character.isSpaceChar(charAt)) {
                        ((SpannableStringBuilder) source).delete(index, index + 1);
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
            }
        } else {
            // Non-editable input is copied from start to end. For example, "a-b\t1" becomes "ab1"
            // because a tab is not a space character. A null source gives an empty string.
            StringBuilder builder = new StringBuilder();
            for (; start < end; start++) {
                if (source != null) {
                    char charAt = source.charAt(start);
                    if (Character.isLetterOrDigit(charAt) || Character.isSpaceChar(charAt)) {
                        builder.append(charAt);
                    }
                }
            }
            source = builder.toString();
        }
        return source;
    }
}
