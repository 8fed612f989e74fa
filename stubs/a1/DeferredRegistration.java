/* Stand-in for Firebase's component runtime (renamed), which is not served here: only the members that the project calls. */
package a1;

// made once, on the first get
public final class DeferredRegistration {
	private final kotlin.jvm.functions.Function0 make;
	private Object value;

	public DeferredRegistration(kotlin.jvm.functions.Function0 make) { this.make = make; }

	public synchronized Object get() {
		if (value == null) value = make.invoke();
		return value;
	}
}
