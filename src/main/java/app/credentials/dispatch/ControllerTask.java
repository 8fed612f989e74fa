/*
 * Fixes the executor, callback and kind at construction. Nothing runs until invoke, which picks
 * one static function by kind and returns that function's result directly to the caller.
 */
package app.credentials.dispatch;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

// Deferred task that passes the captured executor and callback to one of several
// controller functions, chosen by kind.
public final class ControllerTask implements Function0 {
    /**
     * Values 0 to 9 each map to their own function, and every other value, negative ones included,
     * reaches GetCredentialController.f, so a mistyped kind is not caught here.
     */
    public final int kind;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public ControllerTask(Executor executor, CredentialManagerCallback callback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ResponseUtils.Companion.d(this.executor, this.callback);
            case 1:
                // Kinds 1 to 7 all call CredentialProviderPlayServicesImpl static functions with
                // the same two arguments and differ only in the function chosen, so swapping two
                // kind values swaps behaviour without any compile error.
                return CredentialProviderPlayServicesImpl.$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(this.executor, this.callback);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(this.executor, this.callback);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(this.executor, this.callback);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(this.executor, this.callback);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(this.executor, this.callback);
            case 6:
                return CredentialProviderPlayServicesImpl.$r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(this.executor, this.callback);
            case 7:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(this.executor, this.callback);
            case 8:
                // Kinds 8 and 9 go to two different functions of the same public key credential
                // controller.
                return CreatePublicKeyCredentialController.x(this.executor, this.callback);
            case 9:
                return CreatePublicKeyCredentialController.w(this.executor, this.callback);
            default:
                return GetCredentialController.f(this.executor, this.callback);
        }
    }
}
