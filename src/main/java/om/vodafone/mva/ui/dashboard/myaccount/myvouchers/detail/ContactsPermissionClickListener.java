/*
 * Handles one click on the voucher sheet, and a fixed action code picks what it does. Code 0 asks
 * for contact access and passes a pick-contact action built on the same fragment. Any other code,
 * such as 1 or 9, moves the shared voucher flow to step 3 and shows the redeem view.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.PickContactAction;

public final class ContactsPermissionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public ContactsPermissionClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.requestPermission("android.permission.READ_CONTACTS", new PickContactAction((om.vodafone.mva.ui.base.BaseBsFragment) fragment));
                return;
            default:
                // The step is set before showRedeem runs, so the shared state already reads 3 when
                // the redeem view is shown.
                App.state.voucher.setStep(3);
                fragment.showRedeem();
                return;
        }
    }
}
