package billing;

public final class UnbindEventMessage extends ProtoMessage
{
    private static final UnbindEventMessage DEFAULT_INSTANCE;
    public static final int REASON_FIELD_NUMBER = 1;
    public static final int UNBIND_REASON_FIELD_NUMBER = 2;
    public static final int BOUND_DURATION_FIELD_NUMBER = 3;
    private int bitField0_;
    private int reason_;
    private int unbindReason_;
    private long boundDurationMs_;
    
    static {
        ProtoMessage.registerDefaultInstance(UnbindEventMessage.class, DEFAULT_INSTANCE = new UnbindEventMessage());
    }

    public static void setUnbindReason(final UnbindEventMessage unbindEventMessage) {
        unbindEventMessage.unbindReason_ = 1;
        unbindEventMessage.bitField0_ |= 0x2;
    }

    public static void setBoundDuration(final UnbindEventMessage unbindEventMessage, final long boundDurationMs_) {
        unbindEventMessage.bitField0_ |= 0x4;
        unbindEventMessage.boundDurationMs_ = boundDurationMs_;
    }

    public static UnbindEventMessageBuilder newBuilder() {
        return (UnbindEventMessageBuilder)UnbindEventMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int methodId) {
        switch (MethodKinds.ordinal(methodId)) {
            default: {
                return null;
            }
            case 6: {
                return ProtoMessage.createParser(UnbindEventMessage.class);
            }
            case 5: {
                return UnbindEventMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new UnbindEventMessageBuilder(UnbindEventMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new UnbindEventMessage();
            }
            case 2: {
                return new MessageSchemaInfo(UnbindEventMessage.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0002\u0003\u0003\u0003\u0000\u0000\u0000\u0002\f\u0003\u0002", new Object[] { "bitField0_", "reason_", EnumVerifiers.EVENT_REASON_VERIFIER, "unbindReason_", EnumVerifiers.UNBIND_REASON_VERIFIER, "boundDurationMs_" });
            }
        }
    }
}
