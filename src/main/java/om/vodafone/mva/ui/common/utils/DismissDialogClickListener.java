/*
 * Click listener bound to one bottom sheet dialog and one fixed action id. Each click dismisses
 * the dialog and only then passes that id to the action callback.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helper Click Listener class that dismiss the dialog and send the actionId upon click.
 *
 * @see View.OnClickListener
*/
public final class DismissDialogClickListener implements View.OnClickListener {
    @NotNull
    public final BottomSheetDialog dialog;
    @NotNull
    public final Function1<? super Integer, Unit> actionListener;
    /**
     * Fixed at construction, so every click reports the same id; each button with its own id needs
     * its own instance.
     */
    public final int actionId;

    public DismissDialogClickListener(@NotNull BottomSheetDialog dialog, @NotNull Function1<? super Integer, Unit> actionListener, int actionId) {

        this.dialog = dialog;
        this.actionListener = actionListener;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.actionListener.invoke(actionId);
    }
}
