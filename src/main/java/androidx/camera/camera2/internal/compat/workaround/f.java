package androidx.camera.camera2.internal.compat.workaround;


import java.util.Locale;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

/**
 * The app's amount and currency formatters, which R8 merged into this class together with three
 * library callbacks (a Crashlytics logger, a measurement flag and Glide's ByteBuffer encoder); the
 * libraries hold those, so only the formatters are kept here.
 */
public class f {
    public static final f m = new f();

    /**
     * A null code yields an empty string and skips the localization lookup.
     */
    public static final String d(String currencyCode) {
        if (currencyCode != null) {
            App app = App.nullInstance;
            return App.getLocalization().getString(
                    TwoValueJoin.join("general.currency.", currencyCode));
        }
        return "";
    }

    /**
     * "%.3f" under Locale.US always gives three decimals and a dot separator, for example 2.5 as
     * "2.500". A null amount gives an empty string.
     */
    public static final String e(Double amount) {
        if (amount != null) {
            Locale loc = Locale.US;
            return String.format(loc, "%.3f", amount);
        }
        return "";
    }

    /**
     * Returns an empty string when the price or its amount is null.
     */
    public static final String f(Price price) {
        if (price != null && price.getAmount() != null) {
            String withSpace = TwoValueJoin.join(e(price.getAmount()), " ");
            if (withSpace != null) {
                String result = TwoValueJoin.join(withSpace, d(price.getCurrencyCode()));
                if (result != null) {
                    return result;
                }
            }
        }

        return "";
    }

    /**
     * A null amount stays null and so yields an empty string. The currency is always OMR.
     */
    public static final String g(Integer amount) {
        return f(new Price(amount != null ? Double.valueOf(amount.intValue()) : null, "OMR"));
    }

    /**
     * Rounds to three decimals before the whole-number check. For example, 2.0004 becomes "2.000"
     * and prints as "2", while 2.5 prints as "2.5".
     */
    public static final String h(Double amount) {
        if (amount != null) {
            // whole amounts are printed without decimals
            long amountExpected = (long) Double.parseDouble(e(amount));
            boolean isEquals = Double.parseDouble(e(amount)) == amountExpected;
            if (isEquals) {
                return String.valueOf((long) Double.parseDouble(e(amount)));
            }
            Locale loc = Locale.US;
            double parsed = Double.parseDouble(e(amount));
            return String.format(loc, "%s", parsed);
        }
        return "";
    }
}
