/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

public final class ClearCredentialStateRequest {
	public ClearCredentialStateRequest() {}
}
