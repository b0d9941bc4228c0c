/*
 * Handles a click on the voucher sheet by action code. Code 0 asks for READ_CONTACTS and passes a
 * pick-contact action built on the same fragment. Any other code closes the sheet.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail;

import android.view.View;

import om.vodafone.mva.ui.common.utils.PickContactAction;

public final class ContactsPermissionCloseClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs
    public final int action;
    public final BsMyVoucherFragment fragment;

    public ContactsPermissionCloseClickListener(BsMyVoucherFragment bsMyVoucherFragment, int action) {
        this.action = action;
        this.fragment = bsMyVoucherFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The fragment is cast to its base sheet type because the pick-contact action is
                // built on that type.
                fragment.requestPermission("android.permission.READ_CONTACTS", new PickContactAction((om.vodafone.mva.ui.base.BaseBsFragment) fragment));
                return;
            default:
                fragment.close();
                return;
        }
    }
}
