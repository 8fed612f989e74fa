/* Stand-in for androidx.credentials' Play services provider, which is not served here: only the members that the project calls. */
package androidx.credentials.playservices.controllers;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

import kotlin.Unit;

// how every controller answers: a result or an error on the caller's executor, nothing once cancelled
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResponseUtils {
	public static final Companion Companion = new Companion();

	private ResponseUtils() {}

	public static Object result(Executor executor, CredentialManagerCallback callback, Object result) {
		executor.execute(() -> callback.onResult(result));
		return Unit.INSTANCE;
	}

	public static Object error(Executor executor, CredentialManagerCallback callback, Throwable e) {
		executor.execute(() -> callback.onError(e));
		return Unit.INSTANCE;
	}

	public static Object errorNow(CredentialManagerCallback callback, Throwable e) {
		callback.onError(e);
		return Unit.INSTANCE;
	}

	public static Object cancelled(Executor executor, CredentialManagerCallback callback) {
		return error(executor, callback, new GetCredentialCancellationException("The request was cancelled."));
	}

	public static Object unlessCancelled(CancellationSignal signal, kotlin.jvm.functions.Function0 then) {
		if (signal == null || !signal.isCanceled()) then.invoke();
		return Unit.INSTANCE;
	}

	public static Object forward(kotlin.jvm.functions.Function1 target, Object response) { return target.invoke(response); }

	public static final class Companion {
		public Object a(CancellationSignal signal, kotlin.jvm.functions.Function0 then) { return unlessCancelled(signal, then); }
		public Object d(Executor executor, CredentialManagerCallback callback) { return cancelled(executor, callback); }
		public Object e(Executor executor, CredentialManagerCallback callback, GetCredentialException e) { return error(executor, callback, e); }
		public Object f(CredentialManagerCallback callback, GetCredentialException e) { return errorNow(callback, e); }
		public Object g(Executor executor, CredentialManagerCallback callback, GetCredentialResponse r) { return result(executor, callback, r); }
		public Object h(CredentialManagerCallback callback, GetCredentialException e) { return errorNow(callback, e); }
		public Object i(Executor executor, CredentialManagerCallback callback, GetCredentialException e) { return error(executor, callback, e); }
	}
}
