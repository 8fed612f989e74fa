/*
 * Defers a call that reports an exception through an executor and callback: invoke passes the
 * stored error, executor and callback to the static helper chosen by kind and returns whatever
 * that helper returns. Kinds follow the same numbering as CallbackRunner and FailureDispatcher.
 */
package credentials.async;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ErrorSupplier implements Function0 {
    public final int kind;
    public final Exception error;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * This three-argument form always sets kind to 2, the CredentialProviderPlayServicesImpl
     * branch.
     */
    public ErrorSupplier(Exception error, Executor executor, CredentialManagerCallback callback) {
        this.kind = 2;
        this.error = error;
        this.executor = executor;
        this.callback = callback;
    }

    public ErrorSupplier(Executor executor, CredentialManagerCallback callback, Exception error, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Kind 3 and any other value outside 0 to 2 fall to the digital-credential creation
        // helper; in every branch the error is passed first.
        switch (kind) {
            case 0:
                return CredentialProviderCreateRestoreCredentialController.e(
                        error, executor, callback);
            case 1:
                return CredentialProviderGetRestoreCredentialController.c(
                        error, executor, callback);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(
                        error, executor, callback);
            default:
                return CreateDigitalCredentialController.m(error, executor, callback);
        }
    }
}
