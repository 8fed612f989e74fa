/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package transport;

import java.net.URL;

public final class BackendResponse {
	public final int status;
	public final URL redirect;
	public final long nextRequestWaitMillis;

	public BackendResponse(int status, URL redirect, long nextRequestWaitMillis) {
		this.status = status;
		this.redirect = redirect;
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}
}
