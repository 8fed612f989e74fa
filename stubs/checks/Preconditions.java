/* Stand-in for Play services' Preconditions (renamed), which is not served here: only the members that the project calls. */
package checks;

public final class Preconditions {
	private Preconditions() {}

	public static void checkState(String message, boolean ok) {
		if (!ok) throw new IllegalStateException(message);
	}
}
