package billing;

import android.os.IBinder;

public final class ServiceBinderProxy extends aidl.BaseProxy implements BinderInterface {
    public ServiceBinderProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
