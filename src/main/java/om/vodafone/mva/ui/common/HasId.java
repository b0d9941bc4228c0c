package om.vodafone.mva.ui.common;

/**
 * Implemented by items that expose an integer id
 */
public interface HasId {
    int getId();
}
