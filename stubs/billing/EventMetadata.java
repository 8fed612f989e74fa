/* Stand-in for the Play Billing library's log messages (renamed), which are not served here: only the members that the project calls. */
package billing;

public final class EventMetadata extends ProtoMessage {
	static final EventMetadata DEFAULT_INSTANCE = new EventMetadata();
	private int bitField0_;
	private boolean eventFlag_;

	static {
		ProtoMessage.registerDefaultInstance(EventMetadata.class, DEFAULT_INSTANCE);
	}

	public static void setEventFlag(EventMetadata metadata, boolean flag) {
		metadata.eventFlag_ = flag;
		metadata.bitField0_ |= 1;
	}

	@Override
	public final Object dynamicMethod(int kind) {
		switch (MethodKinds.ordinal(kind)) {
			case 3: return new EventMetadata();
			case 4: return new EventMetadataBuilder(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			default: return null;
		}
	}
}
