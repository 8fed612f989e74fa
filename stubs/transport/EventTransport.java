/* Stand-in for the Play Billing library's log transport (renamed), which sends events to Google's servers and is not served here: the events go to the device log. */
package transport;

import android.content.Context;
import android.util.Log;

public final class EventTransport {
	public final Context context;

	public EventTransport(Context context) {
		this.context = context;
	}

	public void send(Object event) {
		Log.v("EventTransport", String.valueOf(event));
	}
}
