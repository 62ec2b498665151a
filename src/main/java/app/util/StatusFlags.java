package app.util;

/**
 * Process-wide flags: enabled follows the Ads-Status document, token is this device's messaging
 * token, which also keys its favorites list.
 */
public final class StatusFlags {
    public static boolean enabled;
    public static String token;
}
