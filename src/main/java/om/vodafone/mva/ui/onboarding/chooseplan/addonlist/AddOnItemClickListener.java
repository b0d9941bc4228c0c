/*
 * Click handler that, when its view is tapped, asks the stored AddOnListFragment to select the
 * category at the position fixed when the listener was built.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.addonlist;

import android.view.View;

public final class AddOnItemClickListener implements View.OnClickListener {
    public final AddOnListFragment fragment;
    public final int position;

    public AddOnItemClickListener(AddOnListFragment addOnListFragment, int position) {
        this.fragment = addOnListFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectCategory(this.position);
    }
}
