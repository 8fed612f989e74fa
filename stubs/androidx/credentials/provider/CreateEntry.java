/* Stand-in for androidx.credentials' provider API, which is not served here: only the members that the project calls. */
package androidx.credentials.provider;

import android.os.Bundle;

public class CreateEntry {
	private final Bundle extras;

	public CreateEntry(Bundle extras) { this.extras = extras; }

	public Bundle getExtras() { return extras; }
}
