/* Stand-in for the Play Billing library's string helper (renamed), which is not served here: only the members that the project calls. */
package text;

public final class BuilderUtil {
	public static String appendAll(StringBuilder builder, String first, String second) {
		return builder.append(first).append(second).toString();
	}
}
