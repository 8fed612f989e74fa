/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.exceptions.CreateCredentialException;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CredentialProviderCreatePasswordController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CredentialProviderCreatePasswordController() {}

	public static Object c(CancellationSignal signal, kotlin.jvm.functions.Function0 then) { return ResponseUtils.unlessCancelled(signal, then); }
	public static void f(b target, Object response) { ResponseUtils.forward(target, response); }
	public static Object h(CredentialProviderCreatePasswordController controller, CreateCredentialException e) { return e; }
}
