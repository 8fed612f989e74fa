package billing;

public final class TestEventBuilder extends MessageBuilder {
    public TestEventBuilder(ProtoMessage message) {
        super(message);
    }
}
