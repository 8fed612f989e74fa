package billing;

import java.util.Objects;

public final class TestEventMessage extends ProtoMessage {
    public static final int clientMetaInfoFieldNumber = 1;
    public static final int requestEventFieldNumber = 2;
    public static final int billingEventFieldNumber = 3;
    public static final int unbindEventFieldNumber = 4;
    public static final int proxyBroadcastReceiverEventFieldNumber = 5;
    public static final int flagStateFieldNumber = 6;
    public static final int configEventFieldNumber = 7;
    public static final int featureEventFieldNumber = 8;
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

    public static void setRequestEvent(TestEventMessage testEventMessage, RequestEvent event) {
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

    public static void setBillingEvent(TestEventMessage testEventMessage, BillingEvent event) {
        testEventMessage.getClass();
        Objects.requireNonNull(event);
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 3;
    }

    public static void setConfigEvent(TestEventMessage testEventMessage, ConfigEvent event) {
        testEventMessage.getClass();
        Objects.requireNonNull(event);
        testEventMessage.event_ = event;
        testEventMessage.eventCase_ = 7;
    }

    public static void setFeatureEvent(TestEventMessage testEventMessage, FeatureEvent event) {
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
    public final Object dynamicMethod(int methodId) {
        int kind = MethodKinds.ordinal(methodId);
        if (kind == 0) {
            return null;
        }
        if (kind == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"event_", "eventCase_", "bitField0_", "clientMetaInfo_", RequestEvent.class, BillingEvent.class, UnbindEventMessage.class, ProxyBroadcastReceiverEvent.class, "flagState_", ConfigEvent.class, FeatureEvent.class, EventCase9Message.class});
        }
        if (kind == 3) {
            return new TestEventMessage();
        }
        if (kind == 4) {
            return new ExtensionHolder(DEFAULT_INSTANCE);
        }
        if (kind != 5) {
            if (kind == 6) {
                return ProtoMessage.createParser(TestEventMessage.class);
            }
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
