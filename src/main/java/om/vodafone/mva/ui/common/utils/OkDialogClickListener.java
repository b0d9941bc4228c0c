/*
 * Click handler for a bottom sheet's confirming button: it dismisses the dialog, then passes the
 * integer stored at construction to onOkClicked, boxed as an Integer because Function1 takes
 * objects.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class OkDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final Function1 onOkClicked;
    public final int value;

    public OkDialogClickListener(BottomSheetDialog dialog, Function1 onOkClicked, int i) {
        this.dialog = dialog;
        this.onOkClicked = onOkClicked;
        this.value = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        Function1 onOkClicked = this.onOkClicked;
        int i = this.value;
        // Dismissal comes first, so the sheet is already closing whatever the callback does, even
        // if it throws.
        dialog.dismiss();
        onOkClicked.invoke(Integer.valueOf(i));
    }
}
