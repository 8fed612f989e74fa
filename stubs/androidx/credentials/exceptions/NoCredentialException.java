/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials.exceptions;

public class NoCredentialException extends GetCredentialException {
	public NoCredentialException(CharSequence message) {
		super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
	}
}
