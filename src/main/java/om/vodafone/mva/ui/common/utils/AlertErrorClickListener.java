/*
 * Handles the close tap of an error alert bottom sheet. When the alert data asks for it, the
 * action callback first gets the data's action id; then the dialog is dismissed and the close
 * callback runs, so one tap can fire both callbacks, action first.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import om.vodafone.mva.ui.base.BaseAlertErrorData;

public final class AlertErrorClickListener implements View.OnClickListener {
    public final BaseAlertErrorData data;
    public final Function1 onActionClicked;
    public final BottomSheetDialog dialog;
    public final Function0 onCloseClicked;

    public AlertErrorClickListener(BaseAlertErrorData data, Function1 onActionClicked, BottomSheetDialog dialog, Function0 onCloseClicked) {
        this.data = data;
        this.onActionClicked = onActionClicked;
        this.dialog = dialog;
        this.onCloseClicked = onCloseClicked;
    }

    @Override
    public final void onClick(View view) {
        // When this flag is false only the close path runs, and the action callback never sees
        // this tap.
        if (this.data.sameActionOnCloseAsOnActionButton) {
            this.onActionClicked.invoke(this.data.actionId);
        }

        this.dialog.dismiss();
        this.onCloseClicked.invoke();
    }
}
