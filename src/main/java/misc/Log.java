package misc;

import java.util.IllegalFormatException;

/**
 * printf-style logging of the device protocol code to android.util.Log (tag "misc"). Callers
 * check the level first (if (Log.isDebug()) Log.debug("…%s", x)); a level is on when
 * android.util.Log.isLoggable("misc", level) says so (setprop log.tag.misc on a phone).
 * trace goes out at VERBOSE, fault at ASSERT.
 */
public final class Log {

    private static final String TAG = "misc";

    private Log() {
    }

    public static boolean isTrace() {
        return android.util.Log.isLoggable(TAG, android.util.Log.VERBOSE);
    }

    public static boolean isDebug() {
        return android.util.Log.isLoggable(TAG, android.util.Log.DEBUG);
    }

    public static boolean isError() {
        return android.util.Log.isLoggable(TAG, android.util.Log.ERROR);
    }

    public static boolean isFault() {
        return android.util.Log.isLoggable(TAG, android.util.Log.ASSERT);
    }

    public static void trace(String fmt, Object... args) {
        android.util.Log.v(TAG, format(fmt, args));
    }

    public static void debug(String fmt, Object... args) {
        android.util.Log.d(TAG, format(fmt, args));
    }

    public static void error(String fmt, Object... args) {
        android.util.Log.e(TAG, format(fmt, args));
    }

    public static void fault(String fmt, Object... args) {
        android.util.Log.println(android.util.Log.ASSERT, TAG, format(fmt, args));
    }

    /** The formatted text; a format that does not fit its arguments is logged as it stands. */
    private static String format(String fmt, Object... args) {
        if (args == null || args.length == 0) {
            return fmt;
        }
        try {
            return String.format(fmt, args);
        } catch (IllegalFormatException e) {
            return fmt;
        }
    }
}
