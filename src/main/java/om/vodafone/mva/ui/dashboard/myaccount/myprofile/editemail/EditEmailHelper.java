/*
 * Returns the length of the text that ViewUtils reads from etMail; the first two arguments only go
 * to a g0.j call made beforehand.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail;

import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.g0;

import om.vodafone.mva.ui.common.utils.ViewUtils;

public final class EditEmailHelper {
    public static int getTextLength(TextInputEditText tvEmailAddress, String uppercase, ViewUtils viewUtils, TextInputEditText etMail) {
        g0.j(tvEmailAddress, uppercase);
        return viewUtils.getText(etMail).length();
    }
}
