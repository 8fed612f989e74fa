/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

import android.os.Bundle;

public abstract class CreateCredentialResponse {
	private final String type;
	private final Bundle data;

	protected CreateCredentialResponse(String type, Bundle data) { this.type = type; this.data = data; }

	public String getType() { return type; }
	public Bundle getData() { return data; }
}
