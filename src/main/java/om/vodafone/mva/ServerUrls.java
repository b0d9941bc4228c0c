package om.vodafone.mva;

/**
 * Static fields shared by the whole process; any code may reassign them.
 */
public final class ServerUrls {
    public static String refreshToken = "";
    public static String authToken = "";
    public static String sessionId = "";
}
