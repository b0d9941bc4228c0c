package om.vodafone.mva.ui.common.utils;

/**
 * One step of the generated hashCode folds: adds the string's hash to the running result and
 * multiplies by the factor.
 */
public final class HashCodeFold {
    public static int step(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
