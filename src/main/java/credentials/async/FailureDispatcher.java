/*
 * Hands a task failure, together with the request's cancellation signal, executor and caller
 * callback, to the failure handler of the controller selected by kind. It uses the same numbering
 * as CallbackRunner and ErrorSupplier: 0 create-restore, 1 get-restore, 2
 * CredentialProviderPlayServicesImpl, anything else digital-credential creation. Unlike
 * ControllerCallback it holds no controller, so each handler it calls is static and receives only
 * these four values.
 */
package credentials.async;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public final class FailureDispatcher implements FailureListener {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all take the digital-credential branch.
     */
    public final int kind;
    public final CancellationSignal signal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public FailureDispatcher(CancellationSignal signal, Executor executor, CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // In every branch the exception goes last, after the signal, executor and callback, and
        // nothing is returned to the task.
        switch (this.kind) {
            case 0:
                CredentialProviderCreateRestoreCredentialController.k(this.signal, this.executor, this.callback, exc);
                return;
            case 1:
                CredentialProviderGetRestoreCredentialController.j(this.signal, this.executor, this.callback, exc);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(this.signal, this.executor, this.callback, exc);
                return;
            default:
                CreateDigitalCredentialController.g(this.signal, this.executor, this.callback, exc);
                return;
        }
    }
}
