/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import sun.misc.Unsafe;

// the accessor on a plain JVM, where buffers are read through their address
public final class DefaultMemoryAccessor extends MemoryAccessor {
	public DefaultMemoryAccessor(Unsafe unsafe) {
		super(unsafe);
	}

	@Override
	public boolean supportsBufferOperations() {
		return true;
	}
}
