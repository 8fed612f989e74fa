package billing;

public final class ReasonMessage extends ProtoMessage
{
    public static final int REASON_FIELD_NUMBER = 1;
    private static final ReasonMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int reason_;
    
    static {
        ProtoMessage.registerDefaultInstance(ReasonMessage.class, DEFAULT_INSTANCE = new ReasonMessage());
    }
    
    public static void setReason(final ReasonMessage reasonMessage, final int i) {
        reasonMessage.reason_ = androidx.fragment.app.L_2.b(i);
        reasonMessage.bitField0_ |= 0x1;
    }
    
    public static ReasonMessageBuilder newBuilder() {
        return (ReasonMessageBuilder)ReasonMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final int methodId) {
        switch (MethodKinds.ordinal(methodId)) {
            default: {
                return null;
            }
            case 6: {
                return ProtoMessage.createParser(ReasonMessage.class);
            }
            case 5: {
                return ReasonMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ReasonMessageBuilder(ReasonMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ReasonMessage();
            }
            case 2: {
                return new MessageSchemaInfo(ReasonMessage.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] { "bitField0_", "reason_", EnumVerifiers.REASON_VERIFIER });
            }
        }
    }
}
