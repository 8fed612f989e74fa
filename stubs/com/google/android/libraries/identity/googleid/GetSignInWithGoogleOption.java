/* Stand-in for Google Identity's googleid library, which is not served here: only the members that MainActivity calls. */
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

public final class GetSignInWithGoogleOption extends CredentialOption {
	private GetSignInWithGoogleOption(Bundle data) {
		super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
	}

	public static final class Builder {
		private final String clientId;
		private String nonce;

		public Builder(String serverClientId) { clientId = serverClientId; }

		public Builder setNonce(String nonce) { this.nonce = nonce; return this; }

		public GetSignInWithGoogleOption build() {
			Bundle b = new Bundle();
			b.putString("serverClientId", clientId);
			b.putString("nonce", nonce);
			return new GetSignInWithGoogleOption(b);
		}
	}
}
