/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package encoding;

public final class DataEncoder {
	public final Object config;

	public DataEncoder(Object config) { this.config = config; }
}
