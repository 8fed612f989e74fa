/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage implements MessageType {
	static final Map<Class, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
	public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
	private boolean mutable = true;

	// kind, as MethodKinds numbers it: 3 schema info, 4 new instance, 5 builder, 6 default instance, 7 parser
	public abstract Object dynamicMethod(int kind);

	public static void registerDefaultInstance(Class cls, ProtoMessage defaultInstance) {
		defaultInstance.makeImmutable();
		DEFAULT_INSTANCES.put(cls, defaultInstance);
	}

	// the schema is what reads a message of this class from bytes
	public static Object createParser(Class cls) {
		return SchemaRegistry.INSTANCE.schemaFor(cls);
	}

	// these messages declare no required fields
	public static boolean isInitialized(ProtoMessage message) {
		return true;
	}

	public final boolean isMutable() {
		return mutable;
	}

	// freezes the message and the repeated fields it holds
	public final void makeImmutable() {
		mutable = false;
		for (Field field : getClass().getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) continue;
			field.setAccessible(true);
			try {
				Object value = field.get(this);
				if (value instanceof BaseMutableList) ((BaseMutableList) value).mutable = false;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public final MessageBuilder createBuilder() {
		return (MessageBuilder) dynamicMethod(5);
	}

	public final MessageBuilder toBuilder() {
		MessageBuilder builder = createBuilder();
		makeImmutable();
		builder.instance = this;
		return builder;
	}
}
