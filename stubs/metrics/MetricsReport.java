/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package metrics;

import java.util.List;
import java.util.Map;

// events dropped per log source: each entry holds {reason, count}
public final class MetricsReport {
	public static int defaultCount = 0;
	public final Map<String, List<long[]>> dropped;

	public MetricsReport(Map<String, List<long[]>> dropped) { this.dropped = dropped; }
}
