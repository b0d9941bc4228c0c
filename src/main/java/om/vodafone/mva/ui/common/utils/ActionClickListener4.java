package om.vodafone.mva.ui.common.utils;

/**
 * The mode-switched listener of UseBalanceClickListener under the name some screens use; the mode
 * picks the same branch.
 */
public final class ActionClickListener4 extends UseBalanceClickListener {
    public ActionClickListener4(Object target, Object argument, int mode) {
        super(target, argument, mode);
    }
}
