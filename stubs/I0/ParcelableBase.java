/* Stand-in for Play services' binder interface base (renamed), which is not served here: only the members that the project calls. */
package I0;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// a local binder that answers for the given interface descriptor
public class ParcelableBase extends Binder implements IInterface {
	public final int code;

	public ParcelableBase(String descriptor, int code) {
		attachInterface(this, descriptor);
		this.code = code;
	}

	@Override public IBinder asBinder() { return this; }
}
