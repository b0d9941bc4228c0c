package om.vodafone.mva;

import com.evnorix.zenlocalize.formatter.MessageFormatter;

/**
 * The app's message formatter for localized strings: the message's format specifiers are filled
 * with the arguments.
 */
public final class StringFormatMessageFormatter implements MessageFormatter {
    @Override
    public String format(String message, Object[] args) {
        return String.format(message, args);
    }
}
