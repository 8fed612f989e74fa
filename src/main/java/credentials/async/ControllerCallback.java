/*
 * Carries the state one credential request needs after its asynchronous call returns (the
 * cancellation signal, the controller, the executor and the caller's callback) and serves as both
 * a result transform and a failure listener. invoke casts the incoming result to the type the
 * controller picked by kind expects, passes everything to that controller's static handler and
 * returns whatever it returns. onFailure hands the exception, with the same state, to one of two
 * failure handlers. Every field is final and set once, so the success and failure paths of one
 * instance always see identical state.
 */
package credentials.async;

import blockstore.CreateRestoreResult;
import blockstore.GetRestoreResult;

import identity.CreatePublicKeyResult;
import identity.GetCredentialResult;

import kotlin.jvm.functions.Function1;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public final class ControllerCallback implements Function1, FailureListener {
    /**
     * Selects the controller family: invoke has cases 0, 1 and 3 with everything else as the
     * fallback, while onFailure has only case 2 with everything else as the fallback.
     */
    public final int kind;
    public final CancellationSignal signal;
    /**
     * Kept as Object so either constructor can fill it; each branch casts it to the controller
     * class it needs, so a mismatch with kind surfaces as a ClassCastException only when that
     * branch runs.
     */
    public final Object controller;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * Takes the controller typed as CredentialProviderController; only this declared type and the
     * argument order differ from the other constructor.
     */
    public ControllerCallback(CancellationSignal signal, CredentialProviderController controller, Executor executor, CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.signal = signal;
        this.controller = controller;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Accepts any object as controller, which the kind 2 branch of onFailure then casts to
     * CredentialProviderPlayServicesImpl.
     */
    public ControllerCallback(Object controller, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(
                        (CredentialProviderPlayServicesImpl) controller,
                        signal,
                        executor,
                        this.callback,
                        exception);
                return;
            default:
                // Every kind except 2 lands here, so the controller must then be the
                // digital-credential get controller.
                CredentialProviderGetDigitalCredentialController.f(
                        (CredentialProviderGetDigitalCredentialController) controller,
                        signal,
                        executor,
                        callback,
                        exception);
                return;
        }
    }

    @Override
    public Object invoke(Object input) {
        // Each branch casts input to its controller's result type before delegating, so a result
        // of another type throws ClassCastException before any handler runs.
        switch (kind) {
            case 0:
                return CredentialProviderCreateRestoreCredentialController.c(
                        (CredentialProviderCreateRestoreCredentialController) this.controller, signal, executor, callback, (CreateRestoreResult) input);
            case 1:
                return CredentialProviderGetRestoreCredentialController.g(
                        (CredentialProviderGetRestoreCredentialController) this.controller, signal, executor, callback, (GetRestoreResult) input);
            case 3:
                return CreatePublicKeyCredentialController.t(
                        signal, (CreatePublicKeyCredentialController) this.controller, executor, callback, (CreatePublicKeyResult) input);
            // Kinds other than 0, 1 and 3 reach this branch, which, like the public-key branch,
            // passes the signal ahead of the controller.
            default:
                return GetCredentialController.c(
                        signal, (GetCredentialController) this.controller, executor, callback, (GetCredentialResult) input);
        }
    }
}
