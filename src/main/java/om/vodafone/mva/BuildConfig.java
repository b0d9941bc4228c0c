package om.vodafone.mva;

/** Build constants that the code reads. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "production";
    public static final String FLAVOR = "production";
}
