/* Stand-in for the Play Billing library's log messages (renamed), which are not served here: only the members that the project calls. */
package billing;

public final class BillingEvent extends ProtoMessage {
	private static final BillingEvent DEFAULT_INSTANCE = new BillingEvent();
	private int bitField0_;
	private EventMetadata metadata_;

	static {
		ProtoMessage.registerDefaultInstance(BillingEvent.class, DEFAULT_INSTANCE);
	}

	public final EventMetadata getMetadata() {
		return metadata_ == null ? EventMetadata.DEFAULT_INSTANCE : metadata_;
	}

	public static void setMetadata(BillingEvent event, EventMetadata metadata) {
		event.metadata_ = metadata;
		event.bitField0_ |= 1;
	}

	@Override
	public final Object dynamicMethod(int kind) {
		switch (MethodKinds.ordinal(kind)) {
			case 3: return new BillingEvent();
			case 4: return new BillingEventBuilder(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			default: return null;
		}
	}
}
