/*
 * Click listener for a multi-button alert bottom sheet. Each tap passes the dialog, callback and
 * button data to DialogHelper.dismissDialog, then invokes the callback with the data's btn1Action
 * value. The three fields are fixed in the constructor and read again on every click.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    @NotNull
    public final BottomSheetDialog dialog;
    @NotNull
    public final kotlin.jvm.functions.Function1<Integer, Unit> onButtonClicked;
    @NotNull
    public final BaseAlertMoreButtonsData data;


    public SecondaryButtonClickListener(@NotNull BottomSheetDialog dialog, @NotNull kotlin.jvm.functions.Function1 onButtonClicked, @NotNull BaseAlertMoreButtonsData data) {

        this.dialog = dialog;
        this.onButtonClicked = (kotlin.jvm.functions.Function1)onButtonClicked;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Called ahead of the callback, so the dialog has been through this helper before the
        // action is reported.
        DialogHelper.dismissDialog(dialog, "$dialog", onButtonClicked, "$onBtnClicked", data, "$data");
        kotlin.jvm.functions.Function1<Integer, Unit> listener = this.onButtonClicked;
        BaseAlertMoreButtonsData buttonsData = this.data;
        // The id sent is btn1Action, taken from the data object when the tap happens.
        listener.invoke(buttonsData.btn1Action);
    }
}
