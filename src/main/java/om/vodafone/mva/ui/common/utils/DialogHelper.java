/*
 * Passes a bottom sheet, a close callback and button data, each with its given name, to g0.k, then
 * dismisses the sheet without invoking the callback.
 */
package om.vodafone.mva.ui.common.utils;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;

public final class DialogHelper {
    public static void dismissDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, String dialogName, kotlin.jvm.functions.Function1 onClose, String onCloseName, BaseAlertMoreButtonsData data, String dataName) {
        g0.k(dialog, dialogName);
        g0.k(onClose, onCloseName);
        g0.k(data, dataName);
        dialog.dismiss();
    }
}
