package billing;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

public final class BillingOverrideCallbackStub extends aidl.BaseStub {
    public final CompletionFuture callback;

    public BillingOverrideCallbackStub(CompletionFuture completionFuture) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 5);
        this.callback = completionFuture;
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) {
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            int readInt = parcel.readInt();
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(text.Strings.concat("Parcel data not fully consumed, unread size: ", dataAvail));
            }
            this.callback.set(Integer.valueOf(readInt));
            return true;
        }
        return false;
    }
}
