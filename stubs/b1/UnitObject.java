/* Stand-in for Kotlin's Unit, which is not served here: only the members that the project calls. */
package b1;

public final class UnitObject {
	public static final UnitObject INSTANCE = new UnitObject();

	private UnitObject() {}
}
