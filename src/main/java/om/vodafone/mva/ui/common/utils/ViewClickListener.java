package om.vodafone.mva.ui.common.utils;

import android.view.View;

import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment;

/**
 * Click listener whose action is picked by {@link #id}; 14 saves the nickname of the edit-nickname
 * sheet.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ViewClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            case 14:
                ((BsMyProfileEditNickNameFragment) this.target).saveNickName();
                return;
        }
    }
}
