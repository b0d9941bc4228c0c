/*
 * Holds the three server addresses that AppConfig reads, empty until assigned.
 */
package om.vodafone.mva;

public final class ServerUrls {
    public static String sgw = "";
    public static String zds = "";
    public static String chat = "";
}
