/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class EnumVerifiers {
	public static final EnumVerifiers REASON_VERIFIER = new EnumVerifiers();
	public static final EnumVerifiers EVENT_REASON_VERIFIER = new EnumVerifiers();
	public static final EnumVerifiers UNBIND_REASON_VERIFIER = new EnumVerifiers();
	public static final EnumVerifiers RECEIVER_EVENT = new EnumVerifiers();
	public static final EnumVerifiers BROADCAST_ACTION = new EnumVerifiers();
	public static final EnumVerifiers RECONNECTION_SOURCE = new EnumVerifiers();
}
