/*
 * Unlike FailureNotifier, which passes no executor, this task also carries one and returns the
 * target's result from invoke.
 */
package app.credentials.dispatch;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

// Deferred task that captures an executor, a callback and a
// GetCredentialException, then passes them to the response helpers or to the
// digital credential controller, chosen by kind.
public final class ExceptionTask implements Function0 {
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    /**
     * Declared as GetCredentialException, so both targets receive it without a cast, and a wrong
     * type is refused at compile time.
     */
    public final GetCredentialException failure;

    public ExceptionTask(Executor executor, CredentialManagerCallback callback, GetCredentialException failure, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.failure = failure;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 is the only listed value, so every other value reaches the digital credential
        // controller.
        switch (this.kind) {
            case 0:
                return ResponseUtils.Companion.i(this.executor, this.callback, this.failure);
            default:
                return CredentialProviderGetDigitalCredentialController.d(this.executor, this.callback, this.failure);
        }
    }
}
