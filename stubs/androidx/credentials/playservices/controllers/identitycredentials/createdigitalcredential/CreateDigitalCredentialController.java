/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.exceptions.CreateCredentialException;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CreateDigitalCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CreateDigitalCredentialController() {}

	public static void d(b target, Object response) { ResponseUtils.forward(target, response); }
	public static void e(CredentialManagerCallback callback, Exception e) { ResponseUtils.errorNow(callback, e); }
	public static void g(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
	public static Object h(CancellationSignal signal, kotlin.jvm.functions.Function0 then) { return ResponseUtils.unlessCancelled(signal, then); }
	public static Object i(CreateDigitalCredentialController controller, CreateCredentialException e) { return e; }
	public static Object m(Exception e, Executor executor, CredentialManagerCallback callback) { return ResponseUtils.error(executor, callback, e); }
}
