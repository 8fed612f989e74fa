/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

// what the platform offers: Android's memory class on a device, and whether this runs under Robolectric
public final class StringCommandTask {
	public static final Class platformSupport = find("libcore.io.Memory");
	public static final boolean disabled = find("org.robolectric.Robolectric") != null;

	private static Class find(String name) {
		try {
			return Class.forName(name);
		} catch (Throwable t) {
			return null;
		}
	}
}
