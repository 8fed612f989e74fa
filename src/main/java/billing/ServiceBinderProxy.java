package billing;

import android.os.IBinder;

public final class ServiceBinderProxy extends aidl.BaseProxy implements BinderInterface {
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
