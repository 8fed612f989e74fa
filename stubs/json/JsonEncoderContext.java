/* Stand-in for Firebase's JSON encoder (renamed), which is not served here: only the members that the project calls. */
package json;

import encoders.EncodingException;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

// writes values as JSON: maps, lists, arrays, plain values, and types that have an object encoder
public final class JsonEncoderContext {
	public final Writer writer;
	private final Map objectEncoders;
	private final boolean ignoreNullValues;

	public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
		this.writer = writer;
		this.objectEncoders = objectEncoders;
		this.ignoreNullValues = ignoreNullValues;
	}

	public JsonEncoderContext encode(Object value) throws IOException, EncodingException {
		if (value == null && ignoreNullValues) return this;
		// a type with its own encoder is first turned into a plain value by it
		Object encoder = value == null ? null : objectEncoders.get(value.getClass());
		Object json = JSONObject.wrap(encoder instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) encoder).invoke(value) : value);
		if (json == null) throw new EncodingException("Couldn't find encoder for type " + value.getClass().getName());
		writer.write(json.toString());
		return this;
	}

	public void finish() throws IOException { writer.flush(); }
}
