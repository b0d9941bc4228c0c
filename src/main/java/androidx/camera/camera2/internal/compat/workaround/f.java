package androidx.camera.camera2.internal.compat.workaround;

import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.load.i;
import com.facebook.z;
import com.google.android.gms.internal.measurement.jb;
import com.google.android.gms.measurement.internal.r1;
import com.google.android.gms.measurement.internal.s1;
import com.google.android.gms.measurement.internal.t1;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Price;

public class f implements com.bumptech.glide.load.d, com.google.firebase.crashlytics.internal.analytics.a, r1 {
    public static final f m = new f();

    /**
     * A null code yields an empty string and skips the localization lookup.
     */
    public static final String d(String currencyCode) {
        if (currencyCode != null) {
            App app = App.nullInstance;
            return App.getLocalization().getString(
                    androidmads.library.qrgenearator.a.a("general.currency.", currencyCode));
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
            return z.a(new Object[]{amount}, 1, loc, "%.3f", "format(locale, format, *args)");
        }
        return "";
    }

    /**
     * Returns an empty string when the price or its amount is null.
     */
    public static final String f(Price price) {
        if (price != null && price.amount != null) {
            String withSpace = androidmads.library.qrgenearator.a.a(e(price.amount), " ");
            if (withSpace != null) {
                String result = androidmads.library.qrgenearator.a.a(withSpace, d(price.currencyCode));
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
            return z.a(new Object[]{parsed}, 1, loc, "%s", "format(locale, format, *args)");
        }
        return "";
    }

    @Override
    public void a(String event, Bundle params) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }


    @Override
    public Object zza() {
        s1 flag = t1.b_3;
        return jb.n.zza().zzc();
    }


    @Override
    public boolean b(Object data, File file, i options) {
        ByteBuffer buffer = (ByteBuffer) data;
        boolean success = false;
        try {
            com.bumptech.glide.util.a.d(buffer, file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
        }
        return success;
    }
}
