/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import identity.CreatePublicKeyResult;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CreatePublicKeyCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CreatePublicKeyCredentialController() {}

	public static Object g(Executor executor, CredentialManagerCallback callback, CreatePublicKeyCredentialResponse response) { return ResponseUtils.result(executor, callback, response); }
	public static Object m(CreatePublicKeyCredentialController controller, CreateCredentialException e) { return e; }
	public static Object t(CancellationSignal signal, CreatePublicKeyCredentialController controller, Executor executor, CredentialManagerCallback callback, CreatePublicKeyResult result) { return ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.result(executor, callback, result)); }
	public static void u(kotlin.jvm.functions.Function1 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object v(CancellationSignal signal, kotlin.jvm.functions.Function0 then) { return ResponseUtils.unlessCancelled(signal, then); }
	public static Object w(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object x(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
}
