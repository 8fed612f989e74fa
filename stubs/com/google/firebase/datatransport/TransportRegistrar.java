/* Stand-in for Firebase's TransportRegistrar, which is not served here: only the members that the project calls. */
package com.google.firebase.datatransport;

import encoding.DataEncoder;
import json.JsonEncoderConfig;
import payloads.LogRequest;
import transport.TransportBackend;

import org.json.JSONObject;

import java.util.Collections;

// the transport components: a backend that uploads log requests as JSON
public final class TransportRegistrar {
	static final int READ_TIMEOUT_MS = 40000;

	private TransportRegistrar() {}

	public static Object b(components.ComponentContainer container) { return backend(); }

	public static Object c(components.ComponentContainer container) { return backend(); }

	private static TransportBackend backend() {
		kotlin.jvm.functions.Function1 request = r -> new JSONObject(((LogRequest) r).fields);
		return new TransportBackend(READ_TIMEOUT_MS, new DataEncoder(new JsonEncoderConfig(
			Collections.singletonMap(LogRequest.class, request), Collections.emptyMap(), null, true)));
	}
}
