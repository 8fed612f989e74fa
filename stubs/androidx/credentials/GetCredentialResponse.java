/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

public final class GetCredentialResponse {
	private final Credential credential;

	public GetCredentialResponse(Credential credential) { this.credential = credential; }

	public Credential getCredential() { return credential; }
}
