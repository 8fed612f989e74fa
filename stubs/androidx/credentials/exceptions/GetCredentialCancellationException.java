/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials.exceptions;

public class GetCredentialCancellationException extends GetCredentialException {
	public GetCredentialCancellationException(CharSequence message) {
		super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
	}
}
