/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class ProtoRuntime {
	// sets up the runtime's memory access before messages are used
	public static void init() {
		boolean ready = UnsafeAccess.HAS_MEMORY_ACCESS;
	}
}
