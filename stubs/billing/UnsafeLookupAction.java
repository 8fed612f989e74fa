/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;
import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
	@Override
	public Object run() throws Exception {
		for (Field field : Unsafe.class.getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(null);
			if (value instanceof Unsafe) return value;
		}
		return null;
	}
}
