/*
 * Routes a click to one of two handlers picked by listenerId, casting target, argument and payload
 * to what that handler expects. Id 0 closes a bottom sheet and then reports the fifth button's
 * action. Every other id handles a radio row in the communication preferences list.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import kotlinx.coroutines.g0;
import app.vodafone.mva.databinding.RadioItemBinding;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.CommunicationAdapter;

public final class DialogClickListener implements View.OnClickListener {
    public final int listenerId;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public DialogClickListener(Object target, Object argument, Object payload, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int id = this.listenerId;
        Object payload = this.payload;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                kotlin.jvm.functions.Function1 onBtnClicked = (kotlin.jvm.functions.Function1) argument;
                BaseAlertMoreButtonsData data = (BaseAlertMoreButtonsData) payload;
                g0.k(dialog, "$dialog");
                g0.k(onBtnClicked, "$onBtnClicked");
                g0.k(data, "$data");
                // Dismisses before invoking onBtnClicked with data.btn5Action, so the callback
                // runs with the sheet already closed.
                dialog.dismiss();
                onBtnClicked.invoke(data.btn5Action);
                return;
            default:
                RadioItemBinding radioItemBinding = (RadioItemBinding) target;
                CommunicationAdapter communicationAdapter = (CommunicationAdapter) argument;
                NavigationItem navigationItem = (NavigationItem) payload;
                int viewType = 0;
                g0.k(radioItemBinding, "$this_with");
                g0.k(communicationAdapter, "this$0");
                g0.k(navigationItem, "$item");
                // The radio state is read at click time: only an unchecked row reaches
                // onItemClick, so tapping the row that is already selected does nothing.
                if (!radioItemBinding.radioButton.isChecked()) {
                    communicationAdapter.onItemClick.invoke(navigationItem);
                    return;
                }
                return;
        }
    }
}
