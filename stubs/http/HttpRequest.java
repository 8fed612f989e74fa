/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package http;

// one upload: where to, the API key, and the body
public final class HttpRequest {
	public final Object url;
	public final Object apiKey;
	public final Object body;

	public HttpRequest(Object url, Object apiKey, Object body) {
		this.url = url;
		this.apiKey = apiKey;
		this.body = body;
	}
}
