/* Stand-in for the Play Billing library's log tag value (renamed), which is not served here: only the members that the project calls. */
package result;

public final class BuildResult {
	public final String tag;
	public final Long value;
	public final int logLevel;

	public BuildResult(String tag, Long value, int logLevel) {
		this.tag = tag;
		this.value = value;
		this.logLevel = logLevel;
	}
}
