/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public abstract class CredentialProviderController {
	public static Object b(Executor executor, CredentialManagerCallback callback, Object response) {
		return ResponseUtils.result(executor, callback, response);
	}
}
