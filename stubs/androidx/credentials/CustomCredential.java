/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
	public CustomCredential(String type, Bundle data) { super(type, data); }
}
