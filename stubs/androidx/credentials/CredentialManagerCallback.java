/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

public interface CredentialManagerCallback<R, E extends Throwable> {
	void onResult(R result);
	void onError(E e);
}
