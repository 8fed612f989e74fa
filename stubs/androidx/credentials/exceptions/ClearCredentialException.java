/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials.exceptions;

public class ClearCredentialException extends Exception {
	public ClearCredentialException(CharSequence message) { super(message == null ? null : message.toString()); }
}
