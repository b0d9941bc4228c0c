package om.vodafone.mva;

/**
 * Ids of the data-binding variables of this module's layouts, as the data-binding compiler
 * numbers them: 0 for all, then each variable name in order.
 */
public class BR {
    public static final int _all = 0;

    public static final int VM = 1;
}
