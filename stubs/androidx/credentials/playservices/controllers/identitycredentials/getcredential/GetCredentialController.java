/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import identity.GetCredentialResult;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class GetCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private GetCredentialController() {}

	public static Object c(CancellationSignal signal, GetCredentialController controller, Executor executor, CredentialManagerCallback callback, GetCredentialResult result) { return ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.result(executor, callback, result)); }
	public static void e(kotlin.jvm.functions.Function1 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object f(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
}
