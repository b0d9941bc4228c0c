/*
 * Names the date picker kinds by integer code and turns a code back into its name as text.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker;

import androidx.camera.camera2.internal.m0;

public final class DatePickerTypes {
    public static final int EXPIRY_DATE = 1;
    /**
     * 3 - 1 evaluates to 2.
     */
    public static final int BIRTH_DATE = 3 - 1;

    public static int[] getDefaultTypes() {
        return m0.e(2);
    }

    /**
     * Any code other than 1 or 2 returns the literal text "null".
     */
    public static String typeName(int type) {
        if (type == EXPIRY_DATE) {
            return "EXPIRY_DATE";
        }
        if (type == BIRTH_DATE) {
            return "BIRTH_DATE";
        }
        return "null";
    }
}
