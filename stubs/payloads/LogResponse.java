/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package payloads;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;

// the server's answer: how long to wait before the next upload
public final class LogResponse {
	public final long waitMillis;

	public LogResponse(long waitMillis) { this.waitMillis = waitMillis; }

	public static LogResponse parse(BufferedReader reader) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (String line; (line = reader.readLine()) != null;) sb.append(line);
		try {
			JSONObject o = new JSONObject(sb.toString());
			return new LogResponse(o.optLong("nextRequestWaitMillis", 0));
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}
}
