/* Stand-in for Google Identity's googleid library, which is not served here: only the members that MainActivity calls. */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

public final class GoogleIdTokenCredential {
	public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
	static final String BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";
	private final String idToken;

	private GoogleIdTokenCredential(String idToken) { this.idToken = idToken; }

	public static GoogleIdTokenCredential createFrom(Bundle data) {
		String token = data.getString(BUNDLE_KEY_ID_TOKEN);
		if (token == null) throw new IllegalArgumentException("no ID token in the credential data");
		return new GoogleIdTokenCredential(token);
	}

	public String getIdToken() { return idToken; }
}
