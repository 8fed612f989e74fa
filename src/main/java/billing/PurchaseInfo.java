package billing;

public final class PurchaseInfo extends ProtoMessage {
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    private static final PurchaseInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoList productId_;
    private int purchaseState_;
    private String packageName_;

    static {
        DEFAULT_INSTANCE = new PurchaseInfo();
        ProtoMessage.registerDefaultInstance(PurchaseInfo.class, PurchaseInfo.DEFAULT_INSTANCE);
    }

    public PurchaseInfo() {
        super();
        this.productId_ = ObjectArrayList.EMPTY_LIST;
        this.packageName_ = "";
    }

    @Override
    public final Object dynamicMethod(final int methodId) {
        switch (MethodKinds.ordinal(methodId)) {
            case 2: {
                return new MessageSchemaInfo(PurchaseInfo.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "productId_", "purchaseState_", "packageName_" });
            }
            case 3: {
                return new PurchaseInfo();
            }
            case 4: {
                return new PurchaseInfoBuilder(PurchaseInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return PurchaseInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage.createParser(PurchaseInfo.class);
            }
            default: {
                return null;
            }
        }
    }
}
