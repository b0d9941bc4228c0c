package om.vodafone.mva.ui.common.utils;

/**
 * UseBalanceCheckBoxListener under the name some screens use; the type picks the same branch.
 */
public final class DispatchClickListener extends UseBalanceCheckBoxListener {
    public DispatchClickListener(Object first, Object second, int type) {
        super(first, second, type);
    }
}
