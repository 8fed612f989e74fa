/* Stand-in for androidx.credentials' provider utilities, which is not served here: only the members that the project calls. */
package androidx.credentials.provider.utils;

import android.os.Bundle;

import androidx.credentials.provider.*;

// each entry goes to and from the platform as a copy of its extras
public final class BeginGetCredentialUtil {
	public static final Companion Companion = new Companion();

	private BeginGetCredentialUtil() {}

	public static final class Companion {
		public Object m(Action entry) { return new Bundle(entry.getExtras()); }
		public Object j(Action entry) { return new Bundle(entry.getExtras()); }
		public Object d(AuthenticationAction entry) { return new Bundle(entry.getExtras()); }
		public Object r(AuthenticationAction entry) { return new Bundle(entry.getExtras()); }
		public Object t(CredentialEntry entry) { return new Bundle(entry.getExtras()); }
		public Object a(CredentialEntry entry) { return new Bundle(entry.getExtras()); }
		public Object n(BeginGetCredentialOption entry) { return new Bundle(entry.getExtras()); }
	}
}
