/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials.exceptions;

public class CreateCredentialException extends Exception {
	private final String type;

	public CreateCredentialException(String type, CharSequence message) {
		super(message == null ? null : message.toString());
		this.type = type;
	}

	public String getType() { return type; }
}
