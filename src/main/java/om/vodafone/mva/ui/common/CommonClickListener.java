package om.vodafone.mva.ui.common;

/**
 * ActionClickListener under the name some screens use; the click type picks the same branch.
 */
public final class CommonClickListener extends ActionClickListener {
    public CommonClickListener(Object target, int clickType) {
        super(target, clickType);
    }
}
