package billing;

public final class BillingClientInfoBuilder extends MessageBuilder {
    public BillingClientInfoBuilder(ProtoMessage message) {
        super(message);
    }
}
