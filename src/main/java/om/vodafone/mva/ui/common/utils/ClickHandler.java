/*
 * One click listener that picks its behaviour by action code. Action 0 closes a bottom-sheet
 * dialog and passes the data's btn2Action to a callback. Any other code stores the auto-pay
 * checkbox state, refreshes the auto-pay layout through PaymentUtils, then calls a card-click
 * callback. The three Object fields carry each case's inputs and are cast by position, so the
 * constructor's argument order must match the action.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.CheckBoxListBinding;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;

public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // These casts throw ClassCastException if the fields were built for the other
                // action.
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) first;

                kotlin.jvm.functions.Function1 onBtnClicked = (kotlin.jvm.functions.Function1) second;

                BaseAlertMoreButtonsData data = (BaseAlertMoreButtonsData) third;

                g0.k(dialog, "$dialog");

                g0.k(onBtnClicked, "$onBtnClicked");

                g0.k(data, "$data");

                // The dialog is dismissed first, and the chosen action is handed to the callback
                // afterwards.
                dialog.dismiss();
                onBtnClicked.invoke(data.btn2Action);
                break;
            // Any action other than 0 lands here, so an unknown code is handled as the auto-pay
            // case.
            default:
                CheckBoxListBinding binding = (CheckBoxListBinding) first;
                CheckBoxListBinding thisWithBinding = (CheckBoxListBinding) second;
                kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0) third;

                g0.k(binding, "$binding");
                g0.k(thisWithBinding, "$this_with");
                g0.k(onCardClick, "$onCardClick");

                // The checkbox value is stored before the layout update and the callback run.
                App.appSettings.paymentState.autoPay = binding.chbOption1.isChecked();

                ConstraintLayout layout = thisWithBinding.includeHeader.rootLayout;
                g0.j(layout, "layAutoPay.layContent");

                PaymentUtils.INSTANCE.showIfPaymentReady(layout);

                // Invoked last, after both the setting and the layout are updated.
                onCardClick.invoke();
        }
    }

    public ClickHandler(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
