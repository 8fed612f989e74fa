package billing;

public final class ProxyBroadcastReceiverEvent extends ProtoMessage {
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    private static final ValueConverter broadcastAction_converter_ = new IndexedConverter(1);
    private static final ProxyBroadcastReceiverEvent DEFAULT_INSTANCE;
    private BillingResultDetails billingResultDetails_;
    private int bitField0_;
    private int broadcastActionMemoizedSerializedSize;
    private String details_;
    private IntValues broadcastAction_;
    private ProtoList purchase_;
    private boolean phoneskyHasRequiredPermission_;
    private int receiverEvent_;
    private boolean receiverRegisteredWithPermission_;
    private ReasonMessage registerFailure_;

    static {
        DEFAULT_INSTANCE = new ProxyBroadcastReceiverEvent();
        ProtoMessage.registerDefaultInstance(ProxyBroadcastReceiverEvent.class, ProxyBroadcastReceiverEvent.DEFAULT_INSTANCE);
    }

    public ProxyBroadcastReceiverEvent() {
        super();
        this.details_ = "";
        this.broadcastAction_ = IntArrayValues.EMPTY;
        this.purchase_ = ObjectArrayList.EMPTY_LIST;
    }

    public static void initDetails(final ProxyBroadcastReceiverEvent broadcastReceiverEvent) {
        broadcastReceiverEvent.getClass();
        broadcastReceiverEvent.bitField0_ |= 0x1;
        broadcastReceiverEvent.details_ = "ProxyBillingBroadcastReceiver";
    }

    public static void setReceiverEvent(final ProxyBroadcastReceiverEvent broadcastReceiverEvent, final int receiverEvent_) {
        broadcastReceiverEvent.getClass();
        broadcastReceiverEvent.receiverEvent_ = androidx.fragment.app.L_2.b(receiverEvent_);
        broadcastReceiverEvent.bitField0_ |= 0x2;
    }

    public static void addBroadcastAction(final ProxyBroadcastReceiverEvent broadcastReceiverEvent, final BroadcastAction broadcastAction) {
        broadcastReceiverEvent.getClass();
        // Copy into a larger mutable list before adding when the current one is frozen
        if (!((BaseMutableList)broadcastReceiverEvent.broadcastAction_).mutable) {
            final IntArrayValues actions = (IntArrayValues)broadcastReceiverEvent.broadcastAction_;
            broadcastReceiverEvent.broadcastAction_ = actions.withCapacity(actions.size * 2);
        }
        ((IntArrayValues)broadcastReceiverEvent.broadcastAction_).addInt(broadcastAction.number);
    }

    public static void setRegisterFailure(final ProxyBroadcastReceiverEvent broadcastReceiverEvent, final ReasonMessage reasonMessage) {
        broadcastReceiverEvent.getClass();
        broadcastReceiverEvent.registerFailure_ = reasonMessage;
        broadcastReceiverEvent.bitField0_ |= 0x20;
    }

    public static void setBillingResultDetails(final ProxyBroadcastReceiverEvent broadcastReceiverEvent, final BillingResultDetails billingResultDetails) {
        broadcastReceiverEvent.getClass();
        broadcastReceiverEvent.billingResultDetails_ = billingResultDetails;
        broadcastReceiverEvent.bitField0_ |= 0x4;
    }

    public static ReceiverEventBuilder newBuilder() {
        return (ReceiverEventBuilder)ProxyBroadcastReceiverEvent.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int methodId) {
        switch (MethodKinds.ordinal(methodId)) {
            case 2: {
                return new MessageSchemaInfo(ProxyBroadcastReceiverEvent.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "details_", "receiverEvent_", EnumVerifiers.RECEIVER_EVENT, "broadcastAction_", EnumVerifiers.BROADCAST_ACTION, "purchase_", PurchaseInfo.class, "billingResultDetails_", "phoneskyHasRequiredPermission_", "receiverRegisteredWithPermission_", "registerFailure_" });
            }
            case 3: {
                return new ProxyBroadcastReceiverEvent();
            }
            case 4: {
                return new ReceiverEventBuilder(ProxyBroadcastReceiverEvent.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProxyBroadcastReceiverEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage.createParser(ProxyBroadcastReceiverEvent.class);
            }
            default: {
                return null;
            }
        }
    }
}
