/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import wire.FieldWriter;

public interface SchemaOps {
	void merge(Object message, Object other);
	void writeTo(MessageType message, FieldWriter writer);
	ProtoMessage newInstance();
	boolean isInitialized(Object message);
	boolean fieldsEqual(ProtoMessage first, ProtoMessage second);
	void mergeFrom(Object message, byte[] bytes, int offset, int limit, ParseState state);
	void makeImmutable(Object message);
	int hashCodeOf(ProtoMessage message);
	int serializedSize(ProtoMessage message);

	// copies the fields of other, a message of the same class, into message
	default void mergeFrom(Object message, Object other) {
		for (Field field : message.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) continue;
			field.setAccessible(true);
			try {
				field.set(message, field.get(other));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		merge(message, other);
	}
}
