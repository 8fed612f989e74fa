/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class MethodKinds {
	// the messages switch on 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser
	public static int ordinal(int kind) {
		return kind - 1;
	}
}
