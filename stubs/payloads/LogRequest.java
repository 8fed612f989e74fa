/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package payloads;

import java.util.Map;

// the upload's body, encoded as a JSON object
public final class LogRequest {
	public final Map<String, Object> fields;

	public LogRequest(Map<String, Object> fields) { this.fields = fields; }
}
