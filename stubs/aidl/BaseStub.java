/* Stand-in for the Play Billing library's AIDL stub base (renamed), which is not served here: only the members that the project calls. */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// a local binder for the given interface that hands each call's arguments to onTransact(data, code)
public abstract class BaseStub extends Binder implements IInterface {
	public final int code;

	public BaseStub(String descriptor, int code) {
		attachInterface(this, descriptor);
		this.code = code;
	}

	public abstract boolean onTransact(Parcel data, int code);

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
		data.enforceInterface(getInterfaceDescriptor());
		return onTransact(data, code);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
