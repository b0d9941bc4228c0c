/*
 * Joins two strings with no separator, so "A" and "B" give "AB", and passes the result to
 * ViewUtils.setText for the given view.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile;

import android.widget.TextView;

import om.vodafone.mva.ui.common.utils.ViewUtils;

public final class ProfileTextHelper {
    public static void setFormattedText(String text1, String lblCPRNumber_Str, ViewUtils viewUtils, TextView lblCPRNumberView) {
        String labels = text1 + lblCPRNumber_Str;
        viewUtils.setText(lblCPRNumberView, labels);
    }
}
