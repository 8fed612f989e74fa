/* Stand-in for the Play Billing library's log messages (renamed), which are not served here: only the members that the project calls. */
package billing;

public final class RequestEvent extends ProtoMessage {
	private static final RequestEvent DEFAULT_INSTANCE = new RequestEvent();
	private int bitField0_;
	private EventMetadata metadata_;

	static {
		ProtoMessage.registerDefaultInstance(RequestEvent.class, DEFAULT_INSTANCE);
	}

	public final EventMetadata getMetadata() {
		return metadata_ == null ? EventMetadata.DEFAULT_INSTANCE : metadata_;
	}

	public static void setMetadata(RequestEvent event, EventMetadata metadata) {
		event.metadata_ = metadata;
		event.bitField0_ |= 1;
	}

	@Override
	public final Object dynamicMethod(int kind) {
		switch (MethodKinds.ordinal(kind)) {
			case 3: return new RequestEvent();
			case 4: return new RequestEventBuilder(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			default: return null;
		}
	}
}
