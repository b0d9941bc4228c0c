package om.vodafone.mva.ui.common.utils;

/**
 * MultiClickListener2 under the name some adapters use; the kind picks the same branch.
 */
public final class ItemClickListener extends MultiClickListener2 {
    public ItemClickListener(Object target, Object item, int kind) {
        super(target, item, kind);
    }
}
