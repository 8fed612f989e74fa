/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.b;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CredentialProviderGetDigitalCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CredentialProviderGetDigitalCredentialController() {}

	public static Object d(Executor executor, CredentialManagerCallback callback, GetCredentialException e) { return ResponseUtils.error(executor, callback, e); }
	public static void e(CredentialManagerCallback callback, GetCredentialException e) { ResponseUtils.errorNow(callback, e); }
	public static void f(CredentialProviderGetDigitalCredentialController controller, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
	public static void g(b target, Object response) { ResponseUtils.forward(target, response); }
}
