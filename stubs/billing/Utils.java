/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class Utils {
	public static String concat(String first, int second, String third, int fourth) {
		return first + second + third + fourth;
	}
}
