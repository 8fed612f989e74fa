/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import sun.misc.Unsafe;

// the accessor on an Android device, whose Unsafe has no buffer operations
public final class PlatformMemoryAccessor extends MemoryAccessor {
	public PlatformMemoryAccessor(Unsafe unsafe) {
		super(unsafe);
	}

	@Override
	public boolean supportsBufferOperations() {
		return false;
	}
}
