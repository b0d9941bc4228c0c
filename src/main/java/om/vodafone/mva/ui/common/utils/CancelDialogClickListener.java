/*
 * Click handler that closes a bottom sheet dialog and then passes a fixed integer, set at
 * construction, to a callback, so one callback can serve several buttons told apart by that value.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final Function1 onCancelClicked;
    public final int value;

    public CancelDialogClickListener(BottomSheetDialog dialog, Function1 onCancelClicked, int i) {
        this.dialog = dialog;
        this.onCancelClicked = onCancelClicked;
        this.value = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        Function1 onCancelClicked = this.onCancelClicked;
        int i = this.value;
        // The sheet is dismissed before the callback runs. The int is boxed to Integer because
        // Function1 takes an object.
        dialog.dismiss();
        onCancelClicked.invoke(Integer.valueOf(i));
    }
}
