/* Stand-in for the Play Billing library's log messages (renamed), which are not served here: only the members that the project calls. */
package billing;

public final class BillingResultDetails extends ProtoMessage {
	private static final BillingResultDetails DEFAULT_INSTANCE = new BillingResultDetails();
	private int bitField0_;
	private int code_;
	private String message_ = "";

	static {
		ProtoMessage.registerDefaultInstance(BillingResultDetails.class, DEFAULT_INSTANCE);
	}

	public static BillingResultDetailsBuilder newBuilder() {
		return (BillingResultDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setCode(BillingResultDetails details, int code) {
		details.code_ = code;
		details.bitField0_ |= 1;
	}

	/**
	 * A null message is stored here, unlike protobuf-lite's generated setter, which throws
	 * NullPointerException.
	 */
	public static void setMessage(BillingResultDetails details, String message) {
		details.message_ = message;
		details.bitField0_ |= 2;
	}

	@Override
	public final Object dynamicMethod(int kind) {
		switch (MethodKinds.ordinal(kind)) {
			case 3: return new BillingResultDetails();
			case 4: return new BillingResultDetailsBuilder(DEFAULT_INSTANCE);
			case 5: return DEFAULT_INSTANCE;
			default: return null;
		}
	}
}
