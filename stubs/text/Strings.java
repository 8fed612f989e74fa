/* Stand-in for the Play Billing library's string helper (renamed), which is not served here: only the members that the project calls. */
package text;

public final class Strings {
	public static String concat(String text, int number) {
		return text + number;
	}
}
