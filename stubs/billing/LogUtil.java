/* Stand-in for the Play Billing library (renamed), which is not served here: only the members that the project calls. */
package billing;

import android.util.Log;

public final class LogUtil {
	public static void logError(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}
}
