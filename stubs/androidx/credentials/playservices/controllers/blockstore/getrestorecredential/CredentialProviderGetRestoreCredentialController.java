/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.GetCredentialResponse;
import blockstore.GetRestoreResult;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CredentialProviderGetRestoreCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CredentialProviderGetRestoreCredentialController() {}

	public static Object c(Exception e, Executor executor, CredentialManagerCallback callback) { return ResponseUtils.error(executor, callback, e); }
	public static void e(kotlin.jvm.functions.Function1 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object g(CredentialProviderGetRestoreCredentialController controller, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, GetRestoreResult result) { return ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.result(executor, callback, result)); }
	public static Object h(Executor executor, CredentialManagerCallback callback, GetCredentialResponse response) { return ResponseUtils.result(executor, callback, response); }
	public static void i(CredentialManagerCallback callback, Exception e) { ResponseUtils.errorNow(callback, e); }
	public static void j(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
}
