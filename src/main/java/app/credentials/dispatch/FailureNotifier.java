/*
 * Holds a callback and an exception until run is called, then hands both on with no executor, so
 * the chosen handler is called on whichever thread executes run.
 */
package app.credentials.dispatch;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

// Task that captures a callback and a GetCredentialException, then passes both
// to one of three handlers, chosen by kind.
public final class FailureNotifier implements Runnable {
    public final int kind;
    public final CredentialManagerCallback callback;
    public final GetCredentialException failure;

    public FailureNotifier(CredentialManagerCallback callback, GetCredentialException failure, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.failure = failure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 go to two ResponseUtils helpers, and any other value reaches the digital
        // credential controller, so an unexpected kind is not rejected.
        switch (this.kind) {
            case 0:
                ResponseUtils.Companion.h(this.callback, this.failure);
                break;
            case 1:
                ResponseUtils.Companion.f(this.callback, this.failure);
                break;
            default:
                CredentialProviderGetDigitalCredentialController.e(this.callback, this.failure);
                break;
        }
    }
}
