/*
 * Wraps a credential callback and an exception as a Runnable so the pair can be handed to an
 * executor, and run forwards both to a static helper chosen by kind. It uses the same numbering as
 * FailureDispatcher and ErrorSupplier: 0 for create-restore, 1 for get-restore, 2 for
 * CredentialProviderPlayServicesImpl, and anything else for digital-credential creation.
 */
package credentials.async;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final CredentialManagerCallback callback;
    public final Exception error;

    public CallbackRunner(CredentialManagerCallback callback, Exception exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = exception;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2, negatives included, reaches the digital-credential
        // helper; the fields are final, so one runner always takes the same branch.
        switch (kind) {
            case 0:
                CredentialProviderCreateRestoreCredentialController.g(callback, error);
                return;
            case 1:
                CredentialProviderGetRestoreCredentialController.i(callback, error);
                return;
            case 2:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(callback, error);
                return;
            default:
                CreateDigitalCredentialController.e(callback, error);
                return;
        }
    }
}
