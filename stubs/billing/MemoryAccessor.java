/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public abstract class MemoryAccessor {
	public final Unsafe unsafe;

	public MemoryAccessor(Unsafe unsafe) {
		this.unsafe = unsafe;
	}

	public abstract boolean supportsBufferOperations();

	public final boolean supportsArrayOperations() {
		try {
			unsafe.getClass().getMethod("arrayBaseOffset", Class.class);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	public final long objectFieldOffset(Field field) {
		return unsafe.objectFieldOffset(field);
	}

	public final int arrayBaseOffset(Class cls) {
		return unsafe.arrayBaseOffset(cls);
	}

	public final int arrayIndexScale(Class cls) {
		return unsafe.arrayIndexScale(cls);
	}
}
