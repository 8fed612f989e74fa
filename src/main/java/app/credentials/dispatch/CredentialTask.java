/*
 * Captures its arguments in final fields at construction and forwards them only when invoke is
 * called, returning whatever the chosen controller returns.
 */
package app.credentials.dispatch;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

// Deferred task holding an executor, a callback and a response payload, which it
// hands to one of three controllers (plain credential, restore credential or
// public key credential), chosen by kind.
public final class CredentialTask implements Function0 {
    /**
     * Selects the target in invoke: 0 and 1 pick their own controllers, and every other value,
     * negative ones included, falls to the public key credential controller.
     */
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    /**
     * Kept as Object because its expected type depends on kind: kind 0 passes it uncast, kind 1
     * casts it to CreateCredentialResponse, and the default branch casts it to
     * CreatePublicKeyCredentialResponse.
     */
    public final Object payload;

    public CredentialTask(Executor executor, CredentialManagerCallback callback, Object payload, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.payload = payload;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CredentialProviderController.b(this.executor, this.callback, this.payload);
            case 1:
                // The cast runs at call time, so a payload of the wrong type for this kind throws
                // ClassCastException from invoke, not from the constructor.
                return CredentialProviderCreateRestoreCredentialController.f(this.executor, this.callback, (CreateCredentialResponse) this.payload);
            default:
                return CreatePublicKeyCredentialController.g(this.executor, this.callback, (CreatePublicKeyCredentialResponse) this.payload);
        }
    }
}
