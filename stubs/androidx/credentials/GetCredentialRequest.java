/* Stand-in for androidx.credentials, which is not served here: only the members that the project calls. */
package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

public final class GetCredentialRequest {
	private final List<CredentialOption> options;

	private GetCredentialRequest(List<CredentialOption> options) { this.options = options; }

	public List<CredentialOption> getCredentialOptions() { return options; }

	public static final class Builder {
		private final ArrayList<CredentialOption> options = new ArrayList<>();
		public Builder addCredentialOption(CredentialOption o) { options.add(o); return this; }
		public GetCredentialRequest build() { return new GetCredentialRequest(new ArrayList<>(options)); }
	}
}
