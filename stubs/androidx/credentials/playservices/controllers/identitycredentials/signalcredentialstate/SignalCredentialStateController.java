/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class SignalCredentialStateController extends CredentialProviderController {
	private SignalCredentialStateController() {}

	public static void d(kotlin.jvm.functions.Function1 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object h(Exception e, Executor executor, CredentialManagerCallback callback) { return ResponseUtils.error(executor, callback, e); }
}
