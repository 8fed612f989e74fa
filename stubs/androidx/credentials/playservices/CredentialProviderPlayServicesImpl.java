/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.concurrent.Executor;

// the provider's callbacks, under the names the shrinker gave them
@SuppressWarnings("rawtypes")
public final class CredentialProviderPlayServicesImpl {
	/**
	 * No instance can be made in this stub, whereas the library's provider is built with a
	 * Context.
	 */
	private CredentialProviderPlayServicesImpl() {}

	public static Object $r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static Object $r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(Executor executor, CredentialManagerCallback callback) { return ResponseUtils.cancelled(executor, callback); }
	public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialManagerCallback callback, Exception e) { ResponseUtils.errorNow(callback, e); }
	public static Object $r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(Exception e, Executor executor, CredentialManagerCallback callback) { return ResponseUtils.error(executor, callback, e); }
	public static void $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
	public static void $r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(CredentialProviderPlayServicesImpl provider, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) { ResponseUtils.unlessCancelled(signal, () -> ResponseUtils.error(executor, callback, e)); }
	public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(d_2 target, Object response) { ResponseUtils.forward(target, response); }
	public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(a target, Object response) { ResponseUtils.forward(target, response); }
	public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(c_2 target, Object response) { ResponseUtils.forward(target, response); }
}
