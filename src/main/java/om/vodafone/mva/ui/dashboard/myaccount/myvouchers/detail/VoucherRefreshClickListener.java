/*
 * Handles a voucher sheet click by action code. Code 0 closes the sheet, and any other code
 * reloads the voucher list. The reload shows a loading state, clears the shared voucher list, and
 * then starts a refresh task on the view model's coroutine scope.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import om.vodafone.mva.App;

public final class VoucherRefreshClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public VoucherRefreshClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.close();
                return;
            default: {
                fragment.showLoading();
                BsMyVoucherViewModel model = fragment.getViewModel();
                // Restart from the first page before reloading
                App.state.voucher.voucherList = null;
                // The task runs in the view model's scope, so it is cancelled when that view model
                // is cleared. The empty context keeps the scope's own dispatcher, and the default
                // start schedules the task at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshVouchersTask(model, null));
                return;
            }
        }
    }
}
