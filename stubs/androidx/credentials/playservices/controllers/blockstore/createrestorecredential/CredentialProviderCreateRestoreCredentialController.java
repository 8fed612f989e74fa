/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.CreateCredentialResponse;
import blockstore.CreateRestoreResult;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CredentialProviderCreateRestoreCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CredentialProviderCreateRestoreCredentialController() {}

	public static Object c(CredentialProviderCreateRestoreCredentialController controller, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, CreateRestoreResult result) { return ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.result(executor, callback, result)); }
	public static void d(kotlin.jvm.functions.Function1 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object e(Exception e, Executor executor, CredentialManagerCallback callback) { return ResponseUtils.error(executor, callback, e); }
	public static Object f(Executor executor, CredentialManagerCallback callback, CreateCredentialResponse response) { return ResponseUtils.result(executor, callback, response); }
	public static void g(CredentialManagerCallback callback, Exception e) { ResponseUtils.errorNow(callback, e); }
	public static void k(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
}
