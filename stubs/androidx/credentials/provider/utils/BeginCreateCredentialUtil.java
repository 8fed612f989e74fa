/* Stand-in for androidx.credentials' provider utilities, which is not served here: only the members that the project calls. */
package androidx.credentials.provider.utils;

import android.os.Bundle;

import androidx.credentials.provider.*;

// each entry goes to and from the platform as a copy of its extras
public final class BeginCreateCredentialUtil {
	public static final Companion Companion = new Companion();

	private BeginCreateCredentialUtil() {}

	public static final class Companion {
		public Object d(CreateEntry entry) { return new Bundle(entry.getExtras()); }
		public Object f(CreateEntry entry) { return new Bundle(entry.getExtras()); }
	}
}
