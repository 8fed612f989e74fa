/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

import android.os.Bundle;

public class CreatePublicKeyCredentialResponse extends CreateCredentialResponse {
	public CreatePublicKeyCredentialResponse(Bundle data) { super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data); }
}
