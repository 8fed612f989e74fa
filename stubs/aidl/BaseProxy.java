/* Stand-in for the Play Billing library's AIDL proxy base (renamed), which is not served here: only the members that the project calls. */
package aidl;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {
	public final IBinder remote;

	public BaseProxy(IBinder remote, String descriptor, int code) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
