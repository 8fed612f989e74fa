/*
 * One kind value, fixed at construction, steers all three interface methods, and each method sends
 * every kind it does not list to its own default branch. Calling a method with a kind that only
 * another method lists therefore returns that default's result instead of failing. The
 * two-argument path forwards a cancellation signal and a supplier, the one-argument path converts
 * a single input, and create builds a component from a container.
 */
package app.credentials.dispatch;

import I1.DigitalCredentialEntry;

import a1.ComponentFactory;

import components.ComponentContainer;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several small functions in one class, chosen by kind: two-argument calls that
// pass a cancellation signal and a callback to a controller, one-argument
// conversions of credential payloads and provider entries, and component
// factories for executors and transport.
public final class DispatchAdapter implements Function2, Function1, ComponentFactory {
    /**
     * Listed values: Function2 uses 0 and 8 to 13, Function1 uses 1 and 15 to 22, and create uses
     * 24 to 28; every other value reaches the default branch of whichever method is called.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public Object invoke(Object first, Object second) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException for every kind, the default one included.
        CancellationSignal cancel = (CancellationSignal) first;
        Function0 callback = (Function0) second;
        switch (this.kind) {
            case 0:
                return ResponseUtils.Companion.a(cancel, callback);
            case 8:
                return CredentialProviderBeginSignInController.t(cancel, callback);
            case 9:
                return CredentialProviderCreatePasswordController.c(cancel, callback);
            case 10:
                return CredentialProviderCreatePublicKeyCredentialController.d(cancel, callback);
            case 11:
                return CredentialProviderGetSignInIntentController.j(cancel, callback);
            case 12:
                return CreateDigitalCredentialController.h(cancel, callback);
            case 13:
                return CreatePasswordCredentialController.n(cancel, callback);
            // Reached by every kind not listed above, including 1 or 24 if this method is called
            // on an instance whose kind belongs to another method.
            default:
                return CreatePublicKeyCredentialController.v(cancel, callback);
        }
    }

    @Override // a1.ComponentFactory
    public Object create(ComponentContainer container) {
        // The container is read only by kind 28 and the default branch; kinds 24 to 27 ignore it.
        switch (this.kind) {
            case 24:
                // Kinds 24 to 26 each read a different ExecutorsRegistrar holder and cast the
                // result, so a value that is not a ScheduledExecutorService throws
                // ClassCastException here.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.b_2.get();
            case 27:
                // Kind 27 returns the shared unit instance instead of an executor.
                return Unit.INSTANCE;
            case 28:
                return TransportRegistrar.c(container);
            default:
                return TransportRegistrar.b(container);
        }
    }

    @Override // Function1
    public Object invoke(Object raw) {
        switch (this.kind) {
            case 1:
                y1.CredentialPayload payload = (y1.CredentialPayload) raw;
                // Null, and any CredentialPayload that is not a DigitalCredentialEntry, give null.
                // An input that is not a CredentialPayload fails the cast above instead.
                if (payload instanceof DigitalCredentialEntry) {
                    return (DigitalCredentialEntry) payload;
                }
                return null;
            case 15:
                // Kinds 15 to 22 form pairs over one input type each (CreateEntry, Action,
                // AuthenticationAction, CredentialEntry), and the two kinds in a pair call
                // different helpers on the same input.
                return BeginCreateCredentialUtil.Companion.d((CreateEntry) raw);
            case 16:
                return BeginCreateCredentialUtil.Companion.f((CreateEntry) raw);
            case 17:
                return BeginGetCredentialUtil.Companion.m((Action) raw);
            case 18:
                return BeginGetCredentialUtil.Companion.j((Action) raw);
            case 19:
                return BeginGetCredentialUtil.Companion.d((AuthenticationAction) raw);
            case 20:
                return BeginGetCredentialUtil.Companion.r((AuthenticationAction) raw);
            case 21:
                return BeginGetCredentialUtil.Companion.t((CredentialEntry) raw);
            case 22:
                return BeginGetCredentialUtil.Companion.a((CredentialEntry) raw);
            default:
                // Any kind not listed above lands here and casts its input to
                // BeginGetCredentialOption.
                return BeginGetCredentialUtil.Companion.n((BeginGetCredentialOption) raw);
        }
    }
}
