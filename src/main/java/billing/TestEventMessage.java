package billing;

import java.util.Objects;

public final class TestEventMessage extends ProtoMessage {
    public static final int clientMetaInfoFieldNumber = 1;
    public static final int eventCase2FieldNumber = 2;
    public static final int eventCase3FieldNumber = 3;
    public static final int eventCase4FieldNumber = 4;
    public static final int eventCase5FieldNumber = 5;
    public static final int eventCase6FieldNumber = 6;
    public static final int eventCase7FieldNumber = 7;
    public static final int eventCase8FieldNumber = 8;
    public static final int eventCase9FieldNumber = 9;
    private static final TestEventMessage DEFAULT_INSTANCE = new TestEventMessage();
    private int bitField0_;
    private BillingClientInfo clientMetaInfo_;
    private int eventCase_ = 0;
    private Object event_;
    private FlagState flagState_;

    static {
        ProtoMessage.registerDefaultInstance(TestEventMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEventCase2(TestEventMessage testEventMessage, RequestEvent event) {
        testEventMessage.getClass();
        Objects.requireNonNull(event);
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 2;
    }

    public static void setProxyBroadcastReceiverEvent(TestEventMessage testEventMessage, ProxyBroadcastReceiverEvent proxyBroadcastReceiverEvent) {
        testEventMessage.getClass();
        testEventMessage.event_ = proxyBroadcastReceiverEvent;
        testEventMessage.eventCase_ = 5;
    }

    public static void setUnbindEvent(TestEventMessage testEventMessage, UnbindEventMessage unbindEventMessage) {
        testEventMessage.getClass();
        testEventMessage.event_ = unbindEventMessage;
        testEventMessage.eventCase_ = 4;
    }

    public static void setEventCase3(TestEventMessage testEventMessage, BillingEvent event) {
        testEventMessage.getClass();
        Objects.requireNonNull(event);
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 3;
    }

    public static void setEventCase7(TestEventMessage testEventMessage, ConfigEvent event) {
        testEventMessage.getClass();
        Objects.requireNonNull(event);
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 7;
    }

    public static void setEventCase8(TestEventMessage testEventMessage, FeatureEvent event) {
        testEventMessage.getClass();
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 8;
    }

    public static void setClientMetaInfo(TestEventMessage testEventMessage, BillingClientInfo billingClientInfo) {
        testEventMessage.getClass();
        Objects.requireNonNull(billingClientInfo);
        testEventMessage.clientMetaInfo_ = billingClientInfo;
        testEventMessage.bitField0_ |= 1;
    }

    public static ExtensionHolder newBuilder() {
        return (ExtensionHolder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        int a = MethodKinds.ordinal(i);
        if (a == 0) {
            return null;
        }
        if (a == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"event_", "eventCase_", "bitField0_", "clientMetaInfo_", RequestEvent.class, BillingEvent.class, UnbindEventMessage.class, ProxyBroadcastReceiverEvent.class, "flagState_", ConfigEvent.class, FeatureEvent.class, EventCase9Message.class});
        }
        if (a == 3) {
            return new TestEventMessage();
        }
        if (a == 4) {
            return new ExtensionHolder(DEFAULT_INSTANCE);
        }
        if (a != 5) {
            if (a == 6) {
                return ProtoMessage.createParser(TestEventMessage.class);
            }
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
