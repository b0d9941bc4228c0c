/*
 * Click listener whose behaviour is fixed by an integer mode given at construction. onClick
 * switches on the mode, and modes 0 to 3 each read one static constant from another class into a
 * local variable. Any other mode falls to the default case and does nothing. Five shared instances
 * cover modes 0 to 4, and NO_DETAILS refers to the mode 1 instance rather than a separate object.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent;

import android.view.View;

import om.vodafone.mva.ui.dashboard.pullreveal.EioAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;

public final class ConstantReaderClickListener implements View.OnClickListener {
    public final int mode;

    public ConstantReaderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 4, used by read4, and any value outside 0 to 3 reach the default case.
        switch (mode) {
            case 0: {
                final int position = ChatWithAgentAdapter.VIEW_TYPE;
                // Constant reader
                break;
            }
            case 1: {
                final int position = EioAdapter.EioViewHolder.viewType;
                // Constant reader
                break;
            }
            case 2: {
                final int position = BuyProductsFragment.REQUEST_CODE;
                // Constant reader
                break;
            }
            case 3: {
                final int position = ChooseNumberFragment.REQUEST_CODE;
                // Constant reader
                break;
            }
            default:
                break;
        }
    }

    /**
     * The mode is final and the class holds no other state, so one shared instance can be set on
     * any number of views.
     */
    public static final ConstantReaderClickListener read0 = new ConstantReaderClickListener(0);
    public static final ConstantReaderClickListener read1 = new ConstantReaderClickListener(1);
    public static final ConstantReaderClickListener read2 = new ConstantReaderClickListener(2);
    public static final ConstantReaderClickListener read3 = new ConstantReaderClickListener(3);
    public static final ConstantReaderClickListener read4 = new ConstantReaderClickListener(4);
    /** The eio rows without details (mode 1, the EioAdapter group). */
    public static final ConstantReaderClickListener NO_DETAILS = read1;
}
