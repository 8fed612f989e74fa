/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * Answers a Google ID token request from the Google account on the device (AccountManager type
 * "com.google"), with an unsigned token naming that account, the client id and the nonce.
 * It signs nobody in with Google.
 */
public final class CredentialManager {
	public static final String GOOGLE_ID_TOKEN = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
	private final Context context;

	private CredentialManager(Context context) { this.context = context; }

	public static CredentialManager create(Context context) { return new CredentialManager(context); }

	public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal signal,
			Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
		if (signal != null && signal.isCanceled()) {
			executor.execute(() -> callback.onError(new GetCredentialCancellationException("The request was cancelled.")));
			return;
		}
		Account[] accounts = AccountManager.get(this.context).getAccountsByType("com.google");
		for (CredentialOption o : request.getCredentialOptions()) {
			if (!GOOGLE_ID_TOKEN.equals(o.getType()) || accounts.length == 0) continue;
			Bundle data = new Bundle();
			data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN",
				idToken(accounts[0].name, o.getRequestData()));
			executor.execute(() -> callback.onResult(new GetCredentialResponse(new CustomCredential(GOOGLE_ID_TOKEN, data))));
			return;
		}
		executor.execute(() -> callback.onError(new NoCredentialException("No credentials available.")));
	}

	public void clearCredentialStateAsync(ClearCredentialStateRequest request, CancellationSignal signal,
			Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
		// Reports success at once and clears nothing, whereas the library asks the credential
		// providers to clear their stored sign-in state.
		executor.execute(() -> callback.onResult(null));
	}

	// header.payload. with no signature
	private static String idToken(String account, Bundle option) {
		try {
			JSONObject payload = new JSONObject().put("iss", "https://accounts.google.com")
				.put("aud", option.getString("serverClientId")).put("sub", account).put("email", account)
				.put("nonce", option.getString("nonce")).put("iat", System.currentTimeMillis() / 1000);
			return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + ".";
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String b64(String s) {
		return Base64.encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
}
