/*
 * Bundles one executor and callback behind two interfaces, so the same pair serves both as a
 * failure listener and as a function applied to an exception.
 */
package app.credentials.dispatch;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import tasks.FailureListener;

// Passes a failure to the credential state controller, or a GetCredentialException
// to the response helpers, together with the captured executor and callback.
public final class CredentialStateSignal implements FailureListener, Function1 {
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialStateSignal(Executor executor, CredentialManagerCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exception) {
        // The exception is passed first, ahead of executor and callback, unlike the Function1 path
        // below.
        SignalCredentialStateController.h(exception, this.executor, this.callback);
    }

    @Override // Function1
    public Object invoke(Object exception) {
        // The argument is cast to GetCredentialException, so any other exception type throws
        // ClassCastException from invoke instead of reaching the helper.
        return ResponseUtils.Companion.e(this.executor, this.callback, (GetCredentialException) exception);
    }
}
