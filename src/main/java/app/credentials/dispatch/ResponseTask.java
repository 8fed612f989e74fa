/*
 * Fields are final and set in the constructor, so one task passes the same executor, callback and
 * response on every invoke call.
 */
package app.credentials.dispatch;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

// Deferred task that passes the captured executor, callback and
// GetCredentialResponse to the response helpers or to the restore credential
// controller, chosen by kind.
public final class ResponseTask implements Function0 {
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    /**
     * Declared as GetCredentialResponse, so both targets receive it without a cast, and a wrong
     * type is refused at compile time rather than in invoke.
     */
    public final GetCredentialResponse response;

    public ResponseTask(Executor executor, CredentialManagerCallback callback, GetCredentialResponse response, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.response = response;
    }

    @Override // Function0
    public final Object invoke() {
        // Only kind 0 is listed, so any other value, not only 1, goes to the restore credential
        // controller.
        switch (this.kind) {
            case 0:
                return ResponseUtils.Companion.g(this.executor, this.callback, this.response);
            default:
                return CredentialProviderGetRestoreCredentialController.h(this.executor, this.callback, this.response);
        }
    }
}
