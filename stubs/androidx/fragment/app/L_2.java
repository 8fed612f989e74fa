/* Stand-in for androidx's enum-number helper (renamed), which is not served here: only the members that the project calls. */
package androidx.fragment.app;

public final class L_2 {
	// the stored number of a 1-based enum constant
	public static int b(int constant) {
		return constant - 1;
	}
}
