/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.exceptions.CreateCredentialException;

import java.util.concurrent.Executor;

@SuppressWarnings("rawtypes")
public final class CredentialProviderCreatePublicKeyCredentialController extends CredentialProviderController {
	/**
	 * No instance can be made in this stub, unlike the library class, whose public constructor
	 * takes a Context.
	 */
	private CredentialProviderCreatePublicKeyCredentialController() {}

	public static Object d(CancellationSignal signal, kotlin.jvm.functions.Function0 then) { return ResponseUtils.unlessCancelled(signal, then); }
	public static void e(d_2 target, Object response) { ResponseUtils.forward(target, response); }
	public static Object o(CredentialProviderCreatePublicKeyCredentialController controller, CreateCredentialException e) { return e; }
}
