/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
	public static final SchemaRegistry INSTANCE = new SchemaRegistry();
	private final Map<Class, SchemaOps> schemas = new ConcurrentHashMap<>();

	public SchemaOps schemaFor(Class cls) {
		return schemas.computeIfAbsent(cls, c -> new ProtoSchemaAdapter(ProtoMessage.DEFAULT_INSTANCES.get(c)));
	}
}
