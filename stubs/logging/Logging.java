/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package logging;

import android.util.Log;

public final class Logging {
	private Logging() {}

	public static void error(String tag, String message, Throwable e) { Log.e("TRuntime." + tag, message, e); }

	public static void debug(String tag, String format, Object arg) {
		if (Log.isLoggable("TRuntime." + tag, Log.DEBUG)) Log.d("TRuntime." + tag, String.format(format, arg));
	}
}
