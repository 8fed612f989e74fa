/* Stand-in for androidx.credentials' provider API, which is not served here: only the members that the project calls. */
package androidx.credentials.provider;

import android.os.Bundle;

public class Action {
	private final Bundle extras;

	public Action(Bundle extras) { this.extras = extras; }

	public Bundle getExtras() { return extras; }
}
