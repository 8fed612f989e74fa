/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class MessageSchemaInfo {
	public final ProtoMessage defaultInstance;
	public final String info;
	public final Object[] objects;

	public MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
	}
}
