/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package transport;

import encoding.DataEncoder;

public final class TransportBackend {
	public final int readTimeout;
	public final DataEncoder dataEncoder;

	public TransportBackend(int readTimeout, DataEncoder dataEncoder) {
		this.readTimeout = readTimeout;
		this.dataEncoder = dataEncoder;
	}
}
