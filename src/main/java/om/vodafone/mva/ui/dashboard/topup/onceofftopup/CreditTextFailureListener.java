package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure listener of the text recognition on a credit scan frame: the failure is logged; the
 * frame is closed by the completion listener.
 */
public final class CreditTextFailureListener {
    public static final OnFailureListener INSTANCE = e -> timber.log.Timber.e(e);

    private CreditTextFailureListener() {
    }
}
